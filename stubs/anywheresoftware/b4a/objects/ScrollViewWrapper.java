// Stand-in for the runtime library's ScrollViewWrapper (a vertical ScrollView around a panel), written from its callers here.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int innerHeight) {
		innerInitialize(ba, "", false);
		getPanel().setHeight(innerHeight);
	}

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			ScrollView sv = new ScrollView(ba.context);
			// The inner panel is as tall as its height says, though the ScrollView leaves its height free.
			sv.addView(new BALayout(ba.context) {
				@Override
				protected void onMeasure(int widthSpec, int heightSpec) {
					super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(getLayoutParams().height, MeasureSpec.EXACTLY));
				}
			}, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
			setObject(sv);
		}
		super.innerInitialize(ba, eventName, true);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public int getScrollPosition() {
		return getObject().getScrollY();
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
