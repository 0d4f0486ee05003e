package com.garsator.loonglelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs 1 to 9: the main screen. */
public class MainScreenTest extends AppTest {

	/** The days-left numbers of the listed rows, top to bottom, and their subjects. */
	private static List<String> rows(main m) {
		List<String> rows = new ArrayList<>();
		List<View> views = new ArrayList<>();
		collect(m.tapelinesUi._tapescroll.getPanel().getObject(), v -> v instanceof TextView t && t.length() > 0, views);
		for (View v : views)
			rows.add(((TextView) v).getText().toString());
		return rows;
	}

	@Test
	public void firstStartStoresTheDefaultItemAndOpensTheHelp() {
		main m = startMain();
		assertEquals(List.of("Rate Loongle on Google Play", "14"), rows(m));
		assertEquals(1, withText(m.getWindow().getDecorView(), "1/9").size());
	}

	@Test
	public void startListsTheStoredItemsByDaysLeft() throws Exception {
		stored(record("Far", "", 2, today(30), "D0", "D0"), record("Near", "", 3, today(3), "D0", "W1"));
		main m = startMain();
		assertEquals(List.of("Near", "3", "Far", "30"), rows(m));
		assertTrue(withText(m.getWindow().getDecorView(), "1/9").isEmpty());
	}
}
