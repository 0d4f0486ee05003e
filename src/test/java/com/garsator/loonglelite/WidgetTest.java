/*
 * Plays the home screen against the widget. home binds widget id 7 to the widget's broadcast
 * receiver once, sends it enabled, update or disabled broadcasts and then runs any services they
 * started. The other helpers read the views Robolectric's AppWidgetManager holds for id 7. The
 * tests check the tab numbers, colours and sizes, the subject of the selected tab, clicks routed
 * through started services, that disabling stops the service, and that saving in showitem
 * refreshes a widget that was enabled.
 */
package com.garsator.loonglelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 26: the home-screen widget, with Robolectric's AppWidgetManager as the home screen. */
public class WidgetTest extends AppTest {
	/**
	 * Left to right; tabs returns their texts in this order.
	 */
	private static final int[] TABS = {R.id.widgetsvc_labeltab1, R.id.widgetsvc_labeltab2, R.id.widgetsvc_labeltab3};

	/** The home screen sends the widget's receiver that broadcast; the receiver starts the widget service. */
	private void home(String action) throws Exception {
		ComponentName provider = new ComponentName(context, widgetsvc.widgetsvc_BR.class);
		AppWidgetManager awm = AppWidgetManager.getInstance(context);
		// Binds only when nothing is bound yet, so repeated home calls keep reusing id 7.
		if (awm.getAppWidgetIds(provider).length == 0)
			shadowOf(awm).bindAppWidgetId(7, provider);
		context.sendBroadcast(new Intent(action).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
		idle();
		// The receiver only starts the service; the widget's views change only once the started
		// service has run.
		runStartedServices();
	}

	private View widget() {
		return shadowOf(AppWidgetManager.getInstance(context)).getViewFor(7);
	}

	private TextView label(int id) {
		return widget().findViewById(id);
	}

	/** The user taps that view of the widget. */
	private void click(int id) throws Exception {
		tap(widget().findViewById(id));
		// A tap on a widget view starts the widget service rather than changing the view, so the
		// service must run before the test reads the result.
		runStartedServices();
	}

	private List<String> tabs() {
		List<String> t = new ArrayList<>();
		for (int id : TABS)
			t.add(label(id).getText().toString());
		return t;
	}

	private int iconWidth() {
		// The width tells the icons apart: 48 for an item's icon, 1 for the blank one shown before
		// the app's first run.
		return ((BitmapDrawable) ((ImageView) widget().findViewById(R.id.widgetsvc_imageviewicon)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void widgetShowsTheNearestDeadlinesAndAnswersTheHomeScreen() throws Exception {
		// This subject contains the same "__" that separates stored fields, yet it still comes
		// back whole when its tab is tapped.
		stored(record("Passport", "", 3, today(3), "D0", "W1"), record("Dentist__Smith", "", 2, today(20), "D0", "W1"));
		home(AppWidgetManager.ACTION_APPWIDGET_ENABLED);
		home(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// Only two items are stored, so the third tab stays empty.
		assertEquals(List.of("3", "20", ""), tabs());
		assertEquals("Passport", label(R.id.widgetsvc_labelsubject).getText().toString());
		assertEquals(48, iconWidth());
		click(R.id.widgetsvc_labeltab2);
		assertEquals("Dentist__Smith", label(R.id.widgetsvc_labelsubject).getText().toString());
		click(R.id.widgetsvc_labelrunapp);
		assertEquals(main.class.getName(), nextStartedActivity(context).getComponent().getClassName());
		home(AppWidgetManager.ACTION_APPWIDGET_DISABLED);
		assertEquals("0", statemanager._getsetting(widgetsvc.processBA, "widgetactive"));
		// Disabling both stores widgetactive as "0" and leaves no running widget service.
		assertNull(widgetsvc.mostCurrent);
	}

	@Test
	public void tabsTakeTheDueItemsFirstColouredBySizeAndStatus() throws Exception {
		stored(record("Late", "", 1, today(-12), "D0", "D0"), record("Soon", "", 2, today(8), "D0", "D0"),
				record("Visa", "", 3, today(200), "D0", "Y1"), record("Week", "", 4, today(12), "D0", "W1"));
		home(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// Late is overdue, and Visa's 200 days fall inside its one-year notify period, so both
		// come first. The last tab takes the nearest remaining item, Soon at 8 days ahead of Week
		// at 12, and Week is left out.
		assertEquals(List.of("-12", "200", "8"), tabs());
		int[] colours = {Color.rgb(179, 32, 31), Color.rgb(86, 175, 49), Color.rgb(0, 135, 203)};
		float[] sizes = {33, 28, 38};
		for (int i = 0; i < 3; i++) {
			assertEquals(colours[i], label(TABS[i]).getCurrentTextColor());
			assertEquals(sizes[i], label(TABS[i]).getTextSize(), 0.01);
		}
		click(R.id.widgetsvc_labeltab3);
		assertEquals("Soon", label(R.id.widgetsvc_labelsubject).getText().toString());
	}

	@Test
	public void beforeTheAppsFirstRunTheSubjectIsEmptyAndTheIconBlank() throws Exception {
		home(AppWidgetManager.ACTION_APPWIDGET_ENABLED);
		home(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		assertEquals(List.of("", "", ""), tabs());
		assertEquals("", label(R.id.widgetsvc_labelsubject).getText().toString());
		assertEquals(1, iconWidth());
		click(R.id.widgetsvc_labeltab2);
		assertEquals("", label(R.id.widgetsvc_labelsubject).getText().toString());
	}

	@Test
	public void savingAnItemRefreshesTheActiveWidget() throws Exception {
		stored(record("Passport", "", 3, today(3), "D0", "W1"));
		home(AppWidgetManager.ACTION_APPWIDGET_ENABLED);
		// The widget was only enabled, never updated, so any subject it shows must come from the
		// save below.
		main m = startMain();
		tap(row(m, "Passport"));
		showitem s = Robolectric.buildActivity(showitem.class, nextStartedActivity(context)).setup().get();
		idle();
		tap(row(s, "EDIT"));
		s._l03edittextsubject.getObject().setText("Passport renewal");
		tap(row(s, "SAVE"));
		// Saving starts the widget service through the stored-items refresh; it has to run before
		// the widget label changes.
		runStartedServices();
		assertEquals("Passport renewal", label(R.id.widgetsvc_labelsubject).getText().toString());
	}
}
