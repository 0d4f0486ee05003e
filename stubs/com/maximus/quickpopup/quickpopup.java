// Stand-in for the quickpopup library's popup list (rows of icon and title under an anchor view), written from its callers here.
package com.maximus.quickpopup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import de.amberhome.quickaction.ActionItem;

public class quickpopup {
	private BA ba;
	private String event;
	private LinearLayout rows;
	private PopupWindow popup;
	private View anchor;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_click";
		rows = new LinearLayout(ba.context);
		rows.setOrientation(LinearLayout.VERTICAL);
	}

	public void addActionItem(ActionItem item) {
		TextView v = item.createView(ba.context, false);
		v.setTextColor(Color.WHITE);
		v.setOnClickListener(x -> {
			popup.dismiss();
			ba.raiseEvent(this, event, anchor.getId(), x.getId());
		});
		rows.addView(v);
	}

	public void show(View anchor) {
		this.anchor = anchor;
		if (rows.getParent() != null)
			((ViewGroup) rows.getParent()).removeView(rows);
		popup = new PopupWindow(rows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(0xF0303030));
		popup.setOutsideTouchable(true);
		popup.showAsDropDown(anchor);
	}
}
