// Stand-in for the AndroidResources library (the app's drawables by resource name), written from its callers here.
package uk.co.martinpearman.b4a.androidresources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class AndroidResources {
	/** The drawable, or null when the app has none of that name. */
	public static Drawable GetApplicationDrawable(String name) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		return id == 0 ? null : c.getDrawable(id);
	}
}
