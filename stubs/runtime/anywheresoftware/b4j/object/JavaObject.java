// Stands in for the B4A runtime's JavaObject: calls methods of an object (or of a class, for static methods) by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> staticClass;

	public JavaObject InitializeContext(BA ba) {
		staticClass = null;
		Object ctx = ba.currentActivity();
		setObject(ctx != null ? ctx : ba.context);
		return this;
	}

	/** A nested class may be named with dots, as in "android.provider.Settings.Global". */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		String name = className;
		staticClass = null;
		while (staticClass == null) {
			try {
				staticClass = Class.forName(name);
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw new ClassNotFoundException(className);
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
		setObject(staticClass);
		return this;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		Class<?> c = staticClass != null ? staticClass : getObject().getClass();
		for (Method m : c.getMethods())
			if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
				if (!Modifier.isPublic(m.getDeclaringClass().getModifiers()))
					m.setAccessible(true);
				return m.invoke(staticClass != null ? null : getObject(), args);
			}
		throw new NoSuchMethodException(c.getName() + "." + name);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class) return Integer.class;
		if (c == boolean.class) return Boolean.class;
		if (c == long.class) return Long.class;
		if (c == float.class) return Float.class;
		if (c == double.class) return Double.class;
		if (c == char.class) return Character.class;
		if (c == byte.class) return Byte.class;
		return Short.class;
	}
}
