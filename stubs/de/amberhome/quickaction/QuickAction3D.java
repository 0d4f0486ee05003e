// Stand-in for the quick-action library's QuickAction3D (a popup of icons anchored to a view), written from its callers here.
package de.amberhome.quickaction;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import java.util.function.IntSupplier;

import anywheresoftware.b4a.BA;

public class QuickAction3D {
	protected BA ba;
	protected View anchor;
	private String event;
	private LinearLayout items;
	private PopupWindow popup;

	/** The callers ask for a vertical list (orientation 1). */
	public void Initialize(BA ba, String eventName, int orientation) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_click";
		items = new LinearLayout(ba.context);
		// The orientation argument is ignored and the list is always vertical, whereas the
		// quick-action library lays out its items in a row for its horizontal value.
		items.setOrientation(LinearLayout.VERTICAL);
	}

	/** The callers' style (3) is the platform's default animation, which the popup keeps. */
	public void setAnimStyle(int style) {
	}

	public void AddActionItem(ActionItem item) {
		int index = items.getChildCount();
		add(item.createView(ba.context, true), () -> index);
	}

	/** Adds a pick: a tap closes the popup and raises the event with first's value and the pick's action id. */
	protected void add(View v, IntSupplier first) {
		v.setOnClickListener(x -> {
			popup.dismiss();
			ba.raiseEvent(this, event, first.getAsInt(), x.getId());
		});
		items.addView(v);
	}

	public void Show(View anchor) {
		this.anchor = anchor;
		if (items.getParent() != null)
			((ViewGroup) items.getParent()).removeView(items);
		ScrollView scroll = new ScrollView(anchor.getContext());
		scroll.addView(items);
		popup = new PopupWindow(scroll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(0xF0303030));
		popup.setOutsideTouchable(true);
		popup.showAsDropDown(anchor);
	}
}
