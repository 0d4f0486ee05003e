// Stand-in for the runtime library's Msgbox (the modal loop behind the modal dialogs), written from its callers here.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<>();
	private static Field messages, nextField;
	private static Method next, recycle;

	public static void dismiss(boolean markDismissing) {
		isDismissing = markDismissing;
		for (Dialog d : new ArrayList<>(open))
			d.dismiss();
		open.clear();
	}

	/** Builds a modal dialog (an empty button text leaves that button out), shows it and returns the button pressed (BUTTON_NEUTRAL when none). */
	public static int ask(BA ba, CharSequence title, CharSequence message, View content, String positive, String cancel, String negative, Bitmap icon) {
		int[] answer = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
		Context c = ba.activity != null ? ba.activity : ba.context;
		AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message).setView(content);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(c.getResources(), icon));
		showAndWait(b.create());
		return answer[0];
	}

	/** Shows d and keeps the main looper turning until d is dismissed. */
	public static void showAndWait(Dialog d) {
		d.show();
		open.add(d);
		try {
			boolean robolectric = "robolectric".equals(Build.FINGERPRINT);
			while (d.isShowing()) {
				if (runDue())
					continue;
				// Under Robolectric, a dialog still showing when no message is due makes this
				// throw, while the library's modal loop goes on waiting for the user's answer.
				if (robolectric)
					throw new IllegalStateException("modal dialog left unanswered");
				dispatch((Message) next.invoke(Looper.myQueue()));
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open.remove(d);
		}
	}

	/** Runs the messages that are due now, without waiting; returns false when none was due. */
	public static boolean runDueMessages() {
		try {
			int n = 0;
			synchronized (Looper.myQueue()) {
				init();
				long now = SystemClock.uptimeMillis();
				for (Message m = (Message) messages.get(Looper.myQueue()); m != null && m.when <= now; m = (Message) nextField.get(m))
					n++;
			}
			boolean ran = false;
			while (n-- > 0 && runDue())
				ran = true;
			return ran;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static boolean runDue() throws ReflectiveOperationException {
		MessageQueue q = Looper.myQueue();
		synchronized (q) {
			init();
			Message head = (Message) messages.get(q);
			if (head == null || head.when > SystemClock.uptimeMillis())
				return false;
		}
		dispatch((Message) next.invoke(q));
		return true;
	}

	private static void dispatch(Message m) throws ReflectiveOperationException {
		if (m == null)
			return;
		m.getTarget().dispatchMessage(m);
		recycle.invoke(m);
	}

	private static void init() throws ReflectiveOperationException {
		if (next != null)
			return;
		messages = MessageQueue.class.getDeclaredField("mMessages");
		messages.setAccessible(true);
		nextField = Message.class.getDeclaredField("next");
		nextField.setAccessible(true);
		recycle = Message.class.getDeclaredMethod("recycleUnchecked");
		recycle.setAccessible(true);
		Method n = MessageQueue.class.getDeclaredMethod("next");
		n.setAccessible(true);
		next = n;
	}
}
