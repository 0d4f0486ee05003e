/*
 * Opens the settings activity from main's overflow menu and drives its list rows, pickers and
 * dialogs. It checks each row's text, the settings file, the scheduled brief alarm and the backup
 * files. openSettings and back run both activities' lifecycles by hand: main pauses, settings is
 * set up, then main stops; on closing, settings pauses, main restarts and resumes, and settings is
 * destroyed. Some tests call newProcess partway through and clear mainScreen, so the next
 * openSettings starts the app again and shows what survived in the files.
 */
package com.garsator.loonglelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import b4a.example.keyvaluestore;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16 to 22: the settings screen, opened from main's overflow menu. */
public class SettingsTest extends AppTest {
	/**
	 * Backups written from the settings screen open with this password;
	 * aWrongBackupFileRestoresNothing writes one under another.
	 */
	private static final String PASSWORD = "BACKUP_PASSWORD_PLACEHOLDER";
	private static final String NEAR = record("Near", "", 3, today(3), "D0", "W1"), FAR = record("Far", "", 2, today(30), "D0", "D0");
	/**
	 * Kept between helpers so back can drive both lifecycles. A null mainScreen means the app has
	 * not started in this process yet.
	 */
	private ActivityController<main> mainScreen;
	private ActivityController<settings> settingsScreen;

	/** Starts the app if needed, then opens Settings from the overflow menu. */
	private settings openSettings() {
		if (mainScreen == null) {
			mainScreen = launchMain();
		}
		tap(mainScreen.get().menu._actionbar.GetActionView(99));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		tap(withText(popup.getContentView(), "Settings").get(0));
		// The started intent is not launched automatically, so settings is built from it here.
		// main pauses before and stops after, the order Android uses when one activity covers
		// another.
		Intent started = nextStartedActivity(context);
		mainScreen.pause();
		settingsScreen = Robolectric.buildActivity(settings.class, started).setup();
		mainScreen.stop();
		idle();
		return settingsScreen.get();
	}

	/** Back on the settings screen; when it closes, main comes to the front again. */
	private void back() {
		settings s = settingsScreen.get();
		key(s, KeyEvent.KEYCODE_BACK);
		// Back inside a picker only returns to the settings rows, so the handoff to main runs only
		// when settings actually finishes.
		if (s.isFinishing()) {
			settingsScreen.pause();
			mainScreen.restart().resume();
			settingsScreen.stop().destroy();
			idle();
		}
	}

	/** The rows of the settings list as the user reads them: "first line | second line". */
	private List<String> rows() {
		ListView list = settingsScreen.get()._settingslist.getObject();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			List<View> texts = new ArrayList<>();
			// getView builds each row fresh from the adapter, so rows scrolled out of view are
			// read as well.
			collect(list.getAdapter().getView(i, null, list), v -> v instanceof TextView, texts);
			StringBuilder b = new StringBuilder();
			for (View v : texts)
				b.append(b.length() > 0 ? " | " : "").append(((TextView) v).getText());
			rows.add(b.toString());
		}
		return rows;
	}

	private void tapRow(int position) {
		tapRow(position, null);
	}

	/** A tap on a row of the settings list, scrolled into view first; the dialog it opens gets the given answer. */
	private void tapRow(int position, Integer button) {
		ListView list = settingsScreen.get()._settingslist.getObject();
		// performItemClick needs the row's child view, which exists only while the row is on
		// screen; setSelection scrolls it in first.
		if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
			list.setSelection(position);
			idle();
		}
		// The answer is queued before the click, so it runs when the click's dialog appears.
		if (button != null)
			answer(button);
		// The child index is the position minus the first visible position: row 8 with rows from 3
		// shown is child 5.
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
		idle();
	}

	/** Leaves a backup file as an earlier backup made it. */
	private void backupFile(String password, String... records) throws Exception {
		keyvaluestore store = store(context.getFilesDir(), "loonglelite.bck");
		// The records are written encrypted under the key backup, in the files folder, under the
		// backup's file name.
		store._putencyptedobject("backup", new ArrayList<Object>(Arrays.asList(records)), password);
		store._close();
	}

	private static void answerTime(int hour, int minute) {
		onDialog(d -> {
			List<TimePicker> pickers = new ArrayList<>();
			collect(d.getWindow().getDecorView(), v -> v instanceof TimePicker, pickers);
			pickers.get(0).setHour(hour);
			pickers.get(0).setMinute(minute);
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
	}

	@Test
	public void notificationTimeIsStoredShownAndReschedulesTheDailyBrief() throws Exception {
		openSettings();
		// The hour shows without padding and the minutes with two digits: first the default 8:00,
		// then 6:45 once picked.
		assertEquals("Notification time | 8:00", rows().get(0));
		answerTime(6, 45);
		tapRow(0);
		assertEquals("Notification time | 6:45", rows().get(0));
		assertEquals("6", setting("briefHour"));
		assertEquals("45", setting("briefMinute"));
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(today(0));
		at.set(Calendar.HOUR_OF_DAY, 6);
		at.set(Calendar.MINUTE, 45);
		// A time that has already passed today moves to tomorrow, as the brief's alarm must.
		if (at.getTimeInMillis() <= System.currentTimeMillis())
			at.add(Calendar.DAY_OF_MONTH, 1);
		List<Long> brief = new ArrayList<>();
		for (ScheduledAlarm a : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms())
			if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().endsWith("loonglesvc$loonglesvc_BR"))
				brief.add(a.triggerAtTime);
		// Exactly one brief alarm remains, so the 8:00 alarm was replaced rather than kept
		// alongside.
		assertEquals(List.of(at.getTimeInMillis()), brief);
	}

	@Test
	public void defaultAndAlternativeThemesArePickedAndTheActiveSlotAppliesAtOnce() throws Exception {
		openSettings();
		assertEquals("Default theme | Plain White", rows().get(1));
		tapRow(1);
		// Tapping the theme row swaps the list for 18 theme names.
		assertEquals(18, rows().size());
		assertEquals("Champagne", rows().get(2));
		tapRow(2);
		assertEquals("Default theme | Champagne", rows().get(1));
		// The picker row's position is what gets stored: row 2 gives primaryTheme 2, and row 17
		// gives secondaryTheme 17.
		assertEquals("2", setting("primaryTheme"));
		tapRow(2);
		tapRow(17);
		assertEquals("Alternative theme | Ornament", rows().get(2));
		assertEquals("17", setting("secondaryTheme"));
		back();
		// main is still on the default slot, so Champagne applies at once and its list background
		// turns black.
		assertEquals("Champagne", globals._themes._getcurrenttheme().themeKey);
		assertEquals(0xFF000000, ((android.graphics.drawable.ColorDrawable) mainScreen.get().tapelinesUi._tapescroll.getObject().getBackground()).getColor());
	}

	@Test
	public void defaultViewIsUsedAtTheNextStartAndMainFollowsAtOnce() throws Exception {
		stored(NEAR, FAR);
		openSettings();
		assertEquals("Default view | All tapelines", rows().get(3));
		tapRow(3);
		// The three choices are stored by position, so Last view state is 2.
		assertEquals(List.of("Current tapelines", "All tapelines", "Last view state"), rows());
		tapRow(0);
		assertEquals("Default view | Current tapelines", rows().get(3));
		back();
		assertEquals(List.of("Near", "3"), rows(mainScreen.get()));
		// Back on main, only Near shows and the show-all action is offered.
		assertTrue(mainScreen.get().menu._actionbar.GetActionView(mainScreen.get().menu._id_action_showall).isShown());
		newProcess();
		mainScreen = null;
		openSettings();
		// After the restart, the saved default view applies as the app starts.
		assertEquals(List.of("Near", "3"), rows(mainScreen.get()));
		tapRow(3);
		tapRow(2);
		assertEquals("Default view | Last view state", rows().get(3));
		assertEquals("2", setting("defaultView"));
	}

	@Test
	public void hapticFeedbackVibratesOnTapsAndFullScreenIsUsedAtTheNextStart() throws Exception {
		openSettings();
		Vibrator vibrator = context.getSystemService(Vibrator.class);
		tapRow(4);
		assertEquals("Haptic feedback | On", rows().get(4));
		// The tap that turns haptic feedback on does not vibrate; the next tap vibrates for 20 ms.
		assertEquals(0, shadowOf(vibrator).getMilliseconds());
		tapRow(5);
		assertEquals(20, shadowOf(vibrator).getMilliseconds());
		assertEquals("Full-screen (restart required) | On", rows().get(5));
		back();
		newProcess();
		mainScreen = null;
		settings s = openSettings();
		// Full screen, saved before the restart, now applies to both main and settings.
		assertTrue((mainScreen.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue((s.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void backupWritesTheEncryptedItemsToTheDownloadFolderAndShowsItsAge() throws Exception {
		// Mounted external storage with a download folder is where the backup is written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File download = new File(Environment.getExternalStorageDirectory(), "download");
		assertTrue(download.mkdirs());
		stored(FAR, NEAR);
		openSettings();
		assertEquals("Backup | No backup has been created yet", rows().get(6));
		tapRow(6, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Backup was succesfully created.", ShadowToast.getTextOfLatestToast());
		File backup = new File(download, "loonglelite.bck");
		// Read as ISO-8859-1 bytes, the file must not contain a label, so the records are not
		// stored in plain text.
		assertFalse(new String(Files.readAllBytes(backup.toPath()), "ISO-8859-1").contains("Near"));
		keyvaluestore store = store(download, backup.getName());
		// NEAR comes back before FAR, the reverse of the stored order and the same order main
		// lists them.
		assertEquals(List.of(NEAR, FAR), store._getencryptedobject("backup", PASSWORD));
		store._close();
		assertEquals("Backup | Last backup created 0 days ago", rows().get(6));
		// The age counts days since the file's last-modified time, so moving it three days back
		// shows 3 once settings reopens.
		assertTrue(backup.setLastModified(today(-3)));
		back();
		openSettings();
		assertEquals("Backup | Last backup created 3 days ago", rows().get(6));
	}

	@Test
	public void restoreBringsTheItemsBackAndSaysSoWhenThereIsNoBackup() throws Exception {
		stored(NEAR);
		openSettings();
		tapRow(7);
		// With no backup file, restore only shows a toast.
		assertEquals("There is no backup to restore the data from.", ShadowToast.getTextOfLatestToast());
		backupFile(PASSWORD, FAR, NEAR);
		tapRow(7, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Data was succesfully restored from the backup.", ShadowToast.getTextOfLatestToast());
		// The restored list replaces the stored one exactly, FAR then NEAR as in the backup.
		assertEquals(List.of(FAR, NEAR), storedRecords());
		back();
		assertEquals(List.of("Near", "3", "Far", "30"), rows(mainScreen.get()));
	}

	@Test
	public void upgradeOpensTheFullVersionsStorePage() {
		openSettings();
		// Already using counts the stored items: only the default item added at the first start.
		assertEquals("Upgrade to unlimited version | Limit for Lite: 100 | Already using: 1", rows().get(8));
		tapRow(8);
		Intent store = nextStartedActivity(context);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.garsator.loongle", store.getDataString());
	}

	@Test
	public void backFromAPickerShowsTheSettingsRowsAgainWithoutTheOffset() throws Exception {
		settings s = openSettings();
		tapRow(1);
		back();
		// Back from the theme picker restores the nine rows without saving a theme.
		assertEquals(9, rows().size());
		assertNull(setting("primaryTheme"));
		tapRow(4);
		// Row 4 now acts as haptic feedback, no longer shifted by the picker's rows.
		assertEquals("Haptic feedback | On", rows().get(4));
		back();
		assertTrue(s.isFinishing());
	}

	@Test
	public void backupAndRestoreRoundTripTheItemsAcrossRuns() throws Exception {
		// The note holds a newline, and the item uses M1 and D2 as its repeat and notify periods.
		String noted = record("Noted", "first line\nsecond line", 4, today(5), "M1", "D2");
		stored(noted, FAR);
		openSettings();
		tapRow(6, AlertDialog.BUTTON_POSITIVE);
		back();
		newProcess();
		mainScreen = null;
		// After the restart a different item is stored, which the restore must replace.
		stored(record("Later", "", 1, today(9), "D0", "D0"));
		openSettings();
		tapRow(7, AlertDialog.BUTTON_POSITIVE);
		// The store keeps the newline as ^^ after the restore, while the loaded item's note has
		// the newline back.
		assertEquals(List.of(noted.replace("\n", "^^"), FAR), storedRecords());
		back();
		assertEquals(List.of("Noted", "5", "Far", "30"), rows(mainScreen.get()));
		assertEquals("first line\nsecond line", globals._tapelines._getitem(0)._note);
	}

	@Test
	public void aWrongBackupFileRestoresNothing() throws Exception {
		stored(NEAR);
		backupFile("another password", FAR);
		openSettings();
		tapRow(7, AlertDialog.BUTTON_POSITIVE);
		String failed = "Something wrong. Data was NOT restored. Maybe, the backup is corrupt. Please contact support.";
		assertEquals(failed, ShadowToast.getTextOfLatestToast());
		// Reset so the next assertion sees only a toast raised by the second restore.
		ShadowToast.reset();
		// A file that is not a backup at all fails with the same toast.
		Files.write(new File(context.getFilesDir(), "loonglelite.bck").toPath(), "not a backup".getBytes());
		tapRow(7, AlertDialog.BUTTON_POSITIVE);
		assertEquals(failed, ShadowToast.getTextOfLatestToast());
		// Neither failed restore touched the stored list, so NEAR is still the only item.
		assertEquals(List.of(NEAR), storedRecords());
		back();
		assertEquals(List.of("Near", "3"), rows(mainScreen.get()));
	}
}
