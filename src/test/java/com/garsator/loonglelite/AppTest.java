/*
 * Gives the Robolectric tests a shared base: a reset of the app's static state before each test,
 * helpers that seed the key-value store and settings file, and helpers that act on the screen as a
 * user does. A test seeds records with stored, starts main, then taps, presses keys or answers
 * dialogs; idle advances the main looper after each action. Dialog answers are posted ahead of the
 * action that opens the dialog. Results are read back from the view tree, the store, the settings
 * file and the started intents or services.
 */
package com.garsator.loonglelite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import b4a.example.keyvaluestore;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What the job tests share: a new process for each test, the app's start and a user's hands. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86400000.
	 */
	protected static final long DAY = 86400000L;
	protected Context context;

	/** Each test runs in a new process: the app's static state goes back to its start values. */
	@Before
	public void newProcess() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// BA's static links to the application are cleared here, because BA is outside
		// com.garsator and the scan below never reaches it.
		BA.applicationContext = null;
		BA.packageName = null;
		// Only classes compiled into target/classes under com/garsator are reset.
		String base = new File("target/classes").getAbsolutePath() + "/";
		List<File> dirs = new ArrayList<>(List.of(new File(base, "com/garsator")));
		// Breadth-first walk over the folders. Each class file becomes a class name; for example
		// com/garsator/loonglelite/main.class becomes com.garsator.loonglelite.main, and nested
		// classes keep their $ suffix.
		while (!dirs.isEmpty()) {
			File dir = dirs.remove(0);
			for (File f : dir.listFiles()) {
				if (f.isDirectory()) {
					dirs.add(f);
					continue;
				}
				String name = f.getPath().substring(base.length()).replace('/', '.').replaceAll("\\.class$", "");
				if (name.contains("designerscripts"))
					continue;
				// Loading with initialize set to false leaves the class's static initializer to
				// whatever touches the class first.
				Class<?> c = Class.forName(name, false, getClass().getClassLoader());
				boolean component = Activity.class.isAssignableFrom(c) || android.app.Service.class.isAssignableFrom(c);
				for (Field field : c.getDeclaredFields()) {
					int m = field.getModifiers();
					// Static final constants keep their values. A static field of the class's own
					// type, such as statemanager.mostCurrent, is kept for code modules. For
					// activities and services that field is nulled with the rest.
					if (!Modifier.isStatic(m) || Modifier.isFinal(m) || (field.getType() == c && !component))
						continue;
					field.setAccessible(true);
					Class<?> t = field.getType();
					// These are the values a fresh process starts with: null for objects, 0 for
					// numbers and chars, and false for booleans. The exception is any boolean
					// named isFirst, which is set to true so each class sees a first start again.
					field.set(null, !t.isPrimitive() ? null : t == boolean.class ? field.getName().equals("isFirst")
							: t == long.class ? 0L : t == char.class ? (char) 0 : (Object) 0);
				}
			}
		}
	}

	/** The app's key-value store in that file, opened. */
	protected static keyvaluestore store(File dir, String file) {
		keyvaluestore store = new keyvaluestore();
		store._initialize(null, dir.getPath(), file);
		return store;
	}

	/** Puts records in the app's store, as a run before this one left them. */
	protected void stored(String... records) throws Exception {
		keyvaluestore store = store(context.getFilesDir(), "loongledb");
		// The list goes into loongledb under the key the app reads its items from. The store is
		// closed before returning, so nothing stays open.
		store._putobject("tapelineitemstringslist", new ArrayList<Object>(Arrays.asList(records)));
		store._close();
	}

	/** The record the app stores for an item: label, note, category, start and deadline, repeat and notify periods, icon 1. */
	protected static String record(String label, String note, int category, long deadline, String repeat, String notify) {
		tapelineitemclass item = new tapelineitemclass();
		item._label = label;
		item._note = note;
		item._categoryid = category;
		// Start and base dates are both set to the deadline, so main shows days left from today:
		// today(3) shows 3.
		item._startdate = item._basedate = deadline;
		item._repeatperiod = repeat;
		item._notifyperiod = notify;
		item._iconnumber = 1;
		try {
			// The BA argument is null. The result is the single string the store keeps for each
			// item.
			return database._encodeitem(null, item);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Today at midnight plus the given days. */
	protected static long today(int days) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.set(java.util.Calendar.HOUR_OF_DAY, 0);
		c.set(java.util.Calendar.MINUTE, 0);
		c.set(java.util.Calendar.SECOND, 0);
		c.set(java.util.Calendar.MILLISECOND, 0);
		// Calendar.add carries across month ends, so today(30) from the 15th lands in the next
		// month. The default time zone decides where midnight falls.
		c.add(java.util.Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}

	/** Launches the app from its launcher entry, as the home screen does, and waits for its first layout. */
	protected main startMain() {
		return launchMain().get();
	}

	protected ActivityController<main> launchMain() {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup runs create, start, post-create, resume and visible, so the activity is in the
		// foreground on return.
		ActivityController<main> controller = Robolectric.buildActivity(main.class, launch).setup();
		idle();
		return controller;
	}

	/** Lets the main looper run what is due, and a little time pass for delayed work. */
	protected static void idle() {
		// Ten steps of 20 ms move the looper clock 200 ms, running every posted or delayed message
		// that falls due in that time.
		for (int i = 0; i < 10; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Answers the next modal dialog with its button (AlertDialog.BUTTON_POSITIVE ...) once it shows. */
	protected static void answer(int button) {
		onDialog(d -> d.getButton(button).performClick());
	}

	/** Once a dialog shows, the hand acts on it, as a user does on what the screen shows. */
	protected static void onDialog(java.util.function.Consumer<AlertDialog> hand) {
		onDialog(hand, 100);
	}

	private static void onDialog(java.util.function.Consumer<AlertDialog> hand, int waits) {
		// The runnable reposts itself until a dialog is showing, at most 100 times, and each
		// repost is run by a later idle. After the last wait the hand still gets the latest
		// dialog, showing or not. Because the work is posted, it must be queued before the tap
		// that opens the dialog.
		new Handler(Looper.getMainLooper()).post(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			if ((d == null || !d.isShowing()) && waits > 0)
				onDialog(hand, waits - 1);
			else
				hand.accept((AlertDialog) d);
		});
	}

	protected static void tap(View v) {
		v.performClick();
		idle();
	}

	/** The shown views under root whose text is the given one. */
	protected static List<TextView> withText(View root, String text) {
		List<TextView> found = new ArrayList<>();
		collect(root, v -> v instanceof TextView t && t.getText().toString().equals(text), found);
		return found;
	}

	@SuppressWarnings("unchecked")
	protected static <T extends View> void collect(View v, java.util.function.Predicate<View> p, List<T> out) {
		// A hidden view hides its whole subtree, so neither it nor its children are tested.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (p.test(v))
			out.add((T) v);
		if (v instanceof ViewGroup g)
			for (int i = 0; i < g.getChildCount(); i++)
				collect(g.getChildAt(i), p, out);
	}

	/** Main's list as the user reads it: subjects and days-left numbers, top to bottom. */
	protected static List<String> rows(main m) {
		List<TextView> views = new ArrayList<>();
		// Empty texts are skipped, so blank labels in a row add no entries.
		collect(m.tapelinesUi._tapescroll.getPanel().getObject(), v -> v instanceof TextView t && t.length() > 0, views);
		List<String> rows = new ArrayList<>();
		for (TextView v : views)
			rows.add(v.getText().toString());
		return rows;
	}

	/** The button beside the label with this text, which takes the taps: a row of main's list, a button of showitem. */
	protected static View row(Activity a, String text) {
		TextView label = withText(a.getWindow().getDecorView(), text).get(0);
		// Takes the first shown match; get(0) throws when no shown view has the text. The button
		// must be the first child of the label's parent.
		return ((ViewGroup) label.getParent()).getChildAt(0);
	}

	/** A key pressed and released on the activity. */
	protected static void key(Activity a, int code) {
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
		idle();
	}

	/** The records in the app's store. */
	@SuppressWarnings("unchecked")
	protected List<Object> storedRecords() throws Exception {
		keyvaluestore store = store(context.getFilesDir(), "loongledb");
		List<Object> records = (List<Object>) store._getobject("tapelineitemstringslist");
		store._close();
		return records;
	}

	/** A setting as the settings file holds it. */
	protected String setting(String key) throws Exception {
		java.util.Properties p = new java.util.Properties();
		// Reads the file straight from disk rather than statemanager's cache, so it shows what was
		// saved. It throws when the file does not exist yet.
		try (java.io.InputStream in = new java.io.FileInputStream(new File(context.getFilesDir(), "settings.properties"))) {
			p.load(in);
		}
		return p.getProperty(key);
	}

	protected static Intent nextStartedActivity(Context c) {
		// Pops the next activity the application asked to start, or null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * One controller per service class, kept across calls, so a service that is still running gets
	 * later starts without a new create.
	 */
	private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
	/**
	 * Start id shared by all services, raised by one for every startCommand.
	 */
	private int starts;

	/** Runs the services the app started, as Android does: created at their first start, destroyed once they stop themselves. */
	protected void runStartedServices() throws Exception {
		Intent i;
		// Loops until the queue is empty, so services started while the loop runs are run too.
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			String name = i.getComponent().getClassName();
			org.robolectric.android.controller.ServiceController<?> s = services.get(name);
			if (s == null)
				services.put(name, s = Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), i).create());
			s.withIntent(i).startCommand(0, ++starts);
			// A service that stopped itself is destroyed and forgotten, so its next start creates
			// it anew.
			if (shadowOf(s.get()).isStoppedBySelf())
				services.remove(name).destroy();
			idle();
		}
	}
}
