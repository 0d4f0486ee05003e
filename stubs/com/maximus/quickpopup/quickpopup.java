// Stand-in for the quickpopup library's popup list (rows of icon and title under an anchor view), written from its callers here.
package com.maximus.quickpopup;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

/** The quick-action popup with the icon left of a white title; a pick raises the anchor's id and its action id. */
public class quickpopup extends QuickAction3D {
	public void Initialize(BA ba, String eventName) {
		Initialize(ba, eventName, 1);
	}

	public void addActionItem(ActionItem item) {
		TextView v = item.createView(ba.context, false);
		v.setTextColor(Color.WHITE);
		add(v, () -> anchor.getId());
	}

	public void show(View anchor) {
		Show(anchor);
	}
}
