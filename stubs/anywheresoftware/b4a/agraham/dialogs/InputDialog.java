// Stand-in for the dialogs library's InputDialog and TimeDialog (modal input dialogs), written from its callers here.
package anywheresoftware.b4a.agraham.dialogs;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.EditText;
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
		response = Msgbox.ask(ba, title, message, edit, positive, cancel, negative, icon);
		input = edit.getText().toString();
		return response;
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
			int r = Msgbox.ask(ba, title, message, picker, positive, cancel, negative, icon);
			if (r == DialogInterface.BUTTON_POSITIVE) {
				hour = picker.getHour();
				minute = picker.getMinute();
			}
			return r;
		}
	}
}
