// Stand-in for the action bar library's ActionBarWrapper (a bar of home action, title and icon actions), written from its callers here.
package de.amberhome.SimpleActionBar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ActionBarWrapper extends AbsObjectWrapper<LinearLayout> {
	private BA ba;
	private String event;
	private TextView title;
	private LinearLayout actions;
	private int actionWidth;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_itemclicked";
		Context c = ba.context;
		LinearLayout bar = new LinearLayout(c);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		title = new TextView(c);
		title.setTextColor(Color.WHITE);
		title.setTextSize(18);
		title.setSingleLine(true);
		title.setEllipsize(TextUtils.TruncateAt.END);
		actions = new LinearLayout(c);
		bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		actionWidth = (int) (48 * c.getResources().getDisplayMetrics().density);
		setObject(bar);
	}

	public void setActionWidth(int width) {
		actionWidth = width;
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setBackground(Drawable d) {
		getObject().setBackground(d);
	}

	public void AddHomeAction(int id, Drawable icon) {
		getObject().addView(button(id, icon, null), 0, new LinearLayout.LayoutParams(actionWidth, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void AddAction(int id, Drawable icon) {
		AddActionAt2(id, icon, actions.getChildCount(), null);
	}

	public void AddAction2(int id, Drawable icon, String description) {
		AddActionAt2(id, icon, actions.getChildCount(), description);
	}

	public void AddActionAt2(int id, Drawable icon, int index, String description) {
		actions.addView(button(id, icon, description), index, new LinearLayout.LayoutParams(actionWidth, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void RemoveActionAt(int index) {
		actions.removeViewAt(index);
	}

	public View GetActionView(int id) {
		for (int i = 0; i < actions.getChildCount(); i++)
			if (actions.getChildAt(i).getId() == id)
				return actions.getChildAt(i);
		return null;
	}

	private ImageView button(int id, Drawable icon, String description) {
		ImageView v = new ImageView(ba.context);
		v.setId(id);
		v.setImageDrawable(icon);
		v.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		v.setContentDescription(description);
		v.setOnClickListener(x -> ba.raiseEvent(getObject(), event, id));
		return v;
	}
}
