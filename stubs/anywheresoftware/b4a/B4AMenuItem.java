// Stand-in for the runtime library's B4AMenuItem (an options menu entry of an activity), written from its callers here.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
