// Stand-in for the runtime library's BA (the event bus of the generated code), written from its callers here.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static boolean shellMode = false;
	public static final Locale cul = Locale.US;

	public final Context context;
	public Activity activity;
	public Service service;
	public BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final Object eventsTarget;
	public final String className;
	public final BALayout vg;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		if (applicationContext == null) {
			applicationContext = context.getApplicationContext();
			BA.packageName = packageName;
		}
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.eventsTarget = null;
		if (context instanceof Activity a)
			activity = a;
		if (context instanceof Service s)
			service = s;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
	}

	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.vg = parent.vg;
		this.activity = parent.activity;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1), m);
	}

	private Method findSub(String sub) {
		Method m = htSubs == null ? null : htSubs.get(sub);
		if (m == null && eventsTarget == null && processBA != null && processBA.htSubs != null)
			m = processBA.htSubs.get(sub);
		return m;
	}

	public boolean subExists(String sub) {
		return findSub(sub.toLowerCase(cul)) != null;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (!shellMode && (event.equals("CREATE") || event.equals("SHELL")))
			return null;
		String sub = event.toLowerCase(cul);
		try {
			if (eventsTarget instanceof SubDelegator d) {
				Object r = d.callSub(sub, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = findSub(sub);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + sub + " was not found.");
				return null;
			}
			sharedProcessBA.sender = sender;
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException r ? r : new RuntimeException(t);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The empty body records no pause, so raiseEvent2 raises events even while an activity is
	 * paused and never looks at allowDuringPause; the B4A library skips events raised during a
	 * pause unless allowDuringPause is set.
	 */
	public void setActivityPaused(boolean paused) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void setLastException(Exception e) {
		if (e != null)
			Log.w("B4A", e);
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		if (o == null)
			return "null";
		if (o instanceof Float f)
			return NumberToString((float) f);
		if (o instanceof Double d)
			return NumberToString((double) d);
		return String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean b)
			return b;
		return parseBoolean(String.valueOf(o));
	}

	public static boolean parseBoolean(String s) {
		if (s.equalsIgnoreCase("true"))
			return true;
		if (s.equalsIgnoreCase("false"))
			return false;
		throw new RuntimeException("Cannot parse: " + s + " as boolean");
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character c)
			return c;
		return String.valueOf(o).charAt(0);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number n)
			return n.doubleValue();
		if (o instanceof Character c)
			return c;
		return Double.parseDouble(String.valueOf(o));
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number n)
			return n.longValue();
		return (long) ObjectToNumber(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence cs ? cs : ObjectToString(o);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		return new BigDecimal(d).setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float f) {
		return NumberToString(Double.parseDouble(Float.toString(f)));
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number a && v instanceof Number b ? a.doubleValue() == b.doubleValue() : Objects.equals(test, v))
				return i;
		}
		return -1;
	}

	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String s) {
		return Enum.valueOf(c, s);
	}
}
