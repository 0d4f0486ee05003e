// Stand-in for the runtime library's Msgbox (the modal loop behind the modal dialogs), written from its callers here.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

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

	/** Shows d and keeps the main looper turning until d is dismissed. */
	public static void showAndWait(Dialog d) {
		d.show();
		open.add(d);
		try {
			boolean robolectric = "robolectric".equals(Build.FINGERPRINT);
			while (d.isShowing()) {
				if (runDue())
					continue;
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
