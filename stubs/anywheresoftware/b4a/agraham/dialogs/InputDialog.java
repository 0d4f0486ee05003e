// Stand-in for the dialogs library's InputDialog and TimeDialog (modal input dialogs), written from its callers here.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	private int inputType = 1, hintColor, response;
	private String hint = "", input = "";

	public void setInputType(int type) { inputType = type; }
	public void setHint(String text) { hint = text; }
	public void setHintColor(int color) { hintColor = color; }
	public int getResponse() { return response; }
	public String getInput() { return input; }

	public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
		EditText edit = new EditText(ba.context);
		edit.setInputType(inputType);
		edit.setHint(hint);
		edit.setHintTextColor(hintColor);
		response = show(ba.context, edit, message, title, positive, cancel, negative, icon);
		input = edit.getText().toString();
		return response;
	}

	static int show(Context c, View content, String message, String title, String positive, String cancel, String negative, Bitmap icon) {
		int[] answer = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
		LinearLayout body = new LinearLayout(c);
		body.setOrientation(LinearLayout.VERTICAL);
		if (message.length() > 0) {
			TextView text = new TextView(c);
			text.setText(message);
			body.addView(text);
		}
		body.addView(content);
		AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setView(body);
		if (positive.length() > 0) b.setPositiveButton(positive, click);
		if (cancel.length() > 0) b.setNeutralButton(cancel, click);
		if (negative.length() > 0) b.setNegativeButton(negative, click);
		if (icon != null) b.setIcon(new BitmapDrawable(c.getResources(), icon));
		Msgbox.showAndWait(b.create());
		return answer[0];
	}

	public static class TimeDialog {
		private int hour, minute;
		private boolean is24Hours;

		public void SetTime(int hour, int minute, boolean is24Hours) {
			this.hour = hour;
			this.minute = minute;
			this.is24Hours = is24Hours;
		}

		public int getHour() { return hour; }
		public int getMinute() { return minute; }

		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			TimePicker picker = new TimePicker(ba.context);
			picker.setIs24HourView(is24Hours);
			picker.setHour(hour);
			picker.setMinute(minute);
			int r = show(ba.context, picker, message, title, positive, cancel, negative, icon);
			if (r == DialogInterface.BUTTON_POSITIVE) {
				hour = picker.getHour();
				minute = picker.getMinute();
			}
			return r;
		}
	}
}
