/*
 * Drives the showitem screen end to end under Robolectric. Each test stores tapeline records,
 * launches main, and opens showitem by tapping a list row or the plus action view. It then presses
 * captions in showitem's context menu and checks the list rows or the stored record strings once
 * control is back. The helpers share two activity controllers and keep Android's order: open
 * pauses the list before building showitem from the started intent, and backToList requires
 * showitem to be finishing before it destroys it and resumes the list. Dialog answers are always
 * queued with answer before the tap that raises the dialog.
 */
package com.garsator.loonglelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 to 15: one tapeline in the activity showitem, reached from main. */
public class ShowItemTest extends AppTest {
	/**
	 * Set by start and kept for the whole test, so every open and backToList works on the same
	 * main instance.
	 */
	private ActivityController<main> list;
	/**
	 * Replaced on each open; earlier showitem controllers are already destroyed by backToList.
	 */
	private ActivityController<showitem> item;

	private main start() {
		list = launchMain();
		return list.get();
	}

	/** Taps v on the list and follows the intent it starts into showitem. */
	private showitem open(View v) {
		tap(v);
		Intent started = nextStartedActivity(context);
		// Fails at the intent, rather than inside buildActivity, when the tap started something
		// other than showitem.
		assertEquals(showitem.class.getName(), started.getComponent().getClassName());
		// Android pauses the list when another activity comes to the front; backToList resumes it.
		list.pause();
		// setup runs create, start, postCreate, resume and visible, so the menu and fields exist
		// before the test touches them.
		item = Robolectric.buildActivity(showitem.class, started).setup();
		idle();
		return item.get();
	}

	/** showitem has finished: Android ends it and brings the list back. */
	private void backToList() {
		assertTrue(item.get().isFinishing());
		// Tears showitem down before list.resume, so the list's resume runs only after showitem is
		// gone, as on a device.
		item.pause().stop().destroy();
		list.resume();
		idle();
	}

	private View plus() {
		// The plus is not a plain view of the layout but the action view of the addnew item in the
		// menu's action bar.
		return list.get().menu._actionbar.GetActionView(list.get().menu._id_action_addnew);
	}

	/** Taps the context menu button with this caption. */
	private void press(String caption) {
		tap(row(item.get(), caption));
	}

	private boolean shows(String caption) {
		return !withText(item.get().getWindow().getDecorView(), caption).isEmpty();
	}

	/** The overlays' done button: the third view of their dialog panel. */
	private static void done(anywheresoftware.b4a.objects.PanelWrapper dialog) {
		// Depends on the panel's child order; if the dialog layout gains or reorders children,
		// index 2 no longer hits done.
		tap(((ViewGroup) dialog.getObject()).getChildAt(2));
	}

	private static String lastMessage() {
		// Reads only the most recent dialog, so it must be called right after the step that raised
		// the message being checked.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
	}

	/**
	 * Uses Calendar rather than fixed milliseconds so month and year steps clamp to the month's
	 * end: 31 Jan 2024 plus one month gives 29 Feb 2024.
	 */
	private static long add(long date, int field, int amount) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(date);
		c.add(field, amount);
		return c.getTimeInMillis();
	}

	@Test
	public void addSavesANewItemAndBackKeepsItOnlyWithASubject() throws Exception {
		stored(record("Near", "", 3, today(3), "D0", "W1"));
		start();
		showitem s = open(plus());
		assertTrue(s._l03edittextsubject.getObject().isEnabled());
		assertTrue(shows("SAVE"));
		s._l03edittextsubject.getObject().setText("Dentist");
		press("SAVE");
		backToList();
		// Opened and left with BACK while the subject is still empty; the final rows show this
		// item was not kept.
		open(plus());
		key(item.get(), KeyEvent.KEYCODE_BACK);
		backToList();
		s = open(plus());
		s._l03edittextsubject.getObject().setText("Tax return");
		key(item.get(), KeyEvent.KEYCODE_BACK);
		backToList();
		// Rows alternate subject and days left. The new items have 0 days, so they come before
		// Near with 3.
		assertEquals(List.of("Dentist", "0", "Tax return", "0", "Near", "3"), rows(list.get()));
		// A fresh process reloads from storage, so the same rows prove the items were persisted,
		// not just held in memory.
		newProcess();
		start();
		assertEquals(List.of("Dentist", "0", "Tax return", "0", "Near", "3"), rows(list.get()));
	}

	@Test
	public void addAtTheLiteLimitShowsTheLimitMessage() throws Exception {
		// 100 stored items reach the lite limit, so the plus shows a message instead of starting
		// showitem.
		String[] records = new String[100];
		for (int i = 0; i < records.length; i++)
			records[i] = record("Item " + i, "", 3, today(3), "D0", "D0");
		stored(records);
		start();
		answer(AlertDialog.BUTTON_POSITIVE);
		tap(plus());
		assertEquals("You have reached the limit for the Lite version. Please upgrade to full version.", lastMessage());
		assertNull(nextStartedActivity(context));
	}

	@Test
	public void openShowsTheItemReadOnly() throws Exception {
		stored(record("Passport", "renew\nat the office", 3, today(3), "M1", "W1"));
		start();
		showitem s = open(row(list.get(), "Passport"));
		assertEquals("3", s.tapelineUi._l04labelnumber.getText());
		assertEquals("Passport", s._l03edittextsubject.getText());
		assertEquals(DateTime.Date(today(3)), s._l03buttondate.getText());
		// The repeat code M1 reads as "Every 1 month" and the notify code W1 as "1 week before".
		assertEquals("Every 1 month", s._l03buttonrepeat.getText());
		assertEquals("1 week before", s._l03buttonnotify.getText());
		assertEquals("Certificates & IDs", s._l03buttoncategory.getText());
		assertEquals("renew\nat the office", s._l03edittextnotes.getText());
		assertFalse(s._l03edittextsubject.getObject().isEnabled());
		assertTrue(shows("EDIT") && !shows("SAVE"));
	}

	@Test
	public void editSaveStoresTheChangesAndCancelRestores() throws Exception {
		stored(record("Passport", "", 3, today(3), "M1", "W1"));
		start();
		showitem s = open(row(list.get(), "Passport"));
		press("EDIT");
		s._l03edittextsubject.getObject().setText("Visa");
		press("CANCEL");
		backToList();
		assertEquals(List.of("Passport", "3"), rows(list.get()));
		s = open(row(list.get(), "Passport"));
		press("EDIT");
		s._l03edittextsubject.getObject().setText("Dentist");
		s._l03edittextnotes.getObject().setText("call first");
		tap(s._l03buttoncategory.getObject());
		ListView categories = s.categorySelector._listbox.getObject();
		// Position 5 picks the "Events" category, which is stored as 5 in the third field of the
		// record.
		categories.performItemClick(null, 5, 5);
		idle();
		tap(s._l03buttonicon.getObject());
		PopupWindow icons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The third icon of the popup's first row; it is stored as icon number 3 in the last
		// field.
		tap(((ViewGroup) ((ViewGroup) icons.getContentView()).getChildAt(0)).getChildAt(2));
		tap(s._l03buttonrepeat.getObject());
		tap(s.repeatInput._labelplusone.getObject());
		// Plus one raises the repeat from M1 to M2, and week switches the unit, giving W2, "Every
		// 2 weeks".
		tap(s.repeatInput._labelweek.getObject());
		done(s.repeatInput._dialogpanel);
		tap(s._l03buttonnotify.getObject());
		tap(s.notifyInput._labelday.getObject());
		// Day switches W1 to D1, and plus one makes it D2, "2 days before".
		tap(s.notifyInput._labelplusone.getObject());
		done(s.notifyInput._dialogpanel);
		tap(s._l03buttondate.getObject());
		tap(s.dateInput._labelyearminusone.getObject());
		// The year step makes the date a past one, so done asks the past-date question. The queued
		// negative answer keeps the past date instead of counting on.
		answer(AlertDialog.BUTTON_NEGATIVE);
		done(s.dateInput._contentpanel);
		long yearAgo = add(today(3), Calendar.YEAR, -1);
		assertEquals("Events", s._l03buttoncategory.getText());
		assertEquals("Every 2 weeks", s._l03buttonrepeat.getText());
		assertEquals("2 days before", s._l03buttonnotify.getText());
		assertEquals(DateTime.Date(yearAgo), s._l03buttondate.getText());
		press("SAVE");
		backToList();
		assertEquals("Dentist", rows(list.get()).get(0));
		// Fields joined by "__": subject, notes, category 5, the unchanged fourth date today(3),
		// the new date yearAgo, repeat W2, notify D2 and icon 3.
		assertEquals(List.of("Dentist__call first__5__" + today(3) + "__" + yearAgo + "__W2__D2__3"), storedRecords());
	}

	@Test
	public void discardAsksThenRemovesTheItem() throws Exception {
		stored(record("Passport", "", 3, today(3), "D0", "W1"), record("Car", "", 17, today(9), "D0", "W1"));
		start();
		open(row(list.get(), "Passport"));
		// Queued before DISCARD so it confirms the question that DISCARD raises.
		answer(AlertDialog.BUTTON_POSITIVE);
		press("DISCARD");
		assertEquals("The countdown tapeline will be discarded. Continue?", lastMessage());
		backToList();
		assertEquals(List.of("Car", "9"), rows(list.get()));
		assertEquals(List.of(record("Car", "", 17, today(9), "D0", "W1")), storedRecords());
	}

	@Test
	public void repeatMovesTheDeadlineOnePeriodOn() throws Exception {
		stored(record("Rent", "", 11, today(3), "M1", "D0"), record("Once", "", 5, today(5), "D0", "D0"));
		start();
		showitem s = open(row(list.get(), "Rent"));
		// Positive keeps the current interval: today(3) plus one month.
		answer(AlertDialog.BUTTON_POSITIVE);
		press("REPEAT");
		assertEquals(DateTime.Date(add(today(3), Calendar.MONTH, 1)), s._l03buttondate.getText());
		press("SAVE");
		backToList();
		s = open(row(list.get(), "Rent"));
		// Negative counts down from today instead: today(0) plus one month.
		answer(AlertDialog.BUTTON_NEGATIVE);
		press("REPEAT");
		assertEquals("Do you want to keep the current interval, or start counting down from today?", lastMessage());
		assertEquals(DateTime.Date(add(today(0), Calendar.MONTH, 1)), s._l03buttondate.getText());
		// CANCEL drops the repeated date; only the first, saved repeat stays stored.
		press("CANCEL");
		backToList();
		s = open(row(list.get(), "Once"));
		// Once has repeat D0, so REPEAT only shows a message, which this answer dismisses. The
		// date stays put and the screen stays out of edit mode.
		answer(AlertDialog.BUTTON_POSITIVE);
		press("REPEAT");
		assertEquals("Please set a repeat period first.", lastMessage());
		assertEquals(DateTime.Date(today(5)), s._l03buttondate.getText());
		assertTrue(shows("EDIT"));
	}

	@Test
	public void planHandsTheCalendarAnEventForTomorrowMorning() throws Exception {
		stored(record("Passport", "renew\nat the office", 3, today(3), "D0", "W1"));
		start();
		open(row(list.get(), "Passport"));
		press("PLAN");
		Intent event = nextStartedActivity(context);
		assertEquals("android.intent.action.EDIT", event.getAction());
		assertEquals("content://com.android.calendar/events", event.getDataString());
		assertEquals("Passport", event.getStringExtra("title"));
		assertEquals("renew\nat the office", event.getStringExtra("description"));
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.setTimeInMillis(today(1));
		// Only the hour is set, so the event starts at 8 on tomorrow's date and ends one hour
		// (3600000 ms) later.
		tomorrow.set(Calendar.HOUR_OF_DAY, 8);
		long eight = tomorrow.getTimeInMillis();
		assertEquals(eight, event.getLongExtra("beginTime", 0));
		assertEquals(eight + 3600000L, event.getLongExtra("endTime", 0));
		// Back from the calendar: the screen is the same, not a second copy on top.
		item.pause().stop().restart().resume();
		idle();
		assertEquals(1, withText(item.get().getWindow().getDecorView(), "PLAN").size());
		// With activity checks on, a start that nothing resolves fails in Robolectric. No calendar
		// is installed, so PLAN falls back to the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		press("PLAN");
		assertEquals("Sorry, no suitable calendar interface was found on your device.", ShadowToast.getTextOfLatestToast());
	}

	// The rules the jobs rest on.

	@Test
	public void periodsAddDaysWeeksMonthsAndYears() throws Exception {
		// 31 Jan 2024 falls in a leap year and at a month's end, which tests clamping in both
		// directions.
		long jan31 = new Calendar.Builder().setDate(2024, Calendar.JANUARY, 31).build().getTimeInMillis();
		assertEquals("02/03/2024", DateTime.Date(functions._adddateoffset(null, jan31, "D3", true)));
		assertEquals("02/14/2024", DateTime.Date(functions._adddateoffset(null, jan31, "W2", true)));
		// February 2024 has 29 days, so one month from 31 Jan clamps to 29 Feb.
		assertEquals("02/29/2024", DateTime.Date(functions._adddateoffset(null, jan31, "M1", true)));
		assertEquals("01/31/2025", DateTime.Date(functions._adddateoffset(null, jan31, "Y1", true)));
		// The false flag subtracts: two weeks before 31 Jan is 17 Jan.
		assertEquals("01/17/2024", DateTime.Date(functions._adddateoffset(null, jan31, "W2", false)));
	}

	@Test
	public void aPastDateCountsOnToTheNextFutureDeadline() throws Exception {
		stored(record("Gym", "", 15, today(-30), "W2", "D0"));
		start();
		showitem s = open(row(list.get(), "Gym"));
		press("EDIT");
		tap(s._l03buttondate.getObject());
		// Positive accepts counting on from the past date to the next future deadline.
		answer(AlertDialog.BUTTON_POSITIVE);
		done(s.dateInput._contentpanel);
		assertEquals("The date in the past. Do you want to start counting down to the next future deadline?", lastMessage());
		assertEquals(DateTime.Date(today(12)), s._l03buttondate.getText());
		press("SAVE");
		// Counting on in two-week steps from today(-30) gives -16, -2 and then 12, the first
		// future date. The step before it, today(-2), becomes the fourth field.
		assertEquals(List.of("Gym____15__" + today(-2) + "__" + today(12) + "__W2__D0__1"), storedRecords());
	}

	@Test
	public void theStoreKeepsEveryFieldAndLineBreaksInNotes() throws Exception {
		main m = start();
		tapelineitemclass saved = new tapelineitemclass();
		saved._initialize(main.processBA);
		saved._label = "Passport";
		saved._note = "renew\nat the office";
		saved._categoryid = 3;
		saved._startdate = today(-4);
		saved._basedate = today(3);
		saved._repeatperiod = "Y10";
		saved._notifyperiod = "W1";
		saved._iconnumber = 2;
		// Empties the list first, so the stored store holds this single item.
		globals._tapelines.clearItems();
		globals._tapelines._additem(saved);
		database._persistitemsandrefreshwidget(m.activityBA);
		// The newline in the note is stored as "^^" so the record stays on one line.
		assertEquals(List.of("Passport__renew^^at the office__3__" + today(-4) + "__" + today(3) + "__Y10__W1__2"), storedRecords());
		database._loaditems(m.activityBA);
		tapelineitemclass loaded = globals._tapelines._getitem(0);
		// Comparing encodings checks every field at once after the round trip through load.
		assertEquals(database._encodeitem(m.activityBA, saved), database._encodeitem(m.activityBA, loaded));
		assertEquals("renew\nat the office", loaded._note);
	}
}
