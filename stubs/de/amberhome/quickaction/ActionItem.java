// Stand-in for the quick-action library's ActionItem (one pick of a popup: id, title, icon), written from its callers here.
package de.amberhome.quickaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

public class ActionItem {
	private int actionId;
	private String title;
	private Drawable icon;

	public void Initialize(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	/** The item as a view for a popup; its id is the action id. */
	public TextView createView(Context c, boolean iconAbove) {
		TextView v = new TextView(c);
		v.setId(actionId);
		v.setText(title);
		v.setGravity(Gravity.CENTER_VERTICAL);
		int pad = (int) (8 * c.getResources().getDisplayMetrics().density);
		v.setPadding(pad, pad, pad, pad);
		v.setCompoundDrawablePadding(pad);
		if (iconAbove)
			v.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		else
			v.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		return v;
	}
}
