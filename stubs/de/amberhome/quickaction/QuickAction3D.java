// Stand-in for the quick-action library's QuickAction3D (a popup of icons anchored to a view), written from its callers here.
package de.amberhome.quickaction;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class QuickAction3D {
	private BA ba;
	private String event;
	private LinearLayout items;
	private PopupWindow popup;
	private int animStyle;

	/** orientation as LinearLayout's: 0 horizontal, 1 vertical. */
	public void Initialize(BA ba, String eventName, int orientation) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_click";
		items = new LinearLayout(ba.context);
		items.setOrientation(orientation);
	}

	public void setAnimStyle(int style) {
		animStyle = style;
	}

	public void AddActionItem(ActionItem item) {
		int index = items.getChildCount();
		View v = item.createView(ba.context, true);
		v.setOnClickListener(x -> {
			popup.dismiss();
			ba.raiseEvent(this, event, index, x.getId());
		});
		items.addView(v);
	}

	public void Show(View anchor) {
		if (items.getParent() != null)
			((ViewGroup) items.getParent()).removeView(items);
		FrameLayout scroll = items.getOrientation() == LinearLayout.VERTICAL
				? new ScrollView(anchor.getContext()) : new HorizontalScrollView(anchor.getContext());
		scroll.addView(items);
		popup = new PopupWindow(scroll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(new ColorDrawable(0xF0303030));
		popup.setOutsideTouchable(true);
		popup.setAnimationStyle(animStyle == 0 ? 0 : -1);
		popup.showAsDropDown(anchor);
	}
}
