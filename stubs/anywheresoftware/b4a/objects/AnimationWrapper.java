// Stand-in for the runtime library's AnimationWrapper, written from its callers here.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	private BA ba;
	private String event;

	public void InitializeTranslate(BA ba, String eventName, float fromX, float toX, float fromY, float toY) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul) + "_animationend";
		setObject(new TranslateAnimation(fromX, toX, fromY, toY));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	// AnimationEnd follows each Start after the duration, timed on the main handler rather than on frames drawn.
	public void Start(View view) {
		Animation a = getObject();
		view.startAnimation(a);
		BA.handler.postDelayed(() -> ba.raiseEvent(a, event), a.getDuration());
	}
}
