/*
 * Drives main through taps, long taps, keys and dialogs over a seeded store, then checks the list
 * rows, toasts, help pages and intents that result. The helpers action, overflow and search reach
 * the bar's actions and the overflow popup. search queues its dialog answer before tapping Search,
 * so the answer runs once the dialog opens during that tap's idle.
 */
package com.garsator.loonglelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 9: the main screen. */
public class MainScreenTest extends AppTest {

	@Test
	public void firstStartStoresTheDefaultItemAndOpensTheHelp() {
		main m = startMain();
		// With nothing stored, main adds one default item with 14 days left and opens the help at
		// page 1/9.
		assertEquals(List.of("Rate Loongle on Google Play", "14"), rows(m));
		assertEquals(1, withText(m.getWindow().getDecorView(), "1/9").size());
	}

	@Test
	public void startListsTheStoredItemsByDaysLeft() throws Exception {
		stored(record("Far", "", 2, today(30), "D0", "Y1"), record("Near", "", 3, today(3), "D0", "W1"));
		main m = startMain();
		// Near was stored second but is listed first, because rows sort by days left: 3 before 30.
		assertEquals(List.of("Near", "3", "Far", "30"), rows(m));
		assertTrue(withText(m.getWindow().getDecorView(), "1/9").isEmpty());
	}

	/** The bar's action with the given id. */
	private static View action(main m, int id) {
		// Returns null when the bar has no action with that id, which is how the search-off test
		// sees that search is off.
		return ((View) m.menu._actionbar.getObject()).findViewById(id);
	}

	/** Opens the overflow menu from the bar's action and returns its entries. */
	private static View overflow(main m) {
		tap(action(m, m.menu._id_action_overflow));
		// The overflow entries are the content of the latest popup, already opened by the tap's
		// idle.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	private static void overflow(main m, String entry) {
		tap(withText(overflow(m), entry).get(0));
	}

	/** Search from the overflow menu: types the text into the dialog and presses its button. */
	private static void search(main m, String text, int button) {
		View menu = overflow(m);
		onDialog(d -> {
			List<EditText> edits = new ArrayList<>();
			// The first EditText in the dialog gets the text, then the chosen button is clicked.
			collect(d.getWindow().getDecorView(), v -> v instanceof EditText, edits);
			edits.get(0).setText(text);
			d.getButton(button).performClick();
		});
		tap(withText(menu, "Search").get(0));
	}

	/**
	 * NEAR has a note and a week's notify period, with 3 days left. FAR has no note and 30 days
	 * left.
	 */
	private static final String NEAR = record("Near", "buy milk", 3, today(3), "D0", "W1");
	private static final String FAR = record("Far", "", 2, today(30), "D0", "D0");

	@Test
	public void theBarsFirstActionSwitchesBetweenCurrentAndAllTapelines() throws Exception {
		stored(record("Later", "", 1, today(8), "D0", "D0"), record("Week", "", 1, today(14), "D0", "W1"));
		main m = startMain();
		tap(action(m, m.menu._id_action_showcurrent));
		assertEquals("Only current tapelines are displayed", ShadowToast.getTextOfLatestToast());
		// Only Week stays in the current view; Later drops out even though its deadline is nearer.
		assertEquals(List.of("Week", "14"), rows(m));
		tap(action(m, m.menu._id_action_showall));
		assertEquals("All tapelines are displayed", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("Later", "8", "Week", "14"), rows(m));
		// Switching back to all puts the current-only action back on the bar.
		assertNotNull(action(m, m.menu._id_action_showcurrent));
	}

	@Test
	public void searchKeepsTheMatchingRowsUntilSearchOff() throws Exception {
		stored(FAR, NEAR);
		main m = startMain();
		search(m, "milk", AlertDialog.BUTTON_NEUTRAL);
		// An empty search leaves every row and no search-off action, whatever came before it.
		search(m, "", AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("Near", "3", "Far", "30"), rows(m));
		assertNull(action(m, m.menu._id_action_searchoff));
		// Matching ignores case and checks notes as well as labels: MiLk finds Near through its
		// note, and fAR finds Far by its label.
		search(m, "MiLk", AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("Near", "3"), rows(m));
		search(m, "fAR", AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("Far", "30"), rows(m));
		tap(action(m, m.menu._id_action_searchoff));
		assertEquals("Search is turned off", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("Near", "3", "Far", "30"), rows(m));
	}

	@Test
	public void theCategoryPickerEndsTheSearchAndKeepsOneCategoryUntilFilterOff() throws Exception {
		stored(FAR, NEAR);
		main m = startMain();
		search(m, "milk", AlertDialog.BUTTON_POSITIVE);
		overflow(m, "Filter");
		ListView picker = m.itemSelector._listbox.getObject();
		// The picker offers 25 category entries.
		assertEquals(25, picker.getCount());
		shadowOf(picker).clickFirstItemContainingText("Authorities");
		idle();
		// Far shows even though the milk search had kept only Near, so picking a category ended
		// the search.
		assertEquals(List.of("Far", "30"), rows(m));
		tap(action(m, m.menu._id_action_catfilteroff));
		assertEquals(List.of("Near", "3", "Far", "30"), rows(m));
	}

	@Test
	public void aLongTapOnARowSwitchesTheTheme() throws Exception {
		stored(FAR, NEAR);
		main m = startMain();
		View list = m.tapelinesUi._tapescroll.getObject();
		int before = withText(list, "Far").get(0).getCurrentTextColor();
		row(m, "Far").performLongClick();
		idle();
		assertEquals("Alternative theme applied", ShadowToast.getTextOfLatestToast());
		// This is the label colour under the alternative theme. The assertFalse below makes sure
		// it differs from the default colour, so the check means something.
		assertEquals(0xFFF5F5F5, withText(list, "Far").get(0).getCurrentTextColor());
		assertFalse(before == 0xFFF5F5F5);
		// A long tap on any row toggles the theme, so this second one restores the first colour.
		row(m, "Near").performLongClick();
		idle();
		assertEquals("Default theme applied", ShadowToast.getTextOfLatestToast());
		assertEquals(before, withText(list, "Far").get(0).getCurrentTextColor());
	}

	@Test
	public void helpPagesWithPreviousAndNextAndCloses() throws Exception {
		stored(FAR);
		main m = startMain();
		overflow(m, "Help");
		View root = m.getWindow().getDecorView();
		assertEquals(1, withText(root, "1/9").size());
		tap(withText(root, ">").get(0));
		assertEquals(1, withText(root, "2/9").size());
		tap(withText(root, "<").get(0));
		// Previous from page 1 wraps to the last page: 2/9 goes to 1/9, then to 9/9.
		tap(withText(root, "<").get(0));
		assertEquals(1, withText(root, "9/9").size());
		tap(withText(root, "OK").get(0));
		// OK closes the help, so no page counter remains on screen.
		assertTrue(withText(root, "9/9").isEmpty());
	}

	@Test
	public void aboutShowsTheAppAndOpensTheWebsiteAndTheStorePage() throws Exception {
		stored(FAR);
		main m = startMain();
		tap(action(m, m.menu._id_action_home));
		View box = m.aboutBox._alphapanel.getObject();
		assertEquals(1, withText(box, "Loongle Lite").size());
		assertEquals(1, withText(box, "version 1.0").size());
		tap(m.aboutBox._imageviewfirstbutton.getObject());
		assertEquals("http://www.brightline.example", nextStartedActivity(context).getDataString());
		// The About entry in the overflow reopens the box, whose second button opens the full
		// version's store page.
		overflow(m, "About Loongle");
		tap(m.aboutBox._imageviewsecondbutton.getObject());
		assertEquals("market://details?id=com.garsator.loongle", nextStartedActivity(context).getDataString());
	}

	@Test
	public void rateOpensTheStorePage() throws Exception {
		stored(FAR);
		main m = startMain();
		overflow(m, "Rate the app");
		Intent i = nextStartedActivity(context);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("market://details?id=com.garsator.loonglelite", i.getDataString());
	}

	@Test
	public void backClosesTheOverlayThenLeavesAndMenuOpensTheOverflow() throws Exception {
		stored(FAR);
		main m = startMain();
		key(m, KeyEvent.KEYCODE_MENU);
		// The menu key opens the same overflow popup that the bar's action opens.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		overflow(m, "Filter");
		View picker = m.itemSelector._listbox.getObject();
		assertTrue(picker.isShown());
		key(m, KeyEvent.KEYCODE_BACK);
		// The first Back closes the open picker and leaves main running.
		assertFalse(picker.isShown());
		assertFalse(m.isFinishing());
		tap(action(m, m.menu._id_action_showcurrent));
		key(m, KeyEvent.KEYCODE_BACK);
		// With nothing left open, Back finishes main, which saves the current-only view under
		// currentOnlyView.
		assertTrue(m.isFinishing());
		assertEquals("true", setting("currentOnlyView"));
	}

	// The rules the list rests on.

	@Test
	public void aRowsNumberIsColouredByItsPositionToTheDeadline() throws Exception {
		// Five deadlines around today: past, today, inside a week's notify period, and 7 and 8
		// days out.
		stored(record("Later", "", 1, today(8), "D0", "D0"), record("Week", "", 1, today(7), "D0", "D0"),
				record("Notified", "", 1, today(5), "D0", "W1"), record("Today", "", 1, today(0), "D0", "D0"),
				record("Past", "", 1, today(-1), "D0", "D0"));
		main m = startMain();
		// The colour index expected for each number: -1 gives 3, 0 gives 2, 5 gives 2, 7 gives 1,
		// and 8 gives 0.
		int[] expected = { 3, 2, 2, 1, 0 };
		String[] numbers = { "-1", "0", "5", "7", "8" };
		View list = m.tapelinesUi._tapescroll.getObject();
		for (int i = 0; i < expected.length; i++) {
			TextView number = withText(list, numbers[i]).get(0);
			assertEquals(m.tapelinesUi._getthemecolor(expected[i]), ((ColorDrawable) number.getBackground()).getColor());
		}
		Set<Integer> colours = new HashSet<>();
		// The four indices give four distinct colours, so each kind of row looks different.
		for (int k = 0; k < 4; k++)
			colours.add(m.tapelinesUi._getthemecolor(k));
		assertEquals(4, colours.size());
	}
}
