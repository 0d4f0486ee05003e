// Stand-in for the runtime library's drawable.StateListDrawable, written from its callers here.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.util.StateSet;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	// A negative state (-android.R.attr.state_enabled) matches when that state is off.
	public void AddState(int state, Drawable drawable) {
		getObject().addState(new int[] { state }, drawable);
	}

	public void AddCatchAllState(Drawable drawable) {
		getObject().addState(StateSet.WILD_CARD, drawable);
	}
}
