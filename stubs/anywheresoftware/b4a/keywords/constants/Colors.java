// Stand-in for the runtime library's Colors constants, written from its callers here.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK, White = Color.WHITE, Transparent = Color.TRANSPARENT,
			DarkGray = Color.DKGRAY, LightGray = Color.LTGRAY, Green = Color.GREEN;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return Color.argb(alpha, red, green, blue);
	}

	public static int RGB(int red, int green, int blue) {
		return Color.rgb(red, green, blue);
	}
}
