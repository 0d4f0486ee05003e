// Stand-in for the runtime library's Common (the keywords of the generated code), written from its callers here.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final DialogResponse DialogResponse = new DialogResponse();
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final Regex Regex = new Regex();
	public static final float Density = BALayout.getDeviceScale();
	private static final Random random = new Random();

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Shows a modal dialog; empty button texts leave that button out. Returns the DialogResponse of the answer. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		return Msgbox.ask(ba, title, message, null, positive, cancel, negative, icon);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** A module: a Class, or its name (case ignored). */
	private static Class<?> module(Object component) throws ClassNotFoundException {
		return component instanceof Class<?> c ? c : Class.forName(BA.packageName + "." + ((String) component).toLowerCase(BA.cul));
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i;
		if (activity instanceof Intent in)
			i = in;
		else if (activity instanceof AbsObjectWrapper<?> w)
			i = (Intent) w.getObject();
		else
			i = new Intent(ba.context, module(activity));
		Context c = ba.activity != null ? ba.activity : ba.context;
		if (!(c instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		ba.context.startService(new Intent(ba.context, module(service)));
	}

	/** Starts the service at that time (ticks) through its receiver, by AlarmManager. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
		Class<?> c = module(service);
		Intent i = new Intent(ba.context, Class.forName(c.getName() + "$" + c.getSimpleName() + "_BR"));
		PendingIntent pi = PendingIntent.getBroadcast(ba.context, 1, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		ba.context.getSystemService(AlarmManager.class).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	/** Stops the service; "" stops the service behind ba. */
	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		if ("".equals(service)) {
			Service s = ba.processBA == null ? ba.service : ba.processBA.service;
			if (s != null)
				s.stopSelf();
		} else
			ba.context.stopService(new Intent(ba.context, module(service)));
	}

	/** True unless the activity or service is running (its static mostCurrent is set). */
	public static boolean IsPaused(BA ba, Object component) throws ReflectiveOperationException {
		Field f = module(component).getDeclaredField("mostCurrent");
		f.setAccessible(true);
		return f.get(null) == null;
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		// The sub is only posted to the main handler, and the target is not started here, unlike
		// B4A's CallSubDelayed, which brings a paused activity to the front or starts a service
		// that is not running before it calls the sub.
		BA.handler.post(() -> {
			try {
				callSub(ba, component, sub);
			} catch (Exception e) {
				throw e instanceof RuntimeException re ? re : new RuntimeException(e);
			}
		});
	}

	/**
	 * The sub is called even when the target activity is paused, unlike B4A's CallSub, which calls
	 * a sub only when its module is not paused and otherwise returns an empty string.
	 */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(ba, component, sub, argument);
	}

	/** Calls the sub of a class instance, or the static sub of a module; a missing sub does nothing. */
	private static Object callSub(BA ba, Object component, String sub, Object... args) throws Exception {
		if (component instanceof B4AClass c)
			return c.getBA().raiseEvent(null, sub, args);
		String name = "_" + sub.toLowerCase(BA.cul);
		for (Method m : module(component).getMethods()) {
			if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers())) {
				try {
					return m.invoke(null, args);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ex ? ex : new RuntimeException(e.getCause());
				}
			}
		}
		return null;
	}

	/** Runs the messages waiting in the main looper. */
	public static void DoEvents() {
		Msgbox.runDueMessages();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * (ba.vg != null ? ba.vg.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * (ba.vg != null ? ba.vg.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels));
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int Abs(int n) {
		return Math.abs(n);
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static int Asc(char c) {
		return c;
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}
}
