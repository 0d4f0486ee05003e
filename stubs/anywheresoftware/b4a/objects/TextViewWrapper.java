// Stand-in for the runtime library's TextViewWrapper (text members shared by Label, Button and EditText), written from their callers here.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return getObject().getText().toString();
	}

	public void setText(Object text) {
		getObject().setText(BA.ObjectToCharSequence(text));
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	// In sp, like TextView.setTextSize(float).
	public float getTextSize() {
		return TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, getObject().getTextSize(), getObject().getResources().getDisplayMetrics());
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
