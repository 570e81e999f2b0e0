/*
 * Shows a list of records fetched from the server for the section named in realmain._clickbtn, and
 * opens a detail screen for that record's type when a row is tapped. Android lifecycle callbacks
 * are forwarded through the shared processBA to named subs such as activity_create,
 * activity_resume and activity_pause. Creation happens in two steps: onCreate only installs an
 * empty BALayout, and WaitForLayout polls until that layout has a width. Then afterFirstLayout
 * builds activityBA, runs the globals and raises create and resume. Activity_Create and
 * listitem_Click are resumable state machines that return at each WaitFor or Sleep and continue
 * when resume is called again with the result. The static mostCurrent marks the live instance, and
 * several callbacks and runnables do nothing when they belong to another instance.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class list_a extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static subs
	 * reach the views only through it, so they need an instance to be current.
	 */
	public static list_a mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; every onCreate resets it so each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; that event receives it
	 * as its firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created by the first onCreate and reused by later instances;
	 * static and resumable subs all run against it.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to layout, created in afterFirstLayout; while it is null
     * onResume knows afterFirstLayout has not run yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Instance left paused but not finishing; the next onCreate finishes it so only one list stays
     * alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup; null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Theme resource id read from theme.txt by _onCreate; 0 means the current theme is kept.
     */
    public static int _theme_value;
    public static boolean _actfirsttime;
    /**
     * Set by a row tap before ads are loaded and cleared by the next Activity_Resume; it decides
     * what that resume passes to the app-open ad request.
     */
    public static boolean _iadloaded;
    public Common __c = null;
public LabelWrapper _lbl404 = null;
/**
 * Shared HTTP job, re-initialized for each request with job name list and this class as target, so
 * its completion raises jobdone here.
 */
public httpjob _j = null;
public ScrollViewWrapper _listvieww = null;
public ata_ads _iad = null;
public dateutils _dateutils = null;
public main _main = null;
public apply_a _apply_a = null;
public starter _starter = null;
public realmain _realmain = null;
public user_a _user_a = null;
public ui_b _ui_b = null;
public ui_c _ui_c = null;
public ui_d _ui_d = null;
public ui_a _ui_a = null;
public about _about = null;
public apply_b _apply_b = null;
public apply_c _apply_c = null;
public apply_d _apply_d = null;
public buydm _buydm = null;
public credit _credit = null;
public erroractivity _erroractivity = null;
public imagecrop_a _imagecrop_a = null;
public search_a _search_a = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process creates processBA and loads its subs by reflection;
        // later instances instead finish the paused one kept in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.galmetix.ata",
                    "com.galmetix.ata.list_a")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (list_a).");
                    activity.finish();
                }
            }
        }
        // Stays marked as paused until afterFirstLayout has built activityBA, so no event reaches
        // views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the previous instance's activity dispatcher; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Polling for the first layout starts 5 ms later, but only when the starter helper returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Second half of creation, run once the layout has a size: it builds activityBA, resets view
     * ids, runs process and activity globals, raises activity_create with isFirst, and then
     * activity_resume. The mostCurrent test is repeated after activity_create in case another
     * instance became current while it ran.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, list_a.processBA, "com.galmetix.ata", "com.galmetix.ata.list_a");
        list_a.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the process dispatcher is told about the new activity, and the activity
        // wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(list_a.processBA)) {
            if (isFirst) {
                list_a.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.list_a", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (list_a) Create, isFirst = " + isFirst + " **");
        list_a.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent) {
            return;
        }
        list_a.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list_a) Resume **");
        list_a.processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection because the method exists only from API
        // 11; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collected items become real menu entries only when onCreateOptionsMenu runs.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * The action bar home button is enabled only if an activity_actionbarhomeclick sub exists. A
     * hook returning true replaces the default menu building, and with no collected items the
     * method returns false so no menu is shown. Each item raises its lower-cased event name plus
     * _click, e.g. event name Refresh raises refresh_click.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go into
                        // the action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This branch is reached only when onCreateOptionsMenu enabled the home button.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class handle given to HTTP jobs, the ad helper and StartActivity so that their events and
     * navigation target this activity.
     */
    public static Class<?> getObject() {
        return list_a.class;
    }

    /**
     * A hook may consume the key first. Otherwise, if activity_keypress exists, non-Back keys are
     * handled on the spot and consumed unless the sub returns False; anything left over goes to
     * the platform handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer Android versions
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A sub that returns nothing counts as handled, as does True; only an explicit False
            // lets the platform see the key.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return the newest intent instead of the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to report if afterFirstLayout never ran or if another instance has
        // already become current.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (list_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (list_a) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // UserClosed is isFinishing, so switching away reports false while Back or Finish
            // reports true.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept so that an instance created later can finish this one in onCreate.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself; on later resumes the event is posted so it runs after this callback returns.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub, which fills the view and job fields; it must run before
     * activity_create uses them.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

/**
 * Click handler for the title bar's label created with event name Back.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Fresh wrappers are made for each creation. _iadloaded starts true, so the first Activity_Resume
 * passes false to the app-open ad request and then clears the flag.
 */
public static String  _globals() throws Exception{
mostCurrent._lbl404 = new LabelWrapper();
mostCurrent._j = new httpjob();
mostCurrent._listvieww = new ScrollViewWrapper();
mostCurrent._iad = new ata_ads();
_actfirsttime = false;
_iadloaded = true;
return "";
}
/**
 * Reads a theme id from theme.txt in the app's files folder and applies it with setTheme when it
 * is non-zero; content that does not parse as an integer becomes a RuntimeException. With no file,
 * _theme_value keeps whatever value it already had.
 */
public void  _onCreate() {
try {
if (File.Exists(getFilesDir().toString(),"theme.txt")) {
_theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(),"theme.txt"));
 }
 }
       catch (Exception e) {
			throw new RuntimeException(e);
 }
if (_theme_value != 0) {
setTheme(_theme_value);
 }
}
public static String  _process_globals() throws Exception{
_theme_value = 0;
return "";
}
/**
 * Empty targets for events that are awaited with WaitFor; the resumable subs receive those event
 * values instead.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _loadiads_finished() throws Exception{
}
public static void  _loadopads_finished() throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}

/**
 * Process-global setup is delegated by reflection to the package's main class; any failure,
 * including a missing class or method, becomes a RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
					.invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// One activity_permissionresult event is raised per permission, true only where the result is 0
// (PackageManager.PERMISSION_GRANTED): results 0 and -1 for two permissions give (p0, true) and
// then (p1, false).
for (int i = 0;i < permissions.length;i++) {
	Object[] o;
	if (grantResults[i] == 0)
		o = new Object[] {permissions[i], true};
	else
		o = new Object[] {permissions[i], false};
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
}
/**
 * Starts the resumable sub, which runs until its first WaitFor and then returns.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * State machine that builds the list: each case is one step, break moves on to the state just set,
 * and return suspends until the awaited event or sleep calls resume again with its values in
 * result.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(list_a parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
list_a parent;
int loopLimit;
int loopStep;
/**
 * Locals that must survive the suspension before state 33 are kept as fields.
 */
PanelWrapper _backpanel = null;
LabelWrapper _backk = null;
LabelWrapper _title = null;
CSBuilder _cs = null;
httpjob _job = null;
String[] _data = null;
int _index = 0;
String[] _tophits = null;
PanelWrapper _lbg = null;
LabelWrapper _lbtn = null;
LabelWrapper _llabel = null;
LabelWrapper _larrow = null;
String _text = "";
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// The ad helper is initialized only when its wrapper is not yet initialized.
if (Common.Not(mostCurrent._iad.IsInitialized())) {
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
mostCurrent._iad._initialize(mostCurrent.activityBA);
if (true) break;

case 4:
this.state = 5;
// The dialog stays up through the download and the one-second sleep at state 32 and is hidden at
// state 36.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading "+realmain._clickbtn+"....."),false);
// title bar with back button
_backpanel = new PanelWrapper();
_backpanel.Initialize(mostCurrent.activityBA,"");
// The bar takes the top 6% of the height across the full width; the list below starts at the same
// 6%.
mostCurrent._activity.AddView((View)(_backpanel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_backpanel.setColor(main._cpaint);
_backpanel.setElevation(Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_backk = new LabelWrapper();
_backk.Initialize(mostCurrent.activityBA,"Back");
_backpanel.AddView((View)(_backk.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_backk.setColor(main._cbtn);
_backk.setTextColor(main._cpaint);
_backk.setTextSize((float) (18));
_backk.setTypeface(TypefaceWrapper.getFONTAWESOME());
_backk.setGravity(Gravity.CENTER);
// The Back label shows a single glyph from the icon font rather than text.
_backk.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf060))));
_title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_backpanel.AddView((View)(_title.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_title.setColor(main._cbtn);
_title.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_title.setTextSize((float) (18));
_title.setTextColor(main._ctext);
_title.setGravity(Gravity.CENTER_VERTICAL);
_title.setText(BA.ObjectToCharSequence(realmain._clickbtn));
// list starts off screen to the right and slides in once loaded
mostCurrent._listvieww.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (94),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._listvieww.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (94),mostCurrent.activityBA));
_cs = new CSBuilder();
// Parameters are sent as name/value pairs: tgdir carries the section name shown in the title,
// together with main._uid and main._urole.
mostCurrent._j._initialize(processBA,"list",list_a.getObject());
mostCurrent._j._download2(main._requestlist,new String[]{"tgdir",realmain._clickbtn,"uid",main._uid,"utype",main._urole});
// Suspends here; the jobdone event resumes the sub at state 33 with the finished job in result[0].
Common.WaitFor("jobdone", processBA, this, null);
this.state = 33;
return;

case 33:
this.state = 5;
_job = (httpjob) result[0];
if (true) break;

case 5:
this.state = 32;
// A failed request leaves this screen for erroractivity at state 31.
if (_job._success) {
this.state = 7;
}else {
this.state = 31;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 29;
// The literal reply SQL ERROR is treated as an empty list, and a centred message is shown instead
// of rows.
if (_job._getstring().equals("SQL ERROR")) {
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 29;
mostCurrent._j._release();
mostCurrent._lbl404.Initialize(mostCurrent.activityBA,"");
mostCurrent._listvieww.getPanel().AddView((View)(mostCurrent._lbl404.getObject()),(int) (0),(int) (0),mostCurrent._listvieww.getPanel().getWidth(),mostCurrent._listvieww.getPanel().getHeight());
mostCurrent._lbl404.setTextColor(main._clg);
mostCurrent._lbl404.setGravity(Gravity.CENTER);
mostCurrent._lbl404.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._lbl404.setTextSize((float) (20));
mostCurrent._lbl404.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("UH-OH!!!")).Pop().Append(BA.ObjectToCharSequence("\nThere is no history yet!\n First, apply your first item.")).PopAll().getObject()));
mostCurrent._j._release();
if (true) break;

case 12:
this.state = 13;
// Records are separated by <br> and fields by semicolons; each record needs fields 2, 4 and 5, and
// field 2 must be non-empty because its first character is shown.
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
if (true) break;

case 13:
this.state = 28;
// Counted loop from 0 to length-1: state 34 tests the bound, states 15 to 27 build one row and
// state 35 increments. When it ends, _index equals the record count.
loopStep = 1;
loopLimit = (int) (_data.length-1);
_index = (int) (0) ;
this.state = 34;
if (true) break;

case 34:
this.state = 28;
if ((loopStep > 0 && _index <= loopLimit) || (loopStep < 0 && _index >= loopLimit)) this.state = 15;
if (true) break;

case 35:
this.state = 34;
_index = ((int)(0 + _index + loopStep)) ;
if (true) break;

case 15:
this.state = 16;
// one row per record: initial letter, text with date, arrow
_tophits = Regex.Split(";",_data[_index]);
_lbg = new PanelWrapper();
_lbtn = new LabelWrapper();
_llabel = new LabelWrapper();
_larrow = new LabelWrapper();
_lbg.Initialize(mostCurrent.activityBA,"listitem");
_lbtn.Initialize(mostCurrent.activityBA,"listitem");
_llabel.Initialize(mostCurrent.activityBA,"listitem");
_larrow.Initialize(mostCurrent.activityBA,"listitem");
// Row i is placed at 2%Y + i*(8%Y + 1%Y): with an activity 1000 px tall, row 0 starts at 20 px,
// row 1 at 110 px and row 2 at 200 px.
mostCurrent._listvieww.getPanel().AddView((View)(_lbg.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+_index*(Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerYToCurrent((float) (1),mostCurrent.activityBA))),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_lbg.setColor(main._cpaint);
_lbg.setElevation(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// Square 8%Y badge at the left edge holding the first character of field 2.
_lbg.AddView((View)(_llabel.getObject()),(int) (0),(int) (0),Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_llabel.setColor(main._cpaint);
_llabel.setTextColor(Colors.White);
_llabel.setTextSize((float) (20));
_llabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_llabel.setGravity(Gravity.CENTER);
_llabel.setText(BA.ObjectToCharSequence(_tophits[(int) (2)].charAt((int) (0))));
// The text label fills the space between the badge and the row's right edge, inset by 0.5%X at
// top, bottom and right.
_lbg.AddView((View)(_lbtn.getObject()),Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_lbtn.setColor(main._cbtn);
_lbtn.setGravity(Gravity.CENTER_VERTICAL);
_lbtn.setTextColor(main._ctext);
// This is a static setter, so the format also applies to every later DateTime.Date call elsewhere
// in the process.
DateTime.setDateFormat("dd/MM/yyyy");
_text = _tophits[(int) (4)];
if (true) break;

case 16:
this.state = 19;
// Long text is cut: a 40-character field 4 becomes its first 27 characters plus " ....", which is
// 32 characters; text of exactly 30 characters is kept as it is.
if (_text.length()>30) {
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_text = _tophits[(int) (4)].substring((int) (0),(int) (27))+" ....";
if (true) break;

case 19:
this.state = 20;
// the timestamp field is in seconds
_lbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_text)).Pop().Color(main._cpaint).Append(BA.ObjectToCharSequence("\n "+DateTime.Date((long)(Double.parseDouble(_tophits[(int) (5)]+"000"))))).PopAll().getObject()));
// The arrow occupies the last 7%Y of the row's width.
_lbg.AddView((View)(_larrow.getObject()),(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-Common.PerYToCurrent((float) (7),mostCurrent.activityBA)),(int) (0),Common.PerYToCurrent((float) (7),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_larrow.setGravity(Gravity.CENTER);
_larrow.setTypeface(TypefaceWrapper.getFONTAWESOME());
_larrow.setTextColor(main._ctext);
_larrow.setTextSize((float) (20));
_larrow.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf0a9))));
if (true) break;

case 20:
this.state = 27;
// Highlighting is checked only on the Notification list.
if ((realmain._clickbtn).equals("Notification")) {
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
if (_tophits[(int) (7)].equals(BA.NumberToString(1))) {
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// The arrow is drawn over _lbtn (main._cbtn), so a record whose field 7 is "1" shows its arrow
// in the accent colour main._cpaint. Field 7 is read only for the Notification list, so other lists
// may send shorter records.
_larrow.setTextColor(main._cpaint);
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 35;
// Every part of the row carries the full field array and uses event name listitem, so a tap
// anywhere on the row reaches listitem_Click with that record.
_lbg.setTag((Object)(_tophits));
_lbtn.setTag((Object)(_tophits));
_llabel.setTag((Object)(_tophits));
_larrow.setTag((Object)(_tophits));
if (true) break;

case 28:
this.state = 29;
// Content height is records*(8%Y+1%Y)+2%Y: with three records on an activity 1000 px tall this is
// 290 px, the bottom of row 2 plus a 10 px gap.
mostCurrent._listvieww.getPanel().setHeight((int) ((_index*(Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)))+(Common.PerYToCurrent((float) (2),mostCurrent.activityBA))));
if (true) break;

case 29:
this.state = 32;
if (true) break;

case 31:
this.state = 32;
// Remembers this screen for erroractivity, finishes, and ends the sub here.
erroractivity._last_activity = list_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
return;

case 32:
this.state = -1;
// Waits one second after the rows are built before showing them.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 36;
return;

case 36:
this.state = -1;
Common.ProgressDialogHide();
mostCurrent._listvieww.ScrollToNow((int) (0));
// Left is set back to the off-screen 100%X before a 500 ms animation to x 0 that keeps the top and
// size.
mostCurrent._listvieww.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._listvieww.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._listvieww.getTop(),mostCurrent._listvieww.getWidth(),mostCurrent._listvieww.getHeight());
if (true) break;

            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
_actfirsttime = false;
return "";
}
public static void  _activity_resume() throws Exception{
new ResumableSub_Activity_Resume(null).resume(processBA, null);
}
/**
 * Requests an app-open ad with a flag that is true only when neither _actfirsttime nor _iadloaded
 * is set, waits for loadopads_finished and then clears _iadloaded. The resume right after a row
 * tap, which set _iadloaded, therefore passes false, and the next resume passes true if
 * _actfirsttime is still false.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(list_a parent) {
this.parent = parent;
}
list_a parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._iad._loadopenad(list_a.getObject(),Common.Not(_actfirsttime) && Common.Not(_iadloaded));
Common.WaitFor("loadopads_finished", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (_iadloaded) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iadloaded = false;
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _listitem_click() throws Exception{
new ResumableSub_listitem_Click(null).resume(processBA, null);
}
/**
 * Handles a tap on any row: it waits for the ad helper's loadiads_finished, then, for types other
 * than MSG and NONE, fetches the item by type (field 2) and id (field 3) and opens the screen for
 * that type with the reply's fields. MSG shows field 4 in a dialog, and NONE only logs.
 */
public static class ResumableSub_listitem_Click extends BA.ResumableSub {
public ResumableSub_listitem_Click(list_a parent) {
this.parent = parent;
}
list_a parent;
int loopLimit;
int loopStep;
ConcreteViewWrapper sender = null;
String[] _dataa = null;
httpjob _job = null;
String[] _data = null;
int _i = 0;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
sender = new ConcreteViewWrapper();
// The sender view is captured before the first WaitFor; its tag is the field array that
// Activity_Create attached to the row.
sender = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)));
// Marks that ads were requested, so the next Activity_Resume passes false for the app-open ad.
_iadloaded = true;
mostCurrent._iad._loadiads(list_a.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 32;
return;

case 32:
this.state = 1;
_dataa = (String[])(sender.getTag());
if (true) break;

case 1:
this.state = 10;
// only real items are fetched from the server; messages and placeholders are not
if (Common.Not((_dataa[(int) (2)].toUpperCase()).equals("MSG") || (_dataa[(int) (2)].toUpperCase()).equals("NONE"))) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading item...."),false);
mostCurrent._j._initialize(processBA,"list",list_a.getObject());
mostCurrent._j._download2(main._getitem,new String[]{"tgdir",_dataa[(int) (2)],"id",_dataa[(int) (3)]});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 33;
return;

case 33:
this.state = 4;
_job = (httpjob) result[0];
if (true) break;

case 4:
this.state = 9;
// On failure the sub finishes this screen, opens erroractivity and does not continue.
if (_job._success) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
// The reply is a single record whose fields are split on semicolons and handed to the next screen.
_data = Regex.Split(";",_job._getstring());
mostCurrent._j._release();
if (true) break;

case 8:
this.state = 9;
erroractivity._last_activity = realmain.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
return;

case 9:
this.state = 10;
Common.ProgressDialogHide();
if (true) break;

case 10:
this.state = 13;
loopStep = 1;
// For MSG and NONE no request was made, so _data is null and loopLimit is -1, and the logging loop
// runs zero times.
loopLimit = (int) ((_data == null ? 0 : _data.length)-1);
_i = (int) (0) ;
this.state = 34;
if (true) break;

case 34:
this.state = 13;
if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) this.state = 12;
if (true) break;

case 35:
this.state = 34;
_i = ((int)(0 + _i + loopStep)) ;
if (true) break;

case 12:
this.state = 35;
Common.LogImpl("017760281",_data[_i],0);
if (true) break;

case 13:
this.state = 14;
_cs = new CSBuilder();
if (true) break;

case 14:
this.state = 31;
// Dispatch on field 2: Skin and Map open apply_b, Introduction opens apply_c, ProfilePic and
// Border open user_a, Hero opens ui_b, Background_Music opens apply_d, and any other type opens
// apply_a. These matches are case-sensitive, unlike the MSG and NONE tests.
if ((_dataa[(int) (2)]).equals("Skin") || (_dataa[(int) (2)]).equals("Map")) {
this.state = 16;
}else if((_dataa[(int) (2)]).equals("Introduction")) {
this.state = 18;
}else if((_dataa[(int) (2)].toUpperCase()).equals("MSG")) {
this.state = 20;
}else if((_dataa[(int) (2)]).equals("ProfilePic") || (_dataa[(int) (2)]).equals("Border")) {
this.state = 22;
}else if((_dataa[(int) (2)]).equals("Hero")) {
this.state = 24;
}else if((_dataa[(int) (2)]).equals("Background_Music")) {
this.state = 26;
}else if((_dataa[(int) (2)].toUpperCase()).equals("NONE")) {
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 16:
this.state = 31;
// The section name and reply fields are passed through static fields set before StartActivity.
realmain._clickbtn = _dataa[(int) (2)];
apply_b._data = _data;
Common.StartActivity(processBA,(Object)(apply_b.getObject()));
if (true) break;

case 18:
this.state = 31;
realmain._clickbtn = _dataa[(int) (2)];
apply_c._data = _data;
Common.StartActivity(processBA,(Object)(apply_c.getObject()));
if (true) break;

case 20:
this.state = 31;
// field 4 holds "title,message"
Common.MsgboxAsync(BA.ObjectToCharSequence(Regex.Split(",",_dataa[(int) (4)])[(int) (1)]),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(Regex.Split(",",_dataa[(int) (4)])[(int) (0)])).PopAll().getObject()),processBA);
// Waits for the dialog to close before the sub ends.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;

case 36:
this.state = 31;
if (true) break;

case 22:
this.state = 31;
// Both picture types open user_a under the fixed name OrderPic and pass no reply fields.
realmain._clickbtn = "OrderPic";
Common.StartActivity(processBA,(Object)(user_a.getObject()));
if (true) break;

case 24:
this.state = 31;
realmain._clickbtn = _dataa[(int) (2)];
// Hero opens ui_b with only the section name; the reply fields are not handed over.
Common.StartActivity(processBA,(Object)(ui_b.getObject()));
if (true) break;

case 26:
this.state = 31;
realmain._clickbtn = _dataa[(int) (2)];
apply_d._data = _data;
Common.StartActivity(processBA,(Object)(apply_d.getObject()));
if (true) break;

case 28:
this.state = 31;
Common.LogImpl("017760307","NONE",0);
if (true) break;

case 30:
this.state = 31;
realmain._clickbtn = _dataa[(int) (2)];
apply_a._data = _data;
Common.StartActivity(processBA,(Object)(apply_a.getObject()));
if (true) break;

case 31:
this.state = -1;
if (true) break;

            }
        }
    }
}

    /**
     * Posted by onResume to raise activity_resume after the callback returns. It holds the
     * activity weakly and acts only if that activity is still mostCurrent, checking again just
     * before raising the event.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            list_a mostCurrent = list_a.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                list_a.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (list_a) Resume **");
                if (mostCurrent != list_a.mostCurrent) {
                    return;
                }
                list_a.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress for a key code. A null result or True counts as handled; an
     * explicit False makes Back finish the activity and reports any other key as unhandled.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) list_a.processBA.raiseEvent2(list_a.this._activity, false, "activity_keypress", false,
                    keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    list_a.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises the item's lower-cased event name plus _click with the item title as sender, and
     * always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            list_a.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the current instance's layout has a non-zero width, then fixes the
     * layout params to the measured size and runs afterFirstLayout. It stops early if
     * afterFirstLayout has already run for this creation or if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (list_a.afterFirstLayout) {
                return;
            }
            if (list_a.mostCurrent == null) {
                return;
            }
            if (list_a.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout to its first measured size.
            list_a.mostCurrent.layout.getLayoutParams().height = list_a.mostCurrent.layout.getHeight();
            list_a.mostCurrent.layout.getLayoutParams().width = list_a.mostCurrent.layout.getWidth();
            list_a.afterFirstLayout = true;
            list_a.mostCurrent.afterFirstLayout();
        }
    }
}
