// Stand-in for the runtime library's Gravity constants, written from its callers here.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
			CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL, FILL = android.view.Gravity.FILL,
			LEFT = android.view.Gravity.LEFT, TOP = android.view.Gravity.TOP;
}
