// Stand-in for the runtime library's ViewWrapper (base of the view wrappers), written from its callers here.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	// Subclasses create their view unless keepOldObject, then call this to wire the events.
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		View v = getObject();
		if (v.getId() == View.NO_ID)
			v.setId(++lastId);
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(x, eventName + "_click"));
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(x -> {
				ba.raiseEvent(x, eventName + "_longclick");
				return true;
			});
		if (ba.subExists(eventName + "_focuschanged"))
			v.setOnFocusChangeListener((x, hasFocus) -> ba.raiseEvent(x, eventName + "_focuschanged", hasFocus));
	}

	private ViewGroup.LayoutParams params() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return getObject().getLayoutParams();
	}

	public int getLeft() {
		return getObject().getLayoutParams() instanceof BALayout.LayoutParams p ? p.left : getObject().getLeft();
	}

	public void setLeft(int left) {
		((BALayout.LayoutParams) params()).left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return getObject().getLayoutParams() instanceof BALayout.LayoutParams p ? p.top : getObject().getTop();
	}

	public void setTop(int top) {
		((BALayout.LayoutParams) params()).top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.width >= 0 ? p.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p != null && p.height >= 0 ? p.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup parent)
			parent.removeView(getObject());
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
