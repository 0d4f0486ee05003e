// Stand-in for the runtime library's KeyCodes constants, written from its callers here.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
	public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK, KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
}
