/*
 * Drives the app inside Robolectric as both user and system. Each command acts on the top window.
 * Then settle steps the main looper and calls android() after every step, which turns the starts,
 * toasts, permission requests and finishes the app queued into lifecycle moves. The stack, state
 * and controllers collections are shared by push, move and android() and must stay in step,
 * because move looks up an activity's controller and state by the activity. screenText reads that
 * state with the pending request, the outside intent and the collected news, and show clears the
 * news after printing, so each event is listed once.
 */
package com.galmetix.ata;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import host.ExternalStorageProvider;
import host.Game;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app in Robolectric and plays Android's part: it starts the app's own activities and services, pauses, stops
 * and destroys them, runs the main looper while downloads run on their threads, answers the document-tree picker as a
 * user tapping USE THIS FOLDER, and records intents meant for other apps. It plays the user's part one command at a
 * time (tap, drag, type, enter, choose, back, wait, allow, deny, launch), then prints the screen and saves a picture of it.
 * The start and the tests drive the app through it.
 */
public class AppDriver {
  /**
   * Class-name prefixes that busy() counts as app code on another thread's stack; a thread running
   * only code under other prefixes is not waited for, so a library that works on its own threads
   * needs its prefix here for settle to wait for it.
   */
  static final String[] APP_CODE = {"com.galmetix.ata.", "anywheresoftware.", "b4a.", "de.amberhome.", "com.rootsoft.",
      "com.salvadorjhai.", "com.AB.", "uk.co.martinpearman.", "com.CheckInternet.", "com.khaan."};
  public final Application app = RuntimeEnvironment.getApplication();
  /** Intents the app sent to other apps (browser, game, installer, dialer, settings...). */
  public final List<Intent> sent = new ArrayList<>();
  /**
   * Activities the driver started, bottom to top; current() is the last, and android() drops those
   * that are finishing.
   */
  final List<ActivityController<?>> stack = new ArrayList<>();
  /**
   * Lets move find an activity's controller; move drops the entry when it takes the activity to 0.
   */
  final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
  /**
   * move reads a missing entry as 3.
   */
  final Map<Activity, Integer> state = new HashMap<>(); // 3 resumed, 2 started (paused), 1 stopped, 0 destroyed
  /**
   * One controller per service class name, created on the first start and reused, so later starts
   * reach the same instance.
   */
  final Map<String, ServiceController<?>> services = new HashMap<>();
  /**
   * Compared by identity, so a request already handled is not taken up again when
   * getLastRequestedPermission keeps returning the same object on later steps.
   */
  final Set<PermissionsRequest> seen = Collections.newSetFromMap(new IdentityHashMap<>());
  /**
   * Toasts, sent intents and folder picks since the last show, which prints and then clears them.
   */
  final List<String> news = new ArrayList<>();
  final ShadowLooper looper = shadowOf(Looper.getMainLooper());
  final PrintStream out;
  final File shots;
  /**
   * The request that waits for allow or deny, and the activity that made it, to which answer
   * delivers the result.
   */
  PermissionsRequest asked;
  Activity asker;
  Intent outside; // another app's screen the app opened, over the app until back
  /**
   * shot numbers the pictures, toasts counts shown toasts already copied to news, and starts is
   * the start id for service starts, rising across all services.
   */
  int shot, toasts, starts;

  /** Runs each test in a sandbox of its own, so that each launch is a new process of the app: no static state is left. */
  public static class Runner extends RobolectricTestRunner {
    public Runner(Class<?> test) throws InitializationError {
      super(test);
    }

    /**
     * The excluded name differs for every test method, so no two methods share a class-loader
     * configuration.
     */
    @Override protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
      return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m))
          .doNotAcquireClass("process." + m.getDeclaringClass().getName() + "." + m.getName()).build();
    }
  }

  /**
   * The directory need not exist, since save creates it before writing a picture.
   */
  public AppDriver(PrintStream out, String shotDir) {
    this.out = out;
    shots = new File(shotDir);
  }

  /** A fresh copy of the server stand-in's data (stubs/server/data), for a test to change before or while it serves. */
  public static Path data() throws IOException {
    // Each call makes a new temporary directory, so a test that changes its data leaves other
    // tests' data as it was.
    Path d = Files.createTempDirectory("ata-server");
    Game.copy(Paths.get("stubs/server/data"), d);
    return d;
  }

  /** Starts the server stand-in on a free port of 127.0.0.1 over the data, and points the app at it (ata.server). */
  public static server.Server serve(Path data) throws IOException {
    server.Server s = server.Server.start(data, 0);
    // A JVM-wide property, which stays set until another serve overwrites it.
    System.setProperty("ata.server", s.baseUrl());
    return s;
  }

  /** Installs the host stand-ins (the documents provider, the game with its original files), the device's id and card. */
  public static void host(Path originals) throws IOException {
    // Reports the card as mounted, so app code that checks external storage finds it available.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "sample-device");
    ExternalStorageProvider.install();
    Game.install(originals);
  }

  /** Launches main as the launcher does, lets it run, prints the first screen. */
  public String launch() {
    start();
    // Settles before showing, so the first screen is the one the app reaches after its start-up
    // work.
    settle();
    return show();
  }

  void start() {
    // MAIN with the LAUNCHER category, the intent a launcher sends to start the app.
    Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, main.class);
    push(Robolectric.buildActivity(main.class, i));
  }

  public Activity current() {
    // null once every activity has finished, which screenText prints as the app closed and the
    // launch command requires.
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** Runs one user command (tap, drag, type, enter, choose, back, wait, allow, deny, launch), lets the app settle, shows the screen. */
  public String command(String line) throws Exception {
    // Echoed first, so a command that throws still appears in the log after the previous screen.
    out.println("> " + line);
    // A limit of 2 keeps spaces inside the argument, e.g. 'type hello world' appends 'hello
    // world'.
    String[] p = line.trim().split("\\s+", 2);
    String arg = p.length > 1 ? p[1] : "";
    switch (p[0]) {
      case "tap" -> {
        String[] xy = arg.split(",");
        // Two integers with a comma, e.g. 'tap 120,300', touch that pixel of the top window;
        // anything else is a text, and the TextView or Button showing it is tapped at its middle.
        if (arg.matches("\\d+,\\d+")) touch(root(), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        else tap(find(arg, TextView.class, true));
      }
      case "drag" -> {
        // Numbers split on spaces or commas, e.g. 'drag 10,20 10,400' gives four values: down at
        // 10,20, a move to 10,400, and up there.
        String[] n = arg.split("[ ,]+");
        float[] xy = new float[n.length];
        for (int k = 0; k < n.length; k++) xy[k] = Float.parseFloat(n[k]);
        touch(root(), xy);
      }
      case "type" -> field().append(arg);
      case "enter" -> {
        EditText e = field();
        // The field's own IME action is sent; a field with none set, unspecified or
        // IME_ACTION_NONE, gets DONE instead.
        int a = e.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        e.onEditorAction(a > EditorInfo.IME_ACTION_NONE ? a : EditorInfo.IME_ACTION_DONE);
      }
      case "choose" -> choose(arg);
      case "back" -> back();
      case "wait" -> {
        // Each second is ten 100 ms steps, each followed by Android's part, e.g. 'wait 3' runs
        // thirty steps; the settle that follows may add more.
        for (int k = Integer.parseInt(arg) * 10; k > 0; k--) step(100);
      }
      case "allow", "deny" -> answer(p[0].equals("allow"));
      case "launch" -> { // the user starts the app again from the launcher, once it is closed
        // Refused while open, since start pushes a new main on top instead of bringing back the
        // one already there.
        if (current() != null) throw new IllegalArgumentException("the app is open");
        start();
      }
      default -> throw new IllegalArgumentException("unknown command: " + line);
    }
    // Every command that does not throw ends here, so the screen it leads to is printed and saved.
    settle();
    return show();
  }

  /** The screen as text: the activity, its visible texts, an open dialog, a pending permission request, news. */
  public String screenText() {
    StringBuilder b = new StringBuilder();
    Activity a = current();
    // While another app's screen is over the app, its intent is printed in place of the activity
    // and the app's texts are left out; a dialog and a pending request are still listed.
    if (outside != null) b.append("(another app) ").append(outside.toUri(0)).append('\n');
    else b.append(a == null ? "(app closed)" : a.getClass().getSimpleName()).append('\n');
    if (a != null && outside == null) texts(b, "  ", a.getWindow().getDecorView());
    Dialog d = dialog();
    if (d != null) texts(b.append("  dialog:\n"), "    ", d.getWindow().getDecorView());
    if (asked != null) b.append("  permission asked: ").append(String.join(", ", asked.requestedPermissions)).append('\n');
    for (String n : news) b.append("  ").append(n).append('\n');
    return b.toString();
  }

  /**
   * Buttons print as [text], edit fields as {text} and other text views plain; empty texts are
   * skipped, and line breaks become ' / ' so that each view takes one line.
   */
  void texts(StringBuilder b, String indent, View root) {
    for (View v : views(root, new ArrayList<>()))
      if (v instanceof TextView t && t.getText().length() > 0) {
        String s = t.getText().toString().replace("\n", " / ");
        b.append(indent).append(v instanceof Button ? "[" + s + "]" : v instanceof EditText ? "{" + s + "}" : s).append('\n');
      }
  }

  /** The views shown on screen under root, in drawing order. */
  static List<View> views(View v, List<View> acc) {
    return views(v, acc, true);
  }

  /** The views under root, in drawing order: those shown on screen, or (shown false) all that are not hidden. */
  static List<View> views(View v, List<View> acc, boolean shown) {
    // A view that is not VISIBLE hides its whole subtree; when shown is set, so does one with no
    // part on screen, such as a view scrolled away or clipped.
    if (v.getVisibility() != View.VISIBLE || shown && !v.getGlobalVisibleRect(new Rect())) return acc;
    acc.add(v);
    // Children are taken in index order, so later entries lie over earlier ones unless a group
    // changes its drawing order.
    if (v instanceof ViewGroup g) for (int k = 0; k < g.getChildCount(); k++) views(g.getChildAt(k), acc, shown);
    return acc;
  }

  /** The dialog on top, if one is open. */
  public Dialog dialog() {
    List<Dialog> l = ShadowDialog.getShownDialogs();
    // Searched from the newest backwards, skipping dismissed dialogs, so the latest one still
    // showing wins.
    for (int k = l.size() - 1; k >= 0; k--) if (l.get(k).isShowing()) return l.get(k);
    return null;
  }

  View root() {
    Dialog d = dialog();
    // A command needs a window: the dialog's if one shows, else the top activity's.
    if (d == null && current() == null) throw new IllegalArgumentException("the app is closed");
    return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
  }

  /**
   * A view of the given type shown on the top window whose text equals, or else contains, text; failing that, one that
   * is scrolled out of sight, which the user scrolls into sight.
   */
  <T extends View> T find(String text, Class<T> type, boolean byText) {
    T near = null;
    // The first pass takes only views on screen; the second takes every view that is not hidden,
    // and scrolls a view into sight only once its text matches.
    for (boolean shown : new boolean[] {true, false}) {
      for (View v : views(root(), new ArrayList<>(), shown)) {
        if (!type.isInstance(v)) continue;
        String s = byText ? ((TextView) v).getText().toString() : text;
        // An exact match, on the trimmed text, returns at once; the first view that merely
        // contains the text is kept and used only when the pass has no exact match, e.g. 'Play'
        // picks a Play button over an earlier 'Play again'.
        if (s.trim().equals(text) && (shown || inSight(v))) return type.cast(v);
        // An empty text never matches by containing, so it finds only views whose text is empty,
        // or any view when byText is false.
        if (near == null && !text.isEmpty() && s.contains(text) && (shown || inSight(v))) near = type.cast(v);
      }
      // A partial match on screen beats an exact one that would have to be scrolled into sight.
      if (near != null) return near;
    }
    throw new IllegalArgumentException("no " + type.getSimpleName() + " '" + text + "' on the screen");
  }

  /** Scrolls the view into sight as the user does; true if it is then shown. */
  static boolean inSight(View v) {
    // immediate is true, so the scrolling parents move at once and the check below sees the new
    // place.
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    return v.getGlobalVisibleRect(new Rect());
  }

  /** A finger's tap at the middle of the view's visible part: the touch goes to whatever view is on top there. */
  void tap(View v) {
    Rect r = new Rect();
    // The middle of the visible part, not of the whole view, so a view partly scrolled away is hit
    // where it shows; dispatching from the root lets a view drawn on top take the tap instead.
    v.getGlobalVisibleRect(r);
    touch(v.getRootView(), r.exactCenterX(), r.exactCenterY());
  }

  /**
   * A finger's tap at x,y of the window (the pixel x,y of the screen's picture), or its drag from there through the
   * points that follow (x2,y2...): for a view that shows no text.
   */
  void touch(View root, float... xy) {
    // All events share one time, so the gesture takes no time; a tap is a down and an up at the
    // same point.
    long t = SystemClock.uptimeMillis();
    // k runs up to xy.length, so the last pass sends UP at the last pair through the index clamped
    // to length - 2; xy must hold x,y pairs, and fewer than two numbers throw.
    for (int k = 0; k <= xy.length; k += 2) {
      int action = k == 0 ? MotionEvent.ACTION_DOWN : k < xy.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
      MotionEvent e = MotionEvent.obtain(t, t, action, xy[Math.min(k, xy.length - 2)], xy[Math.min(k, xy.length - 2) + 1], 0);
      root.dispatchTouchEvent(e);
      // Events from MotionEvent.obtain come from a shared pool and go back to it once dispatched.
      e.recycle();
    }
  }

  EditText field() {
    View f = root().findFocus();
    // The focused view if it is an edit field; otherwise, because byText false compares each field
    // as '', the first EditText shown in drawing order, or failing that the first that can be
    // scrolled into sight.
    EditText e = f instanceof EditText t ? t : find("", EditText.class, false);
    // Focus moves there, so a later type or enter acts on the same field.
    e.requestFocus();
    return e;
  }

  void choose(String entry) {
    // Items are compared through String.valueOf; the first spinner in drawing order with an equal
    // entry is set, and later spinners are not searched.
    for (View v : views(root(), new ArrayList<>()))
      if (v instanceof Spinner s)
        for (int k = 0; k < s.getCount(); k++)
          if (String.valueOf(s.getItemAtPosition(k)).equals(entry)) {
            s.setSelection(k);
            return;
          }
    throw new IllegalArgumentException("no spinner entry '" + entry + "'");
  }

  void back() {
    // Back over another app's screen only leaves that screen: the app's top activity resumes and
    // no key reaches the app.
    if (outside != null) {
      outside = null;
      if (current() != null) move(current(), 3);
      return;
    }
    // Called for its check alone: back throws when the app is closed and no dialog is shown.
    root();
    Dialog d = dialog();
    if (d != null) {
      // A dialog takes back before the activity, as the topmost window gets the key.
      d.onBackPressed();
      return;
    }
    Activity a = current();
    // Both key down and key up are sent, since an activity acts on back when the key comes up.
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  /**
   * Answers the pending permission request as the user does in the system's dialog, or the system screen the app
   * opened: the install-unknown-apps setting, the uninstaller. Then goes back to the app.
   */
  void answer(boolean grant) {
    // With no request pending, the answer goes to the system screen on top: the unknown-sources
    // setting records whether installs may be requested, and for the uninstaller allow removes the
    // package named by the package: URI, e.g. 'package:com.x' removes com.x, while deny keeps it.
    if (asked == null && outside != null) {
      String act = String.valueOf(outside.getAction());
      if (act.equals("android.settings.MANAGE_UNKNOWN_APP_SOURCES")) shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(grant);
      else if (!act.equals(Intent.ACTION_DELETE)) throw new IllegalArgumentException("nothing to allow or deny");
      else if (grant) shadowOf(app.getPackageManager()).removePackage(outside.getData().getSchemeSpecificPart());
      // Leaves that screen as back does, resuming the app.
      back();
      return;
    }
    if (asked == null) throw new IllegalArgumentException("no permission request is pending");
    String[] p = asked.requestedPermissions;
    int[] r = new int[p.length];
    // Every permission in the request gets the same answer; a partial grant cannot be played.
    for (int k = 0; k < p.length; k++) r[k] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    if (grant) shadowOf(app).grantPermissions(p);
    else shadowOf(app).denyPermissions(p);
    Activity a = asker;
    int code = asked.requestCode;
    asked = null;
    // Delivered as an activity result under the requestPermissions key, which the framework routes
    // to the activity's permission callback with the names and one result per name.
    shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", code, Activity.RESULT_OK, new Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", p).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", r));
    // The request had paused the asker; answering resumes it.
    move(a, 3);
  }

  /**
   * Lets the app run: steps the main looper (while app code runs on other threads, in step with real time) and plays
   * Android's part, until nothing has changed (texts, or sizes, as of a growing progress bar) for 3 s of looper time and no app thread is at work (at most 30 s of
   * looper time without such work, 84 s with it).
   */
  public void settle() {
    String last = "";
    // quiet counts unchanged, non-busy steps, and 60 of 50 ms make the 3 s; idle counts non-busy
    // steps, 600 of 50 ms making 30 s; n caps all steps at 6000, so the 84 s is 600 steps of 50 ms
    // plus 5400 busy steps of 10 ms.
    for (int quiet = 0, idle = 0, n = 0; quiet < 60 && idle < 600 && n < 6000; n++) {
      boolean busy = busy();
      idle += busy ? 0 : 1;
      // Shorter steps while a thread works keep looper time near the real time that thread spends.
      step(busy ? 10 : 50);
      String s = screenText();
      if (current() != null) for (View v : views(current().getWindow().getDecorView(), new ArrayList<>())) s += v.getWidth() + "x" + v.getHeight();
      // A busy step or any change starts the quiet count over.
      quiet = busy || !s.equals(last) ? 0 : quiet + 1;
      last = s;
    }
  }

  void step(int ms) {
    // Runs the looper tasks due within ms of fake time, then hands what they queued to Android's
    // part.
    looper.idleFor(Duration.ofMillis(ms));
    android();
    try {
      // A short busy step sleeps its full length; a step of 50 ms or more sleeps 1 ms, so looper
      // time runs ahead of the clock while the app is idle.
      Thread.sleep(ms < 50 ? ms : 1);
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    }
  }

  /** True while a thread other than this one runs app code (a download, an unzip...) or is started and not yet running. */
  static boolean busy() {
    for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
      if (e.getKey() == Thread.currentThread()) continue;
      // A thread with no frames and a default 'Thread-' name counts as started but not yet
      // running.
      boolean app = e.getValue().length == 0 && e.getKey().getName().startsWith("Thread-");
      for (StackTraceElement f : e.getValue()) {
        // A JUnit frame marks a thread of the test itself as not app code, even if app frames were
        // seen before it.
        if (f.getClassName().startsWith("org.junit.")) { app = false; break; }
        for (String p : APP_CODE) app |= f.getClassName().startsWith(p);
      }
      if (app) return true;
    }
    return false;
  }

  /** Android's part: services, activities, results and permission requests the app asked for, finished activities. */
  void android() {
    // Queued starts are drained in order on every step, services before activities.
    for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) startService(i);
    for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) startActivity(i);
    List<Toast> t = shadowOf(app).getShownToasts();
    while (toasts < t.size()) news.add("toast: " + ReflectionHelpers.getField(Shadow.extract(t.get(toasts++)), "text"));
    for (ActivityController<?> c : stack) {
      PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
      if (r == null || !seen.add(r)) continue;
      // The system dialog pauses the asker, which stays at 2 until the request is answered.
      move(c.get(), 2);
      asked = r;
      asker = c.get();
      boolean granted = true;
      // If every permission is already held, the request is answered at once without waiting for
      // the user, so it never shows on screen.
      for (String p : r.requestedPermissions) granted &= app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
      if (granted) answer(true);
    }
    List<ActivityController<?>> gone = new ArrayList<>();
    for (ActivityController<?> c : stack) if (c.get().isFinishing()) gone.add(c);
    if (gone.isEmpty()) return;
    Activity top = current();
    // The finishing top is paused before the activity below resumes, and only after that are the
    // finished ones stopped and destroyed.
    if (top.isFinishing() && state.get(top) == 3) move(top, 2);
    stack.removeAll(gone);
    // The one below resumes only when the top itself finished and no other app is over the app.
    if (top.isFinishing() && current() != null && outside == null) move(current(), 3);
    for (ActivityController<?> c : gone) {
      move(c.get(), 0);
      // A request made by a destroyed activity can no longer be answered, so it is dropped.
      if (c.get() == asker) asked = null;
    }
  }

  void startService(Intent i) {
    ComponentName c = i.getComponent();
    // An intent with no component, or for another package, is recorded as sent instead of started.
    if (c == null || !c.getPackageName().equals(app.getPackageName())) {
      sent(i);
      return;
    }
    ServiceController<?> s = services.get(c.getClassName());
    if (s == null) services.put(c.getClassName(), s = Robolectric.buildService(load(c, Service.class), i).create());
    // Each start gets the next id, 1, 2, 3..., whatever the service.
    s.withIntent(i).startCommand(0, ++starts);
  }

  void startActivity(Intent i) {
    ComponentName c = i.getComponent();
    // Permission requests are handled by android() through getLastRequestedPermission, so this
    // intent is dropped.
    if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) return; // the system's dialog: see android()
    if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(i.getAction())) pick(i);
    else if (c != null && c.getPackageName().equals(app.getPackageName())) push(Robolectric.buildActivity(load(c, Activity.class), i));
    else {
      sent(i);
      // Only the first other app over the app stops its top activity; a later one just takes the
      // place of outside.
      if (current() != null && outside == null) move(current(), 1);
      outside = i;
    }
  }

  void push(ActivityController<?> c) {
    Activity below = current();
    // A new activity of the app comes in front of any other app's screen.
    outside = null;
    // Android's order for a new activity: the old one pauses, the new one is created, started and
    // resumed, then the old one stops.
    if (below != null) move(below, 2);
    stack.add(c.setup());
    controllers.put(c.get(), c);
    state.put(c.get(), 3);
    if (below != null) move(below, 1);
  }

  /** The system's folder picker: the user taps USE THIS FOLDER on the folder offered. */
  void pick(Intent i) {
    Activity a = current();
    // The picker covers the caller, which is stopped and then restarted before the result and
    // resumed after it.
    move(a, 1);
    Uri initial = i.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class);
    // Without an initial folder, primary:Android/data is offered; otherwise the initial URI's last
    // path segment, its document id.
    String doc = initial == null ? "primary:Android/data" : initial.getLastPathSegment();
    Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, doc);
    news.add("folder picker: USE THIS FOLDER on " + doc);
    move(a, 2);
    // The tree URI comes with read, write, persistable and prefix grants.
    shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    move(a, 3);
  }

  void sent(Intent i) {
    sent.add(i);
    news.add("intent: " + i.toUri(0));
  }

  <T> Class<? extends T> load(ComponentName c, Class<T> type) {
    try {
      // A class that cannot be found fails the command with IllegalStateException.
      return Class.forName(c.getClassName()).asSubclass(type);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Moves an activity up or down its lifecycle: 3 resumed, 2 started (paused), 1 stopped, 0 destroyed. */
  void move(Activity a, int to) {
    ActivityController<?> c = controllers.get(a);
    // An activity with no recorded state counts as resumed.
    int now = state.getOrDefault(a, 3);
    // Going down takes each step in turn, e.g. 3 to 0 calls pause, stop and destroy, while 2 to 1
    // calls only stop.
    if (to < now) {
      if (now == 3) c.pause();
      if (to < 2 && now > 1) c.stop();
      if (to == 0) c.destroy();
    } else if (to > now) {
      // Going up from stopped restarts first; 1 to 2 stops there, and 1 to 3 also resumes.
      if (now == 1) c.restart();
      if (to == 3) c.resume();
    }
    if (to > 0) state.put(a, to);
    else controllers.remove(state.remove(a) == null ? null : a);
  }

  /** Prints the screen and saves its picture as NNN.png. */
  public String show() {
    String err = "";
    try {
      save(new File(shots, String.format("%03d.png", ++shot))); // first: drawing moves a pager to the page it scrolls to
    } catch (IOException e) {
      // A picture that fails is reported in the printed screen instead of failing the command.
      err = "  (no picture: " + e + ")\n";
    }
    String s = screenText();
    // Cleared after it is read, so each toast, intent or folder pick is printed with exactly one
    // screen.
    news.clear();
    out.printf("--- %03d ", shot).print(s + err);
    out.flush();
    return s;
  }

  void save(File f) throws IOException {
    // No picture while the app is closed or another app is shown; the shot number is used all the
    // same.
    if (current() == null || outside != null) return;
    View v = current().getWindow().getDecorView();
    // A window not yet laid out has no size, and a bitmap cannot be made with a zero side.
    if (v.getWidth() == 0 || v.getHeight() == 0) return;
    Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(bm);
    v.draw(c);
    Dialog d = dialog();
    if (d != null) {
      View dv = d.getWindow().getDecorView();
      c.drawColor(0x99000000);
      // The dialog's window is drawn centred over the filled screen, e.g. a 600x400 dialog on a
      // 1080x1920 window starts at 240,760.
      c.translate((v.getWidth() - dv.getWidth()) / 2f, (v.getHeight() - dv.getHeight()) / 2f);
      dv.draw(c);
    }
    f.getParentFile().mkdirs();
    try (FileOutputStream o = new FileOutputStream(f)) {
      // PNG is lossless, so the quality value has no effect.
      bm.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
  }
}
