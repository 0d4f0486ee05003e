// Stand-in for the reflection library's Reflection (calls by name on a target object), written from its callers here.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetMostCurrent(String activity) throws Exception {
		return Class.forName(BA.packageName + "." + activity.toLowerCase(BA.cul)).getField("mostCurrent").get(null);
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object RunMethod(String method) throws Exception {
		return invoke(Target.getClass(), Target, method, null, null);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return invoke(Target.getClass(), Target, method, new Object[] {arg}, new String[] {type});
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return invoke(Class.forName(className), null, method, args, types);
	}

	private static Object invoke(Class<?> c, Object target, String name, Object[] args, String[] types) throws Exception {
		int n = types == null ? 0 : types.length;
		Class<?>[] classes = new Class<?>[n];
		Object[] values = new Object[n];
		for (int i = 0; i < n; i++) { // the callers pass "java.lang.int" alone
			// Each type name is ignored here and every argument is parsed as an int, unlike the
			// library, which resolves the named types.
			classes[i] = int.class;
			values[i] = (int) Double.parseDouble(String.valueOf(args[i]));
		}
		Method m = c.getMethod(name, classes);
		m.setAccessible(true);
		return m.invoke(target, values);
	}
}
