// Stands in for the B4A runtime: the core keywords (events, waits, dialogs, layout sizes, conversions).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final B4AApplication Application = null;
	public static final Colors Colors = null;
	public static final DialogResponse DialogResponse = null;
	public static final File File = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final Regex Regex = null;
	public static final TypefaceWrapper Typeface = null;
	public static ProgressDialog progressDialog;
	private static final Random random = new Random();

	public static class LayoutValues {
		public int Height;
		public float Scale;
	}

	/** A resumable sub handed to the caller, which waits for its Complete event with it as the sender filter. */
	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean IsNumber(String s) {
		return s != null && s.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * The format argument is ignored in this stub, so every smart string gives BA.ObjectToString's
	 * text, unlike B4A, where a format such as a number pattern changes the text.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws IOException {
		return new String(data, start, length, charset);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return l;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	// ---- sizes ----

	private static BALayout layoutOf(BA ba) {
		if (ba.vg != null)
			return ba.vg;
		BA a = ba.owner().sharedProcessBA.activityBA == null ? null : ba.owner().sharedProcessBA.activityBA.get();
		return a == null ? null : a.vg;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int PerXToCurrent(float percent, BA ba) {
		BALayout l = layoutOf(ba);
		int w = l != null && l.getWidth() > 0 ? l.getWidth() : metrics().widthPixels;
		return (int) (percent * w / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		BALayout l = layoutOf(ba);
		int h = l != null && l.getHeight() > 0 ? l.getHeight() : metrics().heightPixels;
		return (int) (percent * h / 100);
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		LayoutValues v = new LayoutValues();
		v.Height = metrics().heightPixels;
		v.Scale = metrics().density;
		return v;
	}

	// ---- bitmaps ----

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String name) throws IOException {
		return LoadBitmapSample(dir, name, 0, 0);
	}

	/** Decodes the file, halving its size while it stays at least maxWidth x maxHeight (0 = full size). */
	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String name, int maxWidth, int maxHeight) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		if (maxWidth > 0 && maxHeight > 0) {
			o.inJustDecodeBounds = true;
			decode(dir, name, o);
			o.inJustDecodeBounds = false;
			o.inSampleSize = 1;
			while (o.outWidth / (o.inSampleSize * 2) >= maxWidth && o.outHeight / (o.inSampleSize * 2) >= maxHeight)
				o.inSampleSize *= 2;
		}
		Bitmap b = decode(dir, name, o);
		if (b == null)
			throw new IOException("Error loading bitmap: " + name);
		CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
		w.setObject(b);
		return w;
	}

	private static Bitmap decode(String dir, String name, BitmapFactory.Options o) throws IOException {
		InputStream in = File.OpenInput(dir, name).getObject();
		try {
			return BitmapFactory.decodeStream(in, null, o);
		} finally {
			in.close();
		}
	}

	// ---- events, waits and delayed calls ----

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		BA.addWaiter(event, ba, rs, senderFilter);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resume(rs, ba, null);
			}
		}, Math.max(0, milliseconds));
	}

	/** Raises Complete(value) with the sub as the sender, later and only once. */
	public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
		if (rs.completed)
			return;
		rs.completed = true;
		BA.handler.post(new Runnable() {
			public void run() {
				BA.takeWaiter(null, "complete", rs, new Object[] {value});
			}
		});
	}

	public static void CallSubDelayed(BA ba, Object target, String sub) {
		callSubDelayed(target, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object target, String sub, Object arg) {
		callSubDelayed(target, sub, new Object[] {arg});
	}

	public static void CallSubDelayed3(BA ba, Object target, String sub, Object arg1, Object arg2) {
		callSubDelayed(target, sub, new Object[] {arg1, arg2});
	}

	/** The target is a module class (its static processBA) or a class-module instance (its ba). */
	private static void callSubDelayed(final Object target, final String sub, final Object[] args) {
		BA.handler.post(new Runnable() {
			public void run() {
				BA ba = null;
				if (target instanceof B4AClass.ImplB4AClass)
					ba = ((B4AClass.ImplB4AClass) target).ba;
				else if (target instanceof Class) {
					try {
						ba = (BA) ((Class<?>) target).getField("processBA").get(null);
					} catch (Exception e) {
						ba = null;
					}
				}
				// A module without a processBA only gets this log line here, unlike B4A, where
				// CallSubDelayed first starts the target activity or service and then calls the
				// sub.
				if (ba == null)
					BA.LogInfo("CallSubDelayed: no running module for " + target + " (" + sub + ")");
				else
					ba.raiseEventDelayed(null, sub, args);
			}
		});
	}

	// ---- activities, dialogs, toasts ----

	public static void StartActivity(BA ba, Object target) {
		Context ctx = ba.currentActivity();
		if (ctx == null)
			ctx = BA.applicationContext;
		Intent i;
		// Only a module class or an Intent is accepted in this stub, unlike B4A, which also takes
		// the activity's name as a string.
		if (target instanceof Class)
			i = new Intent(ctx, (Class<?>) target);
		else if (target instanceof Intent)
			i = (Intent) target;
		else
			throw new IllegalArgumentException("StartActivity: " + target);
		if (!(ctx instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	/** Closes every activity, as the process ending would. */
	public static void ExitApplication() {
		BA.LogInfo("ExitApplication");
		ProgressDialogHide();
		for (WeakReference<BA> r : BA.activityBAs) {
			BA a = r.get();
			if (a != null && a.activity != null && !a.activity.isFinishing())
				a.activity.finish();
		}
		BA.activityBAs.clear();
		// Instead of ending the process, as B4A does, this stub finishes each tracked activity and
		// throws BA.ProcessExit, so no code after the call runs.
		throw new BA.ProcessExit();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		Activity a = ba.currentActivity();
		if (a == null || a.isFinishing())
			return;
		ProgressDialog d = new ProgressDialog(a);
		d.setMessage(text);
		d.setCancelable(cancelable);
		show(d);
		progressDialog = d;
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	private static void show(final Dialog d) {
		Msgbox.track(d);
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				Msgbox.untrack(d);
			}
		});
		d.show();
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Raises msgbox_result with the button pressed: POSITIVE, CANCEL (also when the box is cancelled) or NEGATIVE. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		Activity a = ba.currentActivity();
		if (a == null || a.isFinishing()) {
			BA.LogInfo("Msgbox without an activity: " + message);
			return null;
		}
		final AlertDialog[] box = new AlertDialog[1];
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(box[0], "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(message).setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(a.getResources(), icon.getObject()));
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface d) {
				ba.raiseEvent(box[0], "msgbox_result", DialogResponse.CANCEL);
			}
		});
		box[0] = b.create();
		show(box[0]);
		return box[0];
	}

	/** Raises inputlist_result with the index chosen, or CANCEL when the list is cancelled. */
	public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
		Activity a = ba.currentActivity();
		if (a == null || a.isFinishing()) {
			BA.LogInfo("InputList without an activity: " + title);
			return null;
		}
		CharSequence[] names = new CharSequence[items.getSize()];
		for (int i = 0; i < names.length; i++)
			names[i] = BA.ObjectToCharSequence(items.Get(i));
		final AlertDialog[] box = new AlertDialog[1];
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setCancelable(cancelable)
				.setSingleChoiceItems(names, checkedItem, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						d.dismiss();
						ba.raiseEvent(box[0], "inputlist_result", which);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						ba.raiseEvent(box[0], "inputlist_result", DialogResponse.CANCEL);
					}
				});
		box[0] = b.create();
		show(box[0]);
		return box[0];
	}
}
