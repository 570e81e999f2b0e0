// Stands in for the B4A runtime: the per-module context that raises events by name and resumes waiting subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Application applicationContext;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static final Locale cul = Locale.US;
	/** Every pending WaitFor, in the order they were registered. */
	private static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

	public Context context;
	public Activity activity;
	public BALayout vg;
	public final String packageName;
	public HashMap<String, Method> htSubs;
	public final SharedProcessBA sharedProcessBA = new SharedProcessBA();
	/** The process BA an activity BA belongs to; the parent BA of a class module. */
	public final BA processBA, parentBA;
	private final Object eventsTarget;
	private boolean paused;
	private Exception lastException;
	private final ArrayList<Object[]> delayedWhilePaused = new ArrayList<Object[]>();

	public BA(Context context, BALayout vg, BA processBA, String pkg, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.parentBA = null;
		this.eventsTarget = null;
		this.packageName = pkg;
		if (context instanceof Activity)
			activity = (Activity) context;
		if (context != null && context.getApplicationContext() instanceof Application)
			applicationContext = (Application) context.getApplicationContext();
		if (processBA != null) {
			htSubs = processBA.htSubs;
			if (activity != null) {
				lastActivityBA = new WeakReference<BA>(this);
				activityBAs.add(lastActivityBA);
			}
		}
	}

	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.parentBA = parentBA;
		this.processBA = null;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.packageName = parentBA.packageName;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IterableList {
		Object Get(int index);
		int getSize();
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		/** Set once ReturnFromResumableSub delivered its value. */
		public boolean completed;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	private static class Waiter {
		BA owner, ba; String event; ResumableSub rs; Object filter;
	}

	/** The BA whose sub table, waiters and pause state serve this BA's events. */
	public BA owner() {
		return processBA != null ? processBA : this;
	}

	/** The activity in front for this BA: its own, its process's current one, or the last one made. */
	public Activity currentActivity() {
		for (BA b = this; b != null; b = b.parentBA != null ? b.parentBA : b.processBA) {
			if (b.activity != null)
				return b.activity;
			BA a = b.sharedProcessBA.activityBA == null ? null : b.sharedProcessBA.activityBA.get();
			if (a != null && a.activity != null)
				return a.activity;
		}
		BA last = lastActivityBA == null ? null : lastActivityBA.get();
		return last == null ? null : last.activity;
	}
	private static WeakReference<BA> lastActivityBA;
	/** Every activity BA made, so ExitApplication can close their activities. */
	public static final ArrayList<WeakReference<BA>> activityBAs = new ArrayList<WeakReference<BA>>();

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getMethods())
			if (m.getName().startsWith("_") && m.getName().length() > 1)
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String name) {
		HashMap<String, Method> subs = owner().htSubs;
		return subs != null && subs.containsKey(name.toLowerCase(cul));
	}

	public static boolean fastSubCompare(String a, String b) {
		return a.equalsIgnoreCase(b);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Calls kept while paused are delivered, in order, once the module runs again. */
	public void setActivityPaused(boolean value) {
		paused = value;
		if (!value && !delayedWhilePaused.isEmpty())
			handler.post(new Runnable() {
				public void run() {
					while (!paused && !delayedWhilePaused.isEmpty()) {
						Object[] p = delayedWhilePaused.remove(0);
						raiseEventDelayed(p[0], (String) p[1], (Object[]) p[2]);
					}
				}
			});
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEventFromUI(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean throwErrorIfMissing, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissing, params);
			}
		});
		return null;
	}

	/** A pending WaitFor takes the event first; otherwise the sub runs now unless the module is paused. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		BA o = owner();
		String name = event.toLowerCase(cul);
		if (takeWaiter(o, name, sender, params))
			return null;
		if (o.paused && !allowDuringPause)
			return null;
		return o.callSubNow(sender, name, params);
	}

	/** Used by CallSubDelayed: like raiseEvent, but kept until the module resumes when it is paused (a WaitFor too). */
	public void raiseEventDelayed(Object sender, String event, Object[] params) {
		BA o = owner();
		String name = event.toLowerCase(cul);
		if (o.paused)
			o.delayedWhilePaused.add(new Object[] {sender, name, params});
		else if (!takeWaiter(o, name, sender, params))
			o.callSubNow(sender, name, params);
	}

	private Object callSubNow(Object sender, String name, Object[] params) {
		Method m = htSubs == null ? null : htSubs.get(name);
		if (m == null)
			return null;
		Class<?>[] types = m.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			Object v = params != null && i < params.length ? params[i] : null;
			args[i] = v == null && types[i].isPrimitive() ? defaultValue(types[i]) : v;
		}
		senderHolder.set(sender);
		try {
			return m.invoke(eventsTarget, args);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof ProcessExit)
				return null;
			throw crash(e.getCause());
		} catch (Exception e) {
			throw crash(e);
		}
	}

	private static Object defaultValue(Class<?> c) {
		if (c == boolean.class) return false;
		if (c == char.class) return (char) 0;
		if (c == long.class) return 0L;
		if (c == float.class) return 0f;
		if (c == double.class) return 0d;
		if (c == byte.class) return (byte) 0;
		if (c == short.class) return (short) 0;
		return 0;
	}

	/** Thrown by ExitApplication: the app's process ends there, so the code after the call never runs. */
	public static class ProcessExit extends Error {
	}

	/** Runs a waiting sub on from where it waits; an ExitApplication in it ends it there. */
	public static void resume(ResumableSub rs, BA ba, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (ProcessExit e) {
		} catch (Exception e) {
			throw crash(e);
		}
	}

	/** Logs an error escaping an event sub and rethrows it unchecked, as an uncaught error crashes the app. */
	public static RuntimeException crash(Throwable t) {
		t.printStackTrace();
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	public static void addWaiter(String event, BA ba, ResumableSub rs, Object filter) {
		Waiter w = new Waiter();
		w.owner = ba.owner();
		w.ba = ba;
		w.event = event.toLowerCase(cul);
		w.rs = rs;
		w.filter = filter;
		waiters.add(w);
	}

	/** Takes the first waiter for this event (any owner when owner is null) and resumes it later, on the handler. */
	public static boolean takeWaiter(BA owner, String name, final Object sender, final Object[] params) {
		for (int i = 0; i < waiters.size(); i++) {
			final Waiter w = waiters.get(i);
			if ((owner != null && w.owner != owner) || !w.event.equals(name) || !filterMatches(w.filter, sender))
				continue;
			waiters.remove(i);
			handler.post(new Runnable() {
				public void run() {
					senderHolder.set(sender);
					resume(w.rs, w.ba, params);
				}
			});
			return true;
		}
		return false;
	}

	private static boolean filterMatches(Object filter, Object sender) {
		if (filter == null || filter == sender)
			return true;
		return filter instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) filter).getObjectOrNull() == sender;
	}

	public boolean runHook(String name, Object target, Object[] args) {
		Method m = htSubs == null ? null : htSubs.get(name);
		if (m == null || m.getParameterTypes().length != (args == null ? 0 : args.length))
			return false;
		try {
			Object r = m.invoke(target, args);
			return r instanceof Boolean && (Boolean) r;
		} catch (InvocationTargetException e) {
			throw crash(e.getCause());
		} catch (Exception e) {
			throw crash(e);
		}
	}

	private static final HashMap<Integer, IOnActivityResult> waitingForResult = new HashMap<Integer, IOnActivityResult>();
	private static int lastRequestCode;

	/** Starts the intent from the activity in front; its result goes to the listener. */
	public void startActivityForResult(IOnActivityResult listener, android.content.Intent intent) {
		Activity a = currentActivity();
		if (a == null)
			throw new RuntimeException("startActivityForResult without an activity");
		waitingForResult.put(++lastRequestCode, listener);
		a.startActivityForResult(intent, lastRequestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		IOnActivityResult l = waitingForResult.remove(requestCode);
		if (l != null)
			l.ResultArrived(resultCode, data);
	}

	public void setLastException(Exception e) {
		owner().lastException = e;
	}

	public Exception getLastException() {
		return owner().lastException;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String NumberToString(int n) {
		return String.valueOf(n);
	}

	public static String NumberToString(long n) {
		return String.valueOf(n);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return "true".equalsIgnoreCase(String.valueOf(o));
	}

	public static char ObjectToChar(Object o) {
		if (o instanceof Character)
			return (Character) o;
		return String.valueOf(o).charAt(0);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		if (o instanceof CharSequence)
			return (CharSequence) o;
		return ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}
}
