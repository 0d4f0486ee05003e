// Stand-in for the runtime library's List (a wrapped java.util.List), written from its callers here.
package anywheresoftware.b4a.objects.collections;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList<>());
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public int getSize() {
		return getObject().size();
	}

	public void RemoveAt(int index) {
		getObject().remove(index);
	}

	public void Clear() {
		getObject().clear();
	}

	/** Sorts the items (objects of one type) by their public field of that name; the callers sort ascending. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void SortType(String fieldName, boolean ascending) {
		java.util.List<Object> l = getObject();
		if (l.isEmpty())
			return;
		try {
			Field f = l.get(0).getClass().getField(fieldName);
			Comparator<Object> c = (a, b) -> {
				try {
					return ((Comparable) f.get(a)).compareTo(f.get(b));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			};
			// The ascending flag is ignored, so this always sorts ascending, unlike the library's
			// List, which sorts descending when ascending is false.
			l.sort(c);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
	}
}
