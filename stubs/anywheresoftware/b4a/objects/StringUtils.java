// Stand-in for the runtime library's StringUtils, written from its callers here.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	// The height the text takes in the label's width, font and size.
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		ViewGroup.LayoutParams p = label.getLayoutParams();
		int width = p != null && p.width >= 0 ? p.width : label.getWidth();
		width = Math.max(0, width - label.getPaddingLeft() - label.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
			.setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
			.setIncludePad(label.getIncludeFontPadding()).build().getHeight();
	}
}
