/*
 * Exercises the app's background work: the daily brief started by loonglesvc's alarm receiver, the
 * version and list requests a full version sends to loonglesvc, and the midnight refresh of main
 * and the widget. An alarm is found by the receiver class in its pending intent and fired through
 * the shadow alarm manager. runStartedServices then runs the services the receiver started. brief
 * seeds the store and sends the receiver's broadcast directly, with no activity started.
 */
package com.garsator.loonglelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Jobs 23 to 25: the daily brief, the requests from the full version, midnight. */
public class ServicesTest extends AppTest {
	/**
	 * The action the answer must carry: the service replies by starting an activity whose action
	 * is the Callback extra.
	 */
	private static final String CALLBACK = "com.garsator.loongle.LITE_ANSWER";

	private ScheduledAlarm alarm(Class<?> receiver) {
		// Returns the first scheduled alarm whose pending intent targets the receiver. It throws
		// when there is none, so a missing schedule fails the test at this point.
		for (ScheduledAlarm a : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms())
			if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName()))
				return a;
		throw new AssertionError("no alarm for " + receiver.getSimpleName());
	}

	/** The alarm goes off: Android delivers it to the receiver, which starts the service. */
	private void fire(Class<?> receiver) throws Exception {
		// Firing sends the broadcast, idle lets the receiver start its service, and
		// runStartedServices then runs that service.
		shadowOf(context.getSystemService(AlarmManager.class)).fireAlarm(alarm(receiver));
		idle();
		runStartedServices();
	}

	private List<Notification> notifications() {
		return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
	}

	/** The brief's alarm goes off with those items stored and no screen of the app showing; its notification's extras. */
	private Bundle brief(String... records) throws Exception {
		stored(records);
		context.sendBroadcast(new Intent().setComponent(new ComponentName(context, loonglesvc.loonglesvc_BR.class)));
		idle();
		runStartedServices();
		// Returns null when the brief posted nothing.
		return notifications().isEmpty() ? null : notifications().get(0).extras;
	}

	@Test
	public void dailyBriefNotifiesTheDueItemWhileTheAppIsClosed() throws Exception {
		stored(record("Passport__2", "Renew__it", 3, today(2), "D0", "W1"), record("Car", "", 3, today(30), "D0", "W1"));
		ActivityController<main> mc = launchMain();
		// Pausing and stopping main leaves no screen of the app showing.
		mc.pause().stop();
		fire(loonglesvc.loonglesvc_BR.class);
		Bundle n = notifications().get(0).extras;
		assertEquals(1, notifications().size());
		assertEquals("Passport__2", n.getString(Notification.EXTRA_TITLE));
		assertEquals("Renew__it", n.getString(Notification.EXTRA_TEXT));
		assertEquals("Days left: 2", n.getString(Notification.EXTRA_INFO_TEXT));
		Calendar next = Calendar.getInstance();
		next.setTimeInMillis(alarm(loonglesvc.loonglesvc_BR.class).triggerAtTime);
		// The next brief is set for 8:00, the default time the settings row shows, and falls
		// within the coming day.
		assertEquals(8, next.get(Calendar.HOUR_OF_DAY));
		assertTrue(next.getTimeInMillis() > System.currentTimeMillis() && next.getTimeInMillis() <= System.currentTimeMillis() + DAY);
		mc.restart().resume();
		idle();
		assertEquals(List.of("Passport__2", "2"), rows(mc.get()));
	}

	@Test
	public void fullVersionGetsTheVersionAndTheStoredTapelines() throws Exception {
		String passport = record("Passport", "", 3, today(2), "D0", "W1");
		stored(passport);
		context.startService(new Intent().setComponent(new ComponentName(context, loonglesvc.class))
				.putExtra("InstalledVersionRequest", true).putExtra("Callback", CALLBACK));
		runStartedServices();
		Intent answer = nextStartedActivity(context);
		assertEquals(CALLBACK, answer.getAction());
		// 1.0 matches the version shown in the about box.
		assertEquals("1.0", answer.getStringExtra("LiteInstalledVersion"));
		context.startService(new Intent().setComponent(new ComponentName(context, loonglesvc.class))
				.putExtra("GetTapelines", true).putExtra("Callback", CALLBACK));
		runStartedServices();
		answer = nextStartedActivity(context);
		assertEquals(CALLBACK, answer.getAction());
		// The stored strings come back unchanged, in a list.
		assertEquals(List.of(passport), answer.getSerializableExtra("Tapelines"));
	}

	@Test
	public void midnightRefreshesMainAndTheWidgetAndSchedulesTheNext() throws Exception {
		stored(record("Passport", "", 3, today(2), "D0", "W1"));
		ComponentName widget = new ComponentName(context, widgetsvc.widgetsvc_BR.class);
		// Binds widget id 7 to the widget receiver, so the widget has a view that can be read
		// after the refresh.
		shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(7, widget);
		context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(widget));
		idle();
		runStartedServices();
		main m = launchMain().get();
		TextView row = withText(m.tapelinesUi._tapescroll.getPanel().getObject(), "Passport").get(0);
		// main was opened before midnight: its day is yesterday's
		globals._today = today(-1);
		fire(midnightservice.midnightservice_BR.class);
		// Midnight moves the shared day forward to today's midnight.
		assertEquals(today(0), globals._today);
		// main rebuilt its rows, so the label is a new view object.
		assertNotSame(row, withText(m.tapelinesUi._tapescroll.getPanel().getObject(), "Passport").get(0));
		View home = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(7);
		assertEquals("Passport", ((TextView) home.findViewById(R.id.widgetsvc_labelsubject)).getText().toString());
		// The next refresh is set for exactly tomorrow's midnight.
		assertEquals(today(1), alarm(midnightservice.midnightservice_BR.class).triggerAtTime);
	}

	private static List<String> lines(Bundle n) {
		List<String> l = new ArrayList<>();
		// These are the inbox-style lines of the notification, one per listed item.
		for (CharSequence c : n.getCharSequenceArray(Notification.EXTRA_TEXT_LINES))
			l.add(c.toString());
		return l;
	}

	@Test
	public void dueAreTheItemsWithinTheirNotifyPeriodAndTheMissedOnes() throws Exception {
		Bundle n = brief(record("Missed", "", 1, today(-1), "D0", "D0"), record("Today", "", 1, today(0), "D0", "D0"),
				record("Week", "", 2, today(7), "D0", "W1"), record("Later", "", 2, today(8), "D0", "W1"),
				record("Month", "", 3, today(25), "D0", "M1"), record("Year", "", 3, today(400), "D0", "Y1"));
		// Due are Missed (-1), Today (0), Week (7, within W1) and Month (25, within M1). Later (8,
		// past a week) and Year are not due, so the title counts 4 and the text counts the 1
		// missed.
		assertEquals("Deadlines to deal with: 4", n.getString(Notification.EXTRA_TITLE));
		assertEquals("Already missed: 1", n.getString(Notification.EXTRA_TEXT));
		assertEquals(List.of("[-1] Missed", "[0] Today", "[7] Week", "[25] Month"), lines(n));
	}

	@Test
	public void sixOrMoreDueListFourAndCountTheRest() throws Exception {
		String[] due = new String[7];
		for (int i = 0; i < due.length; i++)
			due[i] = record("Item " + i, "", 1, today(i), "D0", "W1");
		Bundle n = brief(due);
		assertEquals("Deadlines to deal with: 7", n.getString(Notification.EXTRA_TITLE));
		assertEquals("Check your Loongle tapelines.", n.getString(Notification.EXTRA_TEXT));
		// Four items get their own lines, and the other 7 − 4 = 3 are counted in one closing line.
		assertEquals(List.of("[0] Item 0", "[1] Item 1", "[2] Item 2", "[3] Item 3", "...and 3 other deadlines..."), lines(n));
	}

	@Test
	public void nothingDueGivesNoBriefButTomorrowsIsScheduled() throws Exception {
		// Later is 8 days out with a week's notify period, so nothing is due, yet the next alarm
		// is still set.
		assertNull(brief(record("Later", "", 2, today(8), "D0", "W1")));
		assertTrue(alarm(loonglesvc.loonglesvc_BR.class).triggerAtTime > System.currentTimeMillis());
	}

	@Test
	public void withNothingStoredTheFullVersionGetsAnEmptyListAndTheBriefOnlyTomorrowsAlarm() throws Exception {
		context.startService(new Intent().setComponent(new ComponentName(context, loonglesvc.class))
				.putExtra("GetTapelines", true).putExtra("Callback", CALLBACK));
		runStartedServices();
		// An empty store answers with an empty list rather than no extra.
		assertEquals(List.of(), nextStartedActivity(context).getSerializableExtra("Tapelines"));
		ActivityController<main> mc = launchMain();
		// Back leaves main, and the controller then destroys it, so no screen remains when the
		// alarm fires.
		key(mc.get(), android.view.KeyEvent.KEYCODE_BACK);
		mc.pause().stop().destroy();
		fire(loonglesvc.loonglesvc_BR.class);
		assertTrue(notifications().isEmpty());
		assertTrue(alarm(loonglesvc.loonglesvc_BR.class).triggerAtTime > System.currentTimeMillis());
	}

	@Test
	public void noBriefWhileAScreenOfTheAppShows() throws Exception {
		stored(record("Today", "", 1, today(0), "D0", "D0"));
		// main stays resumed, so the brief posts nothing even with an item due today.
		launchMain();
		fire(loonglesvc.loonglesvc_BR.class);
		assertTrue(notifications().isEmpty());
	}
}
