// Stand-in for the runtime library's LayoutBuilder: loads the stand-in's plain text layout files (see README), written from its callers here.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/**
	 * With this empty body the rate is dropped and changes no size, unlike the library, which
	 * keeps it for its layout scaling.
	 */
	public static void setScaleRate(double rate) {
	}

	/** Reads the asset "name.layout" (lower-cased): one view a line, Type|name|parent|left|top|width|height[|key=value...]. */
	public static void loadLayout(String name, BA ba, ViewGroup parent) {
		String file = name.toLowerCase(BA.cul);
		float density = ba.context.getResources().getDisplayMetrics().density;
		HashMap<String, ViewWrapper<?>> views = new HashMap<>();
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(file + ".layout"), StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;) {
				if (line.isBlank() || line.startsWith("#"))
					continue;
				String[] p = line.split("\\|", -1);
				String viewName = p[1].toLowerCase(BA.cul);
				HashMap<String, String> keys = new HashMap<>();
				for (int i = 7; i < p.length; i++) {
					int eq = p[i].indexOf('=');
					keys.put(p[i].substring(0, eq).toLowerCase(BA.cul), p[i].substring(eq + 1));
				}
				ViewWrapper<?> w = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + p[0] + "Wrapper").getDeclaredConstructor().newInstance();
				w.Initialize(ba, viewName);
				ViewGroup into = parent;
				if (!p[2].equals("-"))
					into = (ViewGroup) views.get(p[2].toLowerCase(BA.cul)).getObject();
				int left = dip(p[3], density), top = dip(p[4], density);
				int width = p[5].trim().equals("-1") ? size(into, true) - left : dip(p[5], density);
				int height = p[6].trim().equals("-1") ? size(into, false) - top : dip(p[6], density);
				View v = w.getObject();
				into.addView(v, new BALayout.LayoutParams(left, top, width, height));
				apply(v, keys);
				views.put(viewName, w);
				bind(target, "_" + viewName, w);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new RuntimeException("Error loading layout " + name, e);
		}
		runScript(file, views, size(parent, true), size(parent, false), density);
	}

	private static void runScript(String file, HashMap<String, ViewWrapper<?>> views, int width, int height, float density) {
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + file);
		} catch (ClassNotFoundException e) {
			return;
		}
		try {
			script.getMethod("LS_general", HashMap.class, int.class, int.class, float.class).invoke(null, views, width, height, density);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException re ? re : new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void apply(View v, HashMap<String, String> keys) {
		TextView tv = v instanceof TextView t ? t : null;
		for (String k : keys.keySet()) {
			String val = keys.get(k);
			switch (k) {
				case "text" -> tv.setText(val.replace("\\n", "\n"));
				case "textsize" -> tv.setTextSize(Float.parseFloat(val));
				case "textcolor" -> tv.setTextColor(Color.parseColor(val));
				case "color" -> v.setBackgroundColor(Color.parseColor(val));
				case "gravity" -> tv.setGravity(Integer.parseInt(val));
				case "bold" -> tv.setTypeface(Boolean.parseBoolean(val) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
				default -> throw new RuntimeException("Unknown layout key: " + k);
			}
		}
	}

	private static void bind(Object target, String fieldName, ViewWrapper<?> w) throws IllegalAccessException {
		if (target == null)
			return;
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(fieldName);
				f.setAccessible(true);
				f.set(target, w);
				return;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
	}

	private static int dip(String s, float density) {
		return Math.round(Float.parseFloat(s.trim()) * density);
	}

	/** The width or height of v: its layout params' if fixed, else its laid-out size, else its parent's. */
	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? -1 : width ? lp.width : lp.height;
		if (s < 0)
			s = width ? v.getWidth() : v.getHeight();
		if (s <= 0 && v.getParent() instanceof View parent)
			return size(parent, width);
		return Math.max(s, 0);
	}
}
