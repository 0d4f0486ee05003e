// Stand-in for the runtime library's ConcreteViewWrapper (a wrapper for any view), written from its callers here.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
