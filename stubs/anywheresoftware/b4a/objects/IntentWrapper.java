// Stand-in for the runtime library's IntentWrapper, written from its callers here.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
	}

	// "" when the intent has no action.
	public String getAction() {
		String a = getObject().getAction();
		return a == null ? "" : a;
	}

	public void AddCategory(String category) {
		getObject().addCategory(category);
	}

	public void SetType(String type) {
		getObject().setDataAndType(getObject().getData(), type);
	}

	public void PutExtra(String name, Object value) {
		getObject().putExtra(name, (Serializable) value);
	}

	public boolean HasExtra(String name) {
		return getObject().hasExtra(name);
	}

	@SuppressWarnings("deprecation")
	public Object GetExtra(String name) {
		Bundle extras = getObject().getExtras();
		return extras == null ? null : extras.get(name);
	}
}
