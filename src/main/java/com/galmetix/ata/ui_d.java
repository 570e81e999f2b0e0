/*
 * Runs one Android screen on the B4A runtime. The screen shows three "top hit" pages that turn on
 * their own, a search button, a hero portrait with an info label, and a two-tab grid of skin
 * cards. The tabs are "Original" and "Customized". The data comes from server lists, and the
 * images are kept in a folder on external storage. The Android lifecycle methods pass work to the
 * process BA, which raises named events such as activity_create, activity_resume and
 * tophit_pagechanged into the static underscore subs. The long steps run as resumable subs that
 * pause on Wait For or Sleep and carry on from a stored state number. The parts share static
 * state: mostCurrent, _load, _lastpage, _iadloaded and _uiclick. Calls must come in this order:
 * onCreate, then WaitForLayout, then afterFirstLayout, then globals, then activity_create, then
 * activity_resume.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.khaan.googleadssdk.NativeAdWrapper;
import com.khaan.googleadssdk.utils.MediaViewWrapper;
import com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;
import com.khaan.googleadssdk.utils.options.VideoOptionsBuilderWrapper;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;
import com.salvadorjhai.widgets.JSDevLightNavTabStrip;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Only one instance is in use at a time, and that instance is recorded in mostCurrent. The static
 * subs reach their views only through mostCurrent, so they only work while an instance is current.
 */
public class ui_d extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume. It is cleared in onPause unless dontPause is set. Resumable
	 * subs read it again after each wait, so after a wait they act on whichever instance is
	 * current at that moment.
	 */
	public static ui_d mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width and has called
	 * afterFirstLayout. onCreate resets it, so each new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only for the first create in
	 * the process, and afterFirstLayout clears it right after raising that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance. It owns the
	 * event dispatch and the hooks that all lifecycle methods forward to.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it still exists and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the screen marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cleared in activity_pause. Together with _iadloaded it decides the flag passed to the
     * open-ad request in Activity_Resume.
     */
    public static boolean _actfirsttime = false;
    /**
     * Set to true by globals and by every tap on a card. While it is true, Activity_Resume passes
     * false to _loadopenad, and then clears the flag after the wait.
     */
    public static boolean _iadloaded = false;
    /**
     * Page index from 0 to 2 of the top-hit page shown last. The page-change handler uses it to
     * slide out the old badge and shrink the old dot. The timer uses it to wrap from page 2 back
     * to 0.
     */
    public static int _lastpage = 0;
    /**
     * Hero fields used by activity_create at indexes 1 to 3. Index 1 is the hero name, used in
     * image paths, in the list request and in the label. Index 2 is the role, with "&" shown as
     * "/". Index 3 is shown after an icon. Process globals start it as an empty array, so it needs
     * at least four entries before activity_create runs.
     */
    public static String[] _uiclick = null;
    /**
     * Theme resource id read from theme.txt by _onCreate. 0 keeps the manifest theme.
     */
    public static int _theme_value = 0;
    /**
     * Created once per process in _process_globals and initialized in activity_create with a 4000
     * ms interval. Its ticks turn the top-hit pager.
     */
    public static Timer _timer1 = null;
    /**
     * Cached answer to whether an activity_keypress sub exists. null means it has not been checked
     * yet; the lookup then runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public LabelWrapper _t1 = null;
public LabelWrapper _t2 = null;
public LabelWrapper _t3 = null;
/**
 * The three page dots in page order. Index p is the dot for top-hit page p, so tophit_pagechanged
 * can address a dot by page number.
 */
public LabelWrapper[] _indicate = null;
public PanelWrapper _pnl1 = null;
public PanelWrapper _pnl2 = null;
public PanelWrapper _pnl3 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public AHViewPager _pager = null;
public ButtonWrapper _search = null;
public LabelWrapper _toplabel1 = null;
public LabelWrapper _toplabel2 = null;
public LabelWrapper _toplabel3 = null;
/**
 * The three corner badges, one per top-hit page, in page order. Each array entry is the same
 * object as the matching toplabel field.
 */
public LabelWrapper[] _tplbl = null;
public PanelWrapper _pnlhold = null;
public JSDevLightNavTabStrip _tabv = null;
public PanelWrapper _pnl4 = null;
public PanelWrapper _pnl5 = null;
public ScrollViewWrapper _sv4 = null;
public ScrollViewWrapper _sv5 = null;
/**
 * One job object reused for every download in Activity_Create. Before each request it is
 * initialized again with a new job name, and it is released after each successful body is read.
 */
public httpjob _j = null;
/**
 * Dark overlay over the whole screen, built by _loadprogress and removed at the end of
 * Activity_Create.
 */
public PanelWrapper _loadingpnl = null;
public LabelWrapper _processlbl = null;
public circularprogressbar _circularprogressbar1 = null;
/**
 * True from _loadprogress until Activity_Create removes the overlay. While it is set, the Back key
 * is swallowed.
 */
public static boolean _load = false;
public PanelWrapper _nadload = null;
public NativeAdWrapper _nuad1 = null;
public ata_ads _iad = null;
public dateutils _dateutils = null;
public main _main = null;
public apply_a _apply_a = null;
public starter _starter = null;
public realmain _realmain = null;
public user_a _user_a = null;
public ui_b _ui_b = null;
public ui_c _ui_c = null;
public list_a _list_a = null;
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
        // The first instance in the process builds the process BA and loads its subs. Any later
        // instance instead finishes the one kept in previousOne.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.ui_d");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (ui_d).");
                previous.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised create and is about to raise resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before setContentView, so the window flags
        // are set here, ahead of the layout.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the weak link to the old activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is handed to the starter helper. When the helper returns true, the first
        // layout poll is also posted 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured
     * height and width into the layout params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // A second copy of this runnable, or a late one, does nothing once the first has
            // finished.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the view has not been laid out yet, so the poll posts itself
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity BA and the activity wrapper, and runs process globals and then globals.
     * It then raises activity_create and, if this instance is still current, raises
     * activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; an instance that is no
        // longer current returns here.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.ui_d");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the counter used for view ids, so this instance starts numbering from 0.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.ui_d", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, from main. Then globals creates the new wrappers that
        // activity_create fills in. If either one is skipped, those fields stay null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (ui_d) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may finish this activity or start another one. This second check stops
        // resume from being raised on an instance that is no longer current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ui_d) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so the menu is
        // rebuilt from the items added during create. Any exception is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily; a screen that adds no items leaves it null.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler sub for it exists.
            // Reflection errors are printed and do not stop the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true builds the menu itself, and the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added means no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem menuItem = menu.add(bmi.title);
            if (bmi.drawable != null)
                menuItem.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items marked addToBar are put on the action bar through a reflective call on
                    // API 11 and later.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with the BA culture, so a click raises "<name>_click" in
            // lower case.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button has its own event; all other items go through their click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
        // The event is raised only when a handler sub exists, so the cost is one lookup per focus
        // change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<eventName>_click" from the UI thread, with the item title as the sender, and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class that the Start Activity, CallSubDelayed and WaitFor calls in this file use
     * as their target.
     */
    public static Class<?> getObject() {
        return ui_d.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true takes the key and stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // If activity_keypress exists, Back on API 18 and later is posted and always reported
            // as handled, so the sub's answer cannot stop the default here. Other keys run at once
            // and fall through to the default only when the sub does not claim them.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            } else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // Takes a null or true result from activity_keypress as consumed. A false result on
            // Back finishes the activity. Example: during loading, Back returns true and nothing
            // happens. After loading, the sub sets realmain._clickbtn to "Hero" and returns false,
            // so finish() runs.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        // The activity_keyup lookup is cached the same way as the key-down lookup, once per
        // instance.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null or true result consumes the key; only false passes it on to the default
            // handling.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls return it rather than the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early when create never completed (_activity is still null) or when another
        // instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Closes any open message box before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ui_d) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ui_d) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A normal pause marks the screen as paused and clears mostCurrent. With dontPause set,
        // both stay as they were.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that does not finish the activity is remembered, so the next onCreate can
        // finish this instance.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the weak reference so a destroyed instance is never finished again.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume after onCreate, because afterFirstLayout
        // raises that resume itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the instance weakly. When it runs, it drops the resume if that instance is gone or
     * another one has become current by then.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            ui_d current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ui_d) Resume **");
            // The check is made again after logging, so resume is raised only on the instance that
            // is still current.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the BA's pending-result handling first. The hook then receives only
        // the request and result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when its grant
        // result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] event = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, event);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds main through the application package name. Any reflection failure is rethrown
            // unchecked, which stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public void _onCreate() {
    try {
        // The file must hold only the integer. Anything else fails parseInt, and that failure is
        // rethrown unchecked.
        if (File.Exists(getFilesDir().toString(), "theme.txt")) {
            _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(), "theme.txt"));
        }
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    // 0 means there is no stored theme, so setTheme is left out.
    if (_theme_value != 0) {
        setTheme(_theme_value);
    }
}

/**
 * Click handler for every view initialized with the event name "AClick": the top-hit pages and
 * captions, and the panel, image and button of each card.
 */
public static void _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 keeps the tapped view, shows the interstitial through the ad helper and waits for
 * loadiads_finished. State 1 then passes the view's tag to apply_b and opens it. The sub has no
 * parent instance and reaches the screen through mostCurrent.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(ui_d parent) {
this.parent = parent;
}
ui_d parent;
ConcreteViewWrapper _sender = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_sender = new ConcreteViewWrapper();
// The sender is read before the wait and kept in a field, because its tag is only needed after the
// sub resumes.
_sender = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA));
_iadloaded = true;
// show the interstitial first, the tapped item opens once it is done
mostCurrent._iad._loadiads(ui_d.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
// The tag is the String[] row made by splitting one server line on ";" in Activity_Create. A view
// whose tag has not been set yet gives null here.
apply_b._data = (String[]) _sender.getTag();
Common.StartActivity(processBA, apply_b.getObject());
break;

default:
break;
        }
    }
}
}
/**
 * Raised by afterFirstLayout with isFirst. The work runs as the resumable sub below, on the
 * process BA.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Builds the screen in a fixed order, then makes three server calls one after another, each
 * awaited on jobdone. The hero image is fetched only when the cached copy fails to load. The Size
 * list fills the top-hit pages, and the full list for the hero's skins fills both tabs. States
 * 131/132, 135/136 and 139/140 are the test and step of its three loops. States 133, 134, 137, 138
 * and 141 take the job from result[0] after a wait.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ui_d parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ui_d parent;
boolean _firsttime;
AHPageContainer _container = null;
PanelWrapper[] _thpnl = null;
LabelWrapper[] _thlbl = null;
int _i = 0;
ColorDrawable _cdw = null;
PanelWrapper _heropnl = null;
ImageViewWrapper _heroimg = null;
httpjob _job = null;
LabelWrapper _herolabel = null;
CSBuilder _cs = null;
AHViewPager _pager1 = null;
String[] _data = null;
String[] _tophits = null;
String _aorb = "";
int _org = 0;
int _cus = 0;
ScrollViewWrapper _basescr = null;
int _top = 0;
int _left = 0;
int _index = 0;
boolean _containinrak = false;
PanelWrapper _loadingbg = null;
ImageViewWrapper _loadingimg = null;
ButtonWrapper _loadingbtn = null;
int _pady = 0;
int _btnsize = 0;
int _radius = 0;
String _skname = "";
LabelWrapper _lbl404 = null;
/**
 * The loop step and limit values are fields, so a loop keeps its position across a Wait For that
 * suspends the sub in the middle of the loop.
 */
int step21;
int limit21;
int step135;
int limit135;
int step187;
int limit187;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// The ad helper is initialized only when it reports that it is not yet initialized.
if (Common.Not(mostCurrent._iad.IsInitialized())) {
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._iad._initialize(mostCurrent.activityBA);
break;

case 4:
this.state = 5;
// The overlay goes up first and sets _load. Back is then ignored until state 130 removes the
// overlay, and the progress bar starts at 10.
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (10));
Common.LogImpl("015663115",realmain._clickbtn,0);
break;

case 5:
this.state = 10;
// Exists is called with the full path and an empty name, so it checks the category folder itself.
// That folder is created under the external dir when it is missing.
if (Common.Not(File.Exists(main._dirdefaultexterinternal+"/"+realmain._clickbtn,""))) {
this.state = 7;
}
break;

case 7:
this.state = 10;
File.MakeDir(main._dirdefaultexterinternal,realmain._clickbtn);
break;

case 10:
this.state = 11;
// All three top-hit pages raise AClick. The pager raises tophit_* events and sits across the full
// width and the top 25% of the height.
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl3.Initialize(mostCurrent.activityBA,"AClick");
_container = new AHPageContainer();
_container.Initialize(mostCurrent.activityBA);
_container.AddPage((View)(mostCurrent._pnl1.getObject()),"1");
_container.AddPage((View)(mostCurrent._pnl2.getObject()),"2");
_container.AddPage((View)(mostCurrent._pnl3.getObject()),"3");
mostCurrent._pager.Initialize2(mostCurrent.activityBA,_container,"tophit");
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
// Views are gathered into arrays so that the loops below can address a panel, caption and badge by
// the same index.
_thpnl = new PanelWrapper[]{mostCurrent._pnl1,mostCurrent._pnl2,mostCurrent._pnl3};
_thlbl = new LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
break;

case 11:
this.state = 14;
step21 = 1;
// The loop runs i from 0 to 2, once per top-hit page.
limit21 = (int) (_thpnl.length-1);
_i = (int) (0) ;
this.state = 131;
break;

case 13:
this.state = 132;
// Each page starts with the category's asset .jpg as a placeholder and a translucent caption
// reading "Loading", 20% of the height down.
_thpnl[_i].SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),realmain._clickbtn+".jpg").getObject());
_thlbl[_i].Initialize(mostCurrent.activityBA,"AClick");
_thpnl[_i].AddView((View)(_thlbl[_i].getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_thlbl[_i].setColor(Colors.ARGB((int) (150),(int) (30),(int) (30),(int) (30)));
_thlbl[_i].setTextColor(Colors.White);
_thlbl[_i].setGravity(Gravity.CENTER_VERTICAL);
_thlbl[_i].setTypeface(TypefaceWrapper.getFONTAWESOME());
_thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA,"");
// The badge is placed at minus 18% of the width, fully off the left edge. It becomes visible only
// when SetLayoutAnimated moves its left edge to 0.
_thpnl[_i].AddView((View)(mostCurrent._tplbl[_i].getObject()),(int) (-Common.PerXToCurrent((float) (18),mostCurrent.activityBA)),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_cdw = new ColorDrawable();
// A radius of 0 gives square corners first. Then _setcornerradii rounds only the right side, with
// the pairs (0,0), (r,r), (r,r), (0,0) for top-left, top-right, bottom-right and bottom-left,
// where r is 5% of the height.
_cdw.Initialize(main._cpaint,(int) (0));
mostCurrent._tplbl[_i].setBackground(_cdw.getObject());
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._tplbl[_i].getObject()))),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (0),(float) (0));
mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #"+BA.NumberToString(_i+1)));
mostCurrent._tplbl[_i].setTextColor(Colors.White);
mostCurrent._tplbl[_i].setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._tplbl[_i].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
break;

case 14:
this.state = 15;
// The loop wrote "TOP #3" on the third badge, and this line replaces it with " NEW!".
mostCurrent._tplbl[(int) (2)].setText(BA.ObjectToCharSequence(" NEW!"));
// Slides the badge of page _lastpage (0 after globals) in to left 0 over 500 ms. The other badges
// stay hidden until their page is shown.
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._t1.Initialize(mostCurrent.activityBA,"");
mostCurrent._t2.Initialize(mostCurrent.activityBA,"");
mostCurrent._t3.Initialize(mostCurrent.activityBA,"");
// The dots sit near 95% of the width. The active dot is 1.2% of the height and sits 0.1% further
// left and up than an inactive one, so both share a center. Each dot is 1.5% of the height further
// right: t2 at 95%X − 2%Y + 1.5%Y, and t3 at + 3%Y.
mostCurrent._activity.AddView((View)(mostCurrent._t1.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t2.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t3.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t1.getObject()))),main._cpaint,Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t2.getObject()))),main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t3.getObject()))),main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The timer ticks every 4 seconds and moves the pager to its next page.
_timer1.Initialize(processBA,"timer1",(long) (4000));
_timer1.setEnabled(true);
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
mostCurrent._activity.AddView((View)(mostCurrent._search.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// The button text is an icon character followed by "Search " and the current category name.
mostCurrent._search.setText(BA.ObjectToCharSequence("  "+BA.ObjectToString(Common.Chr((int) (61442)))+"  Search "+realmain._clickbtn));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._search.getObject()))),Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._search.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._search.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._search.setTextColor(Colors.Black);
_heropnl = new PanelWrapper();
_heropnl.Initialize(mostCurrent.activityBA,"");
// The hero frame is a square whose side is 41% of the width, placed at 4% of the width and just
// under the pager. The image inside it is 40% wide, inset 0.5% on each side.
mostCurrent._activity.AddView((View)(_heropnl.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),Common.PerXToCurrent((float) (41),mostCurrent.activityBA),Common.PerXToCurrent((float) (41),mostCurrent.activityBA));
_heroimg = new ImageViewWrapper();
_heroimg.Initialize(mostCurrent.activityBA,"");
_heropnl.AddView((View)(_heroimg.getObject()),Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
break;

case 15:
this.state = 32;
this.catchState = 19;
this.state = 17;
break;

case 17:
this.state = 32;
this.catchState = 19;
// cached hero image; a failure falls through to the download below
_image_roundcorners(_heroimg,main._dirdefaultexterinternal,"Hero/"+_uiclick[(int) (1)]+".jpg",(int) (Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
break;

// catchState goes back to 0, so a failed request from here on propagates and does not loop back to
// this state.
case 19:
this.state = 20;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",ui_d.getObject());
// The hero image is fetched from main._resource under "Hero/<name>.jpg", which is the same
// relative path that is read from and written to the cache.
mostCurrent._j._download(main._resource+"Hero/"+_uiclick[(int) (1)]+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 133;
return;

case 20:
this.state = 31;
// A failed request goes to state 30, which opens the error screen.
if (_job._success) {
this.state = 22;
}else {
this.state = 30;
}
break;

case 22:
this.state = 23;
// The body is written to the cached path before the image is loaded again from disk.
_savefile(_job._getinputstream(),"Hero/"+_uiclick[(int) (1)]+".jpg");
mostCurrent._j._release();
break;

case 23:
this.state = 28;
// In this second try, a failure to load the image that was just saved goes to state 27 (the error
// screen) rather than to a download.
this.catchState = 27;
this.state = 25;
break;

case 25:
this.state = 28;
this.catchState = 27;
_image_roundcorners(_heroimg,main._dirdefaultexterinternal,"Hero/"+_uiclick[(int) (1)]+".jpg",(int) (Common.PerXToCurrent((float) (35),mostCurrent.activityBA)));
break;

case 27:
this.state = 28;
this.catchState = 0;
// Records this screen as the last activity and finishes it before starting erroractivity. The
// return then ends the sub without removing the overlay.
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 28:
this.state = 31;
this.catchState = 0;
break;

case 30:
this.state = 31;
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 31:
this.state = 32;
break;

case 32:
this.state = 33;
this.catchState = 0;
// The hero panel background gets a radius of 35% of the width, which shows as a rounded frame
// behind the image that is 40% of the width.
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_heropnl.getObject()))),main._cpaint,Common.PerXToCurrent((float) (35),mostCurrent.activityBA));
_herolabel = new LabelWrapper();
_herolabel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_herolabel.getObject()),Common.PerXToCurrent((float) (49),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (49),mostCurrent.activityBA),Common.PerXToCurrent((float) (41),mostCurrent.activityBA));
_herolabel.setTextColor(main._ctext);
_herolabel.setGravity(Gravity.CENTER_VERTICAL);
_herolabel.setTypeface(TypefaceWrapper.getFONTAWESOME());
_cs = new CSBuilder();
// Builds three bold lines, each with its value in main._cpaint: Hero, Role with "&" turned into
// "/", and Love after an icon character.
_herolabel.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Hero : ")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(_uiclick[(int) (1)])).Pop().Bold().Append(BA.ObjectToCharSequence("\n\nRole : ")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(_uiclick[(int) (2)].replace("&","/"))).Pop().Bold().Append(BA.ObjectToCharSequence("\n\nLove : ")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_uiclick[(int) (3)])).PopAll().getObject()));
mostCurrent._pnlhold.Initialize(mostCurrent.activityBA,"");
// The tab holder starts at an x of 100% of the width, off to the right. State 126 slides it to 0
// once all loading is done. Its height is whatever is left under the hero block.
mostCurrent._activity.AddView((View)(mostCurrent._pnlhold.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)));
mostCurrent._pnl4.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnl5.Initialize(mostCurrent.activityBA,"");
_container = new AHPageContainer();
_container.Initialize(mostCurrent.activityBA);
_container.AddPage((View)(mostCurrent._pnl4.getObject()),"Original");
_container.AddPage((View)(mostCurrent._pnl5.getObject()),"Customized");
_pager1 = new AHViewPager();
// The inner pager gets no event name, so its page changes raise no events here. The tab strip is
// tied to it through setViewPager.
_pager1.Initialize2(mostCurrent.activityBA,_container,"");
mostCurrent._pnlhold.AddView((View)(_pager1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA))));
mostCurrent._tabv.Initialize(mostCurrent.activityBA,"tabv");
mostCurrent._pnlhold.AddView((View)(mostCurrent._tabv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._tabv.setColor(Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
mostCurrent._tabv.setTitles(new String[]{"Original","Customized"});
mostCurrent._tabv.setActiveColor(main._cpaint);
mostCurrent._tabv.setInactiveColor(Colors.LightGray);
mostCurrent._tabv.setStripType(0);
mostCurrent._tabv.setStripGravity(0);
mostCurrent._tabv.setStripColor(main._cpaint);
mostCurrent._tabv.setStripWeight(Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._tabv.setViewPager(_pager1.getObject());
// The scroll view height is 100%Y − (25%Y + 6%Y + 49%X). Example: on a screen 2000 high and 1000
// wide this is 2000 − (500 + 120 + 490) = 890. The views sit 6% down each page, under the tab
// strip.
mostCurrent._sv4.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)));
mostCurrent._sv5.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)));
mostCurrent._pnl4.AddView((View)(mostCurrent._sv4.getObject()),(int) (0),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)));
mostCurrent._pnl5.AddView((View)(mostCurrent._sv5.getObject()),(int) (0),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)));
mostCurrent._j._initialize(processBA,"Size",ui_d.getObject());
// The Size request sends the category as tgdir. Its answer fills the three top-hit pages.
mostCurrent._j._download2(main._requestsize,new String[]{"tgdir",realmain._clickbtn});
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking Tophit...."));
mostCurrent._circularprogressbar1._setvalue((float) (12));
Common.WaitFor("jobdone", processBA, this, null);
this.state = 134;
return;

case 33:
this.state = 66;
if (_job._success) {
this.state = 35;
}else {
this.state = 65;
}
break;

case 35:
this.state = 36;
// The answer is split into rows on "<br>". Each row is split later into fields on ";".
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
mostCurrent._circularprogressbar1._setvalue((float) (15));
break;

case 36:
this.state = 63;
step135 = 1;
// Starts at 1, so row 0 of the answer is skipped and rows 1 to n fill pages 0 to n-1. Three pages
// exist, so rows past the third have no page.
limit135 = (int) (_data.length-1);
_i = (int) (1) ;
this.state = 135;
break;

case 38:
this.state = 39;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #"+BA.NumberToString(_i)+" HOT items...."));
// Each top-hit row adds 5 to the progress bar. Row fields used: [1] is the name, [2] and [3] are
// folder parts, and [4] is shown after an icon.
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+5));
_tophits = Regex.Split(";",_data[_i]);
break;

case 39:
this.state = 44;
if (Common.Not(File.Exists(main._dirdefaultexterinternal+"/"+realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)],""))) {
this.state = 41;
}
break;

case 41:
this.state = 44;
// Throws IOException before MakeDir when the path built from the row fields resolves outside the
// external dir.
_requireinsidedir(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]);
File.MakeDir(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]);
break;

case 44:
this.state = 45;
// The page and its caption both carry the row as their tag, so AClick can pass it on to apply_b.
_thpnl[(int) (_i-1)].setTag((Object)(_tophits));
_thlbl[(int) (_i-1)].setTag((Object)(_tophits));
_cs = new CSBuilder();
_thlbl[(int) (_i-1)].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[(int) (1)]+"  ")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (4)])).PopAll().getObject()));
break;

case 45:
this.state = 62;
this.catchState = 49;
this.state = 47;
break;

// The cached image variant is tried first. A load failure jumps to state 49, which downloads that
// same variant.
case 47:
this.state = 62;
this.catchState = 49;
// picks one of the image variants "a" or "b"
_aorb = BA.ObjectToString(Common.Chr(Common.Rnd((int) (97),(int) (99))));
_thpnl[(int) (_i-1)].SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_"+_aorb+".jpg").getObject());
break;

case 49:
this.state = 50;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",ui_d.getObject());
// The download uses the same path and the same randomly chosen letter as the cache attempt, so the
// saved file is the one that was missing.
mostCurrent._j._download(main._resource+realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_"+_aorb+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 137;
return;

case 50:
this.state = 61;
if (_job._success) {
this.state = 52;
}else {
this.state = 60;
}
break;

case 52:
this.state = 53;
_savefile(_job._getinputstream(),realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_"+_aorb+".jpg");
mostCurrent._j._release();
break;

case 53:
this.state = 58;
this.catchState = 57;
this.state = 55;
break;

case 55:
this.state = 58;
this.catchState = 57;
// A failure to load the file that was just downloaded goes to state 57, the error screen.
_thpnl[(int) (_i-1)].SetBackgroundImageNew(Common.LoadBitmap(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+"_"+_aorb+".jpg").getObject());
break;

case 57:
this.state = 58;
this.catchState = 0;
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 58:
this.state = 61;
this.catchState = 0;
break;

case 60:
this.state = 61;
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 61:
this.state = 62;
break;

case 62:
// Moves on to the next top-hit row through the loop step in state 136.
this.state = 136;
this.catchState = 0;
break;

case 63:
this.state = 66;
break;

case 65:
this.state = 66;
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 66:
this.state = 67;
// The list request sends both the category and the hero name. Its rows become the cards in both
// tabs.
mostCurrent._j._initialize(processBA,"list",ui_d.getObject());
mostCurrent._j._download2(main._requestlist,new String[]{"tgdir",realmain._clickbtn,"hero",_uiclick[(int) (1)]});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 138;
return;

case 67:
this.state = 126;
if (_job._success) {
this.state = 69;
}else {
this.state = 125;
}
break;

case 69:
this.state = 70;
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
// Both counters start at -1, so the first card of each tab gets index 0. A counter still at -1
// after the loop means that tab got no cards.
_org = (int) (-1);
_cus = (int) (-1);
_basescr = new ScrollViewWrapper();
_top = 0;
_left = 0;
break;

case 70:
this.state = 118;
step187 = 1;
// This loop starts at index 0, unlike the top-hit loop, so every row of the list becomes a card.
limit187 = (int) (_data.length-1);
_index = (int) (0) ;
this.state = 139;
break;

case 72:
this.state = 73;
_i = _index;
// Example: with 10 rows, each card adds 5.0 to the progress bar and the label shows "Loading 1 of
// 10....".
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString(_i+1)+" of "+BA.NumberToString(_data.length)+"...."));
// the whole list adds 50 to the progress value
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+50/(double)_data.length));
_tophits = Regex.Split(";",_data[_i]);
break;

case 73:
this.state = 78;
if (Common.Not(File.Exists(main._dirdefaultexterinternal+"/"+realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)],""))) {
this.state = 75;
}
break;

case 75:
this.state = 78;
_requireinsidedir(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]);
File.MakeDir(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]);
break;

case 78:
this.state = 79;
_containinrak = false;
break;

case 79:
this.state = 82;
// A row counts as a rank skin when field [3] is found in main._skin_ranks.
if (main._skin_ranks.IndexOf((Object)(_tophits[(int) (3)]))!=-1) {
this.state = 81;
}
break;

case 81:
this.state = 82;
_containinrak = true;
break;

case 82:
this.state = 87;
// skins outside the known ranks and seasons go to the "Customized" tab
if (!_containinrak && !_tophits[(int) (3)].toLowerCase().contains("season")) {
this.state = 86;
}else {
this.state = 84;
}
break;

case 84:
this.state = 87;
_org = (int) (_org+1);
_basescr = mostCurrent._sv4;
// Column = n mod 2, and row = n / 2 truncated. Example: the fifth Original card, n = 4, goes to
// column 0, row 2. The fourth, n = 3, goes to column 1, row 1.
_left = (int) (_org%2);
_top = (int) ((_org/(double)2));
break;

case 86:
this.state = 87;
_cus = (int) (_cus+1);
_basescr = mostCurrent._sv5;
_left = (int) (_cus%2);
_top = (int) ((_cus/(double)2));
break;

case 87:
this.state = 88;
_loadingbg = new PanelWrapper();
_loadingimg = new ImageViewWrapper();
_loadingbtn = new ButtonWrapper();
_pady = Common.PerYToCurrent((float) (25),mostCurrent.activityBA);
_btnsize = Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_radius = Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
// x = column × (44%X + 4%X) + 4%X, which puts the columns at 4% and 52% of the width. y = row ×
// (25%Y + 7%Y + 2%Y) + 2%Y. Each card is 44%X wide and 32%Y high. Example: with a height of 2000,
// row 2 starts at 2 × 680 + 40 = 1400.
_basescr.getPanel().AddView((View)(_loadingbg.getObject()),(int) (_left*(Common.PerXToCurrent((float) (44),mostCurrent.activityBA)+Common.PerXToCurrent((float) (4),mostCurrent.activityBA))+Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),(int) (_top*(_pady+_btnsize+Common.PerYToCurrent((float) (2),mostCurrent.activityBA))+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (44),mostCurrent.activityBA),_pady+_btnsize);
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbg.getObject()))),main._cbtn,Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadingbg.setElevation((float) (Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_loadingimg.Initialize(mostCurrent.activityBA,"AClick");
// The image fills the top 25%Y of the card; the 7%Y button under it is added in state 105.
_loadingbg.AddView((View)(_loadingimg.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (44),mostCurrent.activityBA),_pady);
break;

case 88:
this.state = 105;
this.catchState = 92;
this.state = 90;
break;

case 90:
this.state = 105;
this.catchState = 92;
// The cached card image is tried first. A missing or unreadable file jumps to state 92, which
// downloads it.
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+".jpg",_radius);
break;

case 92:
this.state = 93;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",ui_d.getObject());
mostCurrent._j._download(main._resource+realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 141;
return;

case 93:
this.state = 104;
if (_job._success) {
this.state = 95;
}else {
this.state = 103;
}
break;

case 95:
this.state = 96;
_savefile(_job._getinputstream(),realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+".jpg");
mostCurrent._j._release();
break;

case 96:
this.state = 101;
this.catchState = 100;
this.state = 98;
break;

case 98:
this.state = 101;
this.catchState = 100;
_image_roundcorners(_loadingimg,main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (2)]+"/"+_tophits[(int) (3)]+"/"+_tophits[(int) (1)]+".jpg",_radius);
break;

case 100:
this.state = 101;
this.catchState = 0;
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 101:
this.state = 104;
this.catchState = 0;
break;

case 103:
this.state = 104;
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 104:
this.state = 105;
break;

case 105:
this.state = 106;
this.catchState = 0;
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingbtn.getObject()),(int) (0),_pady,Common.PerXToCurrent((float) (44),mostCurrent.activityBA),_btnsize);
_cdw = new ColorDrawable();
_cdw.Initialize(main._cbtn,(int) (0));
_loadingbtn.setBackground(_cdw.getObject());
// Only the bottom corners are rounded, with the pairs (0,0), (0,0), (r,r), (r,r), so the button
// fits the rounded card under a square-cornered image.
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbtn.getObject()))),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_cs = new CSBuilder();
_loadingbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
_skname = _tophits[(int) (1)];
break;

case 106:
this.state = 109;
// Names longer than 18 characters are cut to 14 characters plus "...". Example: a 20-character
// name becomes 17 characters.
if (_skname.length()>18) {
this.state = 108;
}
break;

case 108:
this.state = 109;
_skname = _skname.substring((int) (0),(int) (14))+"...";
break;

case 109:
this.state = 110;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_skname+"\n")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (4)])).PopAll().getObject()));
// The background, image and button all carry the row, so tapping any of them passes the same data
// to apply_b.
_loadingbg.setTag((Object)(_tophits));
_loadingimg.setTag((Object)(_tophits));
_loadingbtn.setTag((Object)(_tophits));
break;

case 110:
this.state = 117;
// The card's bottom is row × pitch + 2%Y + pitch, where pitch is 34%Y. Example: row 2 with a
// height of 2000 gives 1360 + 40 + 680 = 2080, which is more than the 890 view height, so the
// inner panel grows to 2080. Otherwise the panel matches the view height.
if (_top*((_pady+_btnsize+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)))+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(_pady+_btnsize+Common.PerYToCurrent((float) (2),mostCurrent.activityBA))>_basescr.getHeight()) {
this.state = 112;
}else {
this.state = 114;
}
break;

case 112:
this.state = 117;
_basescr.getPanel().setHeight((int) (_top*((_pady+_btnsize+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)))+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(_pady+_btnsize+Common.PerYToCurrent((float) (2),mostCurrent.activityBA))));
break;

case 114:
this.state = 117;
_basescr.getPanel().setHeight(_basescr.getHeight());
break;

case 117:
this.state = 140;
break;

case 118:
this.state = 123;
// Only one placeholder is added. With no Customized cards, sv5 gets the message; otherwise, with
// no Original cards, sv4 gets it. An empty list leaves both at -1 and shows only the Customized
// message.
if (_cus==-1) {
this.state = 120;
}else if (_org==-1) {
this.state = 122;
}
break;

case 120:
this.state = 123;
_lbl404 = new LabelWrapper();
_lbl404.Initialize(mostCurrent.activityBA,"");
// The message label takes the inner panel's current size, which is the scroll view height because
// no card grew the panel.
mostCurrent._sv5.getPanel().AddView((View)(_lbl404.getObject()),(int) (0),(int) (0),mostCurrent._sv5.getPanel().getWidth(),mostCurrent._sv5.getPanel().getHeight());
_lbl404.setTextColor(main._clg);
_lbl404.setGravity(Gravity.CENTER);
_lbl404.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lbl404.setTextSize((float) (20));
_lbl404.setText(BA.ObjectToCharSequence("UH-OH!!!\nCustom skin doesn't exist yet!\n"+BA.ObjectToString(Character.valueOf(Common.Chr((int) (61536))))+" Step back Original!"));
break;

case 122:
this.state = 123;
_lbl404 = new LabelWrapper();
_lbl404.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv4.getPanel().AddView((View)(_lbl404.getObject()),(int) (0),(int) (0),mostCurrent._sv4.getPanel().getWidth(),mostCurrent._sv4.getPanel().getHeight());
_lbl404.setTextColor(main._clg);
_lbl404.setGravity(Gravity.CENTER);
_lbl404.setTypeface(TypefaceWrapper.getFONTAWESOME());
_lbl404.setTextSize((float) (20));
_lbl404.setText(BA.ObjectToCharSequence("UH-OH!!!\nOriginal skin doesn't exist yet!\nTry Custmized! "+BA.ObjectToString(Character.valueOf(Common.Chr((int) (61537))))));
break;

case 123:
this.state = 126;
break;

case 125:
this.state = 126;
erroractivity._last_activity = ui_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 126:
this.state = 127;
// Slides the tab holder in from the right to x = 0 over 500 ms, then sleeps 500 ms before state
// 142 shows "Complete." and sets the progress to 100.
mostCurrent._pnlhold.SetLayoutAnimated((int) (500),(int) (0),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (49),mostCurrent.activityBA)));
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 142;
return;

case 127:
this.state = 130;
// keep the loading overlay until the progress bar shows 100
if (mostCurrent._circularprogressbar1._gettext()!=100) {
this.state = 129;
}
break;

case 129:
this.state = 127;
// Waits one second per round through state 143 and then runs the state 127 check again.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 143;
return;

case 130:
this.state = -1;
// Removes the overlay and its child views, and clears _load, so Back works normally from then on.
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_load = false;
break;

case 131:
this.state = 14;
// Loop test shared by all step signs. With step 1 the body runs while i is at most limit, so a
// limit of -1 (an empty array) skips it.
if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) {
this.state = 13;
}
break;

case 132:
this.state = 131;
_i = _i + 0 + step21 ;
break;

case 133:
this.state = 20;
_job = (httpjob) result[0];
break;

case 134:
this.state = 33;
_job = (httpjob) result[0];
break;

case 135:
this.state = 63;
if (step135 > 0 && _i <= limit135 || step135 < 0 && _i >= limit135) {
this.state = 38;
}
break;

case 136:
this.state = 135;
_i = _i + 0 + step135 ;
break;

case 137:
this.state = 50;
_job = (httpjob) result[0];
break;

case 138:
this.state = 67;
_job = (httpjob) result[0];
break;

case 139:
this.state = 118;
if (step187 > 0 && _index <= limit187 || step187 < 0 && _index >= limit187) {
this.state = 72;
}
break;

case 140:
this.state = 139;
_index = _index + 0 + step187 ;
break;

case 141:
this.state = 93;
_job = (httpjob) result[0];
break;

case 142:
this.state = 127;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
break;

case 143:
this.state = 127;
break;

default:
break;
        }
        }
        catch (Exception e) {
            // A catchState of 0 passes the error to the caller. Any other value records the
            // exception and goes on from that state, which is how a failed cache load falls
            // through to a download.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Back is consumed while the overlay is up. Otherwise Back sets realmain._clickbtn to "Hero" and
 * returns false, which makes runDirectly finish this screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) {
if (_load) {
return true;
}
realmain._clickbtn ="Hero";
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The timer exists for the whole process but is initialized only in activity_create, so it is
// checked before being turned off.
if (_timer1.IsInitialized()) {
_timer1.setEnabled(false);
}
// Clearing this flag means a later resume can ask for the open ad, unless _iadloaded is set.
_actfirsttime = false;
return "";
}
public static void _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Turns the top-hit timer back on, asks the ad helper for an open ad and waits for
 * loadopads_finished, then clears _iadloaded.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(ui_d parent) {
this.parent = parent;
}
ui_d parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
if (_timer1.IsInitialized()) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_timer1.setEnabled(true);
break;

case 4:
this.state = 5;
// The flag is true only when both statics are false. Example: returning from the interstitial that
// a card tap showed (_iadloaded true) passes false.
mostCurrent._iad._loadopenad(ui_d.getObject(),Common.Not(_actfirsttime) && Common.Not(_iadloaded));
Common.WaitFor("loadopads_finished", processBA, this, null);
this.state = 9;
return;

case 5:
this.state = 8;
if (_iadloaded) {
this.state = 7;
}
break;

case 7:
this.state = 8;
// Clearing it after the wait means only the first resume after a card tap is treated as the return
// from the interstitial.
_iadloaded = false;
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 5;
break;

default:
break;
        }
    }
}
}
/**
 * Returns with the label set to mid − 1, where mid is the midpoint that the search ends on.
 * Example: if the text does not fit even at 2, the first loop never runs; low 1 and high 2 give
 * mid 1.5, and the size becomes 0.5.
 */
public static String  _autosizetext(LabelWrapper _lbl,String _text) throws Exception{
float _high = 0;
float _low = 0;
boolean _multiline = false;
float _mid = 0;
_lbl.setText(BA.ObjectToCharSequence(_text));
// The line count is taken from the text after it is set. Text with any newline is measured as
// multiline.
_multiline = _lbl.getText().contains("\n");
_low = 1;
_high = 2;
// grow the upper bound until the text no longer fits
while (Common.Not(_checksize(_lbl,_high,_multiline))) {
_low = _high;
_high = _high+100;
}
// binary search for the largest size that still fits
_mid = (float) ((_high+_low)/2.0);
// Halves the range until mid is within 1 of both bounds. A size that is too big becomes the new
// high; one that fits becomes the new low.
while (_mid-_low>1 || _high-_mid>1) {
if (_checksize(_lbl,_mid,_multiline)) {
_high = _mid;
}else {
_low = _mid;
}
_mid = (float) ((_high+_low)/2.0);
}
_lbl.setTextSize(_mid-1);
_lbl.Invalidate();
return "";
}
public static String  _autosizetextwithmax(LabelWrapper _lbl,String _text,int _max) throws Exception{
_autosizetext(_lbl,_text);
// Auto-sizes first and then caps the result at _max. The label is never made larger than the
// auto-sized value.
if (_lbl.getTextSize()>_max) {
_lbl.setTextSize((float) (_max));
}
return "";
}
/**
 * Returns true when the text at the given size is taller than the label, so true means too big.
 * Both paths measure the same way. Only the multiline path catches a measuring error, treating it
 * as too big; on the single-line path the error is thrown.
 */
public static boolean  _checksize(LabelWrapper _lbl,float _NewFontSize,boolean _multiline) throws Exception{
StringUtils _su = null;
_lbl.setTextSize(_NewFontSize);
_su = new StringUtils();
if (_multiline) {
try {
return _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
}
       catch (Exception e) {
			processBA.setLastException(e);
return true;
}
}
return _su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
}
/**
 * Raised once per instance from afterFirstLayout, before activity_create. The wrappers are new and
 * empty, and the activity_create sub initializes and places them.
 */
public static String  _globals() throws Exception{
mostCurrent._t1 = new LabelWrapper();
mostCurrent._t2 = new LabelWrapper();
mostCurrent._t3 = new LabelWrapper();
// The arrays hold the same objects as the named fields, so a change made through _indicate[p] or
// _tplbl[p] is a change to the matching t or toplabel field.
mostCurrent._indicate = new LabelWrapper[]{mostCurrent._t1,mostCurrent._t2,mostCurrent._t3};
mostCurrent._pnl1 = new PanelWrapper();
mostCurrent._pnl2 = new PanelWrapper();
mostCurrent._pnl3 = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._pager = new AHViewPager();
mostCurrent._search = new ButtonWrapper();
_lastpage = 0;
mostCurrent._toplabel1 = new LabelWrapper();
mostCurrent._toplabel2 = new LabelWrapper();
mostCurrent._toplabel3 = new LabelWrapper();
mostCurrent._tplbl = new LabelWrapper[]{mostCurrent._toplabel1,mostCurrent._toplabel2,mostCurrent._toplabel3};
mostCurrent._pnlhold = new PanelWrapper();
mostCurrent._tabv = new JSDevLightNavTabStrip();
mostCurrent._pnl4 = new PanelWrapper();
mostCurrent._pnl5 = new PanelWrapper();
mostCurrent._sv4 = new ScrollViewWrapper();
mostCurrent._sv5 = new ScrollViewWrapper();
mostCurrent._j = new httpjob();
mostCurrent._loadingpnl = new PanelWrapper();
mostCurrent._processlbl = new LabelWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar();
_load = false;
mostCurrent._nadload = new PanelWrapper();
mostCurrent._nuad1 = new NativeAdWrapper();
mostCurrent._iad = new ata_ads();
_actfirsttime = false;
// Starting true means the first resume after create passes false to the open-ad request and then
// clears this flag.
_iadloaded = true;
return "";
}
/**
 * Loads a sample of the file bounded by 44%X by 25%Y, scales it to the image view's current width
 * and height, and rounds its corners by the given radius. A missing file throws, and the callers
 * use that to switch to downloading.
 */
public static String  _image_roundcorners(ImageViewWrapper _iv,String _dirpath,String _filename,int _radius) throws Exception{
CanvasWrapper.BitmapWrapper _b = null;
RSImageEffects _iepHandler = null;
RSImageProcessing _rsiHandler = null;
CanvasWrapper.BitmapWrapper _sample = null;
_b = new CanvasWrapper.BitmapWrapper();
_iepHandler = new RSImageEffects();
_rsiHandler = new RSImageProcessing();
_rsiHandler.Initialize();
_sample = Common.LoadBitmapSample(_dirpath,_filename,Common.PerXToCurrent((float) (44),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_b = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),_rsiHandler.createScaledBitmap(_sample.getObject(),_iv.getWidth(),_iv.getHeight(),false)));
_iv.setBitmap(_iepHandler.RoundCorner(_b.getObject(),_radius));
return "";
}
public static void _loadnad(PanelWrapper _loadpnl,boolean _normal) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal);
rsub.resume(processBA, null);
}
/**
 * Does nothing when main._isnoads is set. Otherwise it loads one native ad, waits for
 * nadload_result, and on success builds the ad view inside the given panel. _normal chooses the
 * layout: a headline along the top, or a slim bar along the bottom.
 */
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(ui_d parent,PanelWrapper _loadpnl,boolean _normal) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
}
ui_d parent;
PanelWrapper _loadpnl;
boolean _normal;
VideoOptionsBuilderWrapper _videooptions = null;
NativeAdOptionsBuilderWrapper _adoptions = null;
boolean _result = false;
LabelWrapper _adlabel = null;
LabelWrapper _headlineview = null;
LabelWrapper _cta = null;
ColorDrawable _cdw = null;
MediaViewWrapper _mediaview = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
if (Common.Not(main._isnoads)) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_videooptions = new VideoOptionsBuilderWrapper();
// Videos in the ad start muted, and several images may be requested.
_videooptions.Initialize().setStartMuted(true);
_adoptions = new NativeAdOptionsBuilderWrapper();
_adoptions.Initialize().setAdChoicesPlacement(1).setVideoOptions(_videooptions).setRequestMultipleImages(true);
mostCurrent._nuad1.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nuad1.WithAdOptions(_adoptions);
mostCurrent._nuad1.Load(main._nadsid);
// The result arrives through CallSubDelayed2, raised by the ad's loaded or failed callback further
// down.
Common.WaitFor("nadload_result", processBA, this, null);
this.state = 15;
return;

case 4:
this.state = 13;
if (_result) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// The placeholder image is removed before the ad view is added, so it fills the panel alone.
_loadpnl.RemoveAllViews();
_loadpnl.AddView(mostCurrent._nuad1.getAdView().build(),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight());
_adlabel = new LabelWrapper();
_adlabel.Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(Colors.White);
_adlabel.setGravity(Gravity.CENTER);
_adlabel.setTextSize((float) (10));
_headlineview = new LabelWrapper();
_headlineview.Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
_headlineview.setTextSize((float) (16));
_headlineview.setTextColor(main._ctext);
_headlineview.setGravity(Gravity.CENTER);
mostCurrent._nuad1.getAdView().setHeadlineView(_headlineview.getObject());
_cta = new LabelWrapper();
_cta.Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
_cta.setTextColor(main._ctext);
_cdw = new ColorDrawable();
_cdw.Initialize(main._cbtn,(int) (0));
_cta.setBackground(_cdw.getObject());
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject()))),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_cta.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_cta.setTextSize((float) (18));
_cta.setGravity(Gravity.CENTER);
mostCurrent._nuad1.getAdView().setCallToActionView(_cta.getObject());
_mediaview = new MediaViewWrapper();
_mediaview.Initialize(processBA);
mostCurrent._nuad1.getAdView().setMediaView(_mediaview);
break;

case 7:
this.state = 12;
if (_normal) {
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// In the normal layout the headline takes the top 4% of the height, the button runs from 20% of
// the height to the bottom, and the media view sits between them.
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_adlabel.getObject()))),Colors.RGB((int) (251),(int) (179),(int) (32)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_cta.getHeight()));
_loadpnl.setColor(main._cbtn);
break;

case 11:
this.state = 12;
_adlabel.setColor(Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// In the compact layout the headline is a 6%Y bar along the bottom. Its right 20%X is the button,
// inset 1%Y from the top and bottom, and the media view fills the space above.
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (_headlineview.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_headlineview.getHeight()-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_headlineview.getHeight()));
_cta.setTextColor(main._ctext);
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject()))),main._cpaint,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_loadpnl.setColor(main._clg);
break;

case 12:
this.state = 13;
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
// The headline and button are brought in front of the media view and then auto-sized with a limit
// of 15.
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
// Called last, after the headline, button and media views have been attached to the ad view.
mostCurrent._nuad1.SetAsNativeAd();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
break;

case 15:
this.state = 4;
_result = (Boolean) result[0];
break;

default:
break;
        }
    }
}
}
/**
 * Shows the loading screen. A dimmed overlay covers the whole screen, with the progress circle and
 * a status label in the middle. When ads are enabled, a native ad panel sits above them.
 */
public static String  _loadprogress() throws Exception{
PanelWrapper _cp = null;
ImageViewWrapper _iv = null;
_load = true;
// The overlay's event name is "Nothing", and nothing_click is an empty handler.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
mostCurrent._loadingpnl.setElevation((float) (Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_cp = new PanelWrapper();
_cp.Initialize(mostCurrent.activityBA,"");
// The progress panel sits at 10% of the width and 46% of the height. It is 8%Y + 5%X wide and
// loads the "cprogress" layout, which holds the circular progress bar.
mostCurrent._loadingpnl.AddView((View)(_cp.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_cp.LoadLayout("cprogress",mostCurrent.activityBA);
_cp.setColor(main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
// The status label starts where the progress panel ends and reaches 90% of the width, at the same
// height as the panel.
mostCurrent._loadingpnl.AddView((View)(mostCurrent._processlbl.getObject()),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(main._ctext);
mostCurrent._processlbl.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(main._cbtn);
mostCurrent._processlbl.setTextSize((float) (17));
mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._circularprogressbar1._setfillcolor(main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(main._clg);
mostCurrent._circularprogressbar1._settextsize((int) (15));
mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._circularprogressbar1._settextcolor(main._ctext);
if (Common.Not(main._isnoads)) {
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
// The ad panel is 80%X by 28%Y with its top at 32%Y. Example: with a height of 2000 it spans y 640
// to 1200, so the progress panel and label are moved down to 1200.
mostCurrent._loadingpnl.AddView((View)(mostCurrent._nadload.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)-Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._nadload.setColor(main._cbtn);
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((View)(_iv.getObject()),(int) (0),(int) (0),mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
// placeholder image shown until the native ad is loaded
_image_roundcorners(_iv,File.getDirAssets(),"YourAD.png",(int) (0));
// Asks for the compact ad layout. The load finishes later; until then the placeholder stays in
// place.
_loadnad(mostCurrent._nadload,false);
_cp.setTop(mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight());
mostCurrent._processlbl.setTop(_cp.getTop());
}
return "";
}
/**
 * The body is empty. The resumable sub waiting on this event name receives the job as result[0].
 */
public static void _jobdone(httpjob _job) throws Exception{
}
/**
 * Empty; it exists only so that ResumableSub_Aclick_Click can wait on this event.
 */
public static void _loadiads_finished() throws Exception{
}
/**
 * Empty; Activity_Resume waits on this event name.
 */
public static void _loadopads_finished() throws Exception{
}
/**
 * Empty; ResumableSub_LoadNAD waits on this event and reads the flag from result[0].
 */
public static void _nadload_result(boolean _result) throws Exception{
}
public static String  _nativead_onadclosed() throws Exception{
Common.LogImpl("017301505","NativeAd_onAdClosed",0);
return "";
}
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("017104897","NativeAd_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_errorcode),0);
// A failed load sends false, so the waiting LoadNAD ends without changing the panel.
Common.CallSubDelayed2(processBA,ui_d.getObject(),"Nadload_Result",(Object)(false));
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
Common.LogImpl("017235969","NativeAd_onAdLeftApplication",0);
return "";
}
public static String  _nativead_onadloaded() throws Exception{
Common.LogImpl("017039361","NativeAd_onAdLoaded",0);
Common.LogImpl("017039362","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()),0);
// A successful load sends true, and LoadNAD then builds the ad view.
Common.CallSubDelayed2(processBA,ui_d.getObject(),"Nadload_Result",(Object)(true));
return "";
}
public static String  _nativead_onadopened() throws Exception{
Common.LogImpl("017170433","NativeAd_onAdOpened",0);
return "";
}
/**
 * Empty click handler for the loading overlay.
 */
public static String  _nothing_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_theme_value = 0;
_timer1 = new Timer();
// Starts as an empty array. Arrays.fill therefore has nothing to set, and a caller must supply the
// real row.
_uiclick = new String[0];
Arrays.fill(_uiclick,"");
return "";
}
/**
 * Checks the target path, opens the file for overwrite with append false, copies the stream, and
 * closes the output in finally even if the copy throws.
 */
public static String  _savefile(File.InputStreamWrapper _input,String _filename) throws Exception{
File.OutputStreamWrapper _out = null;
_requireinsidedir(main._dirdefaultexterinternal,_filename);
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(main._dirdefaultexterinternal,_filename,false);
try {
File.Copy2(_input.getObject(),_out.getObject());
} finally {
_out.Close();
}
return "";
}
/**
 * Canonicalizes the folder and the target, which resolves "." and "..", and throws IOException
 * unless the target is under the folder. Path.startsWith compares whole name parts, so "/a/bc" is
 * not inside "/a/b". Example: the name "../x" under "/d/e" becomes "/d/x" and is refused.
 */
private static void _requireinsidedir(String _dir,String _name) throws java.io.IOException{
java.io.File _base = new java.io.File(_dir,".").getCanonicalFile();
java.io.File _target = new java.io.File(_dir,_name).getCanonicalFile();
if (!_target.toPath().startsWith(_base.toPath())) {
throw new java.io.IOException("Path outside of directory: "+_name);
}
}
public static String  _search_click() throws Exception{
// Opens the search screen; this screen stays on the back stack.
Common.StartActivity(processBA,search_a.getObject());
return "";
}
public static String  _search_down() throws Exception{
// While the button is pressed, its background is made fully transparent.
mostCurrent._search.setColor(Colors.Transparent);
return "";
}
public static String  _search_up() throws Exception{
// On release it goes back to the translucent white with a corner radius of 2% of the height, as
// set when the button was built.
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._search.getObject()))),Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Each call sets a new ColorDrawable with one color and one corner radius as the view's whole
 * background.
 */
public static String  _setcolor(ConcreteViewWrapper _v,int _c,int _r) throws Exception{
ColorDrawable _cdw = null;
_cdw = new ColorDrawable();
_cdw.Initialize(_c,_r);
_v.setBackground(_cdw.getObject());
return "";
}
/**
 * Takes eight values, in x/y pairs going clockwise from the top-left corner. Any background that
 * is not a GradientDrawable is left as it is.
 */
public static String  _setcornerradii(ConcreteViewWrapper _view,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _cr = null;
_cr = new JavaObject();
_cr = (JavaObject)(AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getBackground()));
if (_view.getBackground() instanceof GradientDrawable) {
_cr.RunMethod("setCornerRadii",new Object[]{new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty}});
}
return "";
}
public static String  _timer1_tick() throws Exception{
// Page 2 wraps back to page 0. Any other page moves to the next one, animated.
if (_lastpage==2) {
mostCurrent._pager.GotoPage((int) (0),true);
}else {
mostCurrent._pager.GotoPage((int) (mostCurrent._pager.getCurrentPage()+1),true);
}
return "";
}
/**
 * Slides the new page's badge in to left 0 and the old one out to minus its width. It returns the
 * old dot to 1%Y in clainthe normal color, grows the new dot to 1.2%Y in the active color, and
 * then stores the page. If the position equals _lastpage, the second set of changes wins.
 */
public static String  _tophit_pagechanged(int _position) throws Exception{
mostCurrent._tplbl[_position].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_position].getTop(),mostCurrent._tplbl[_position].getWidth(),mostCurrent._tplbl[_position].getHeight());
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0-mostCurrent._tplbl[_lastpage].getWidth()),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._indicate[_lastpage].setLeft((int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+_lastpage*Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setTop((int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setWidth(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setHeight(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_lastpage].getObject()))),main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_position].setLeft((int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)+Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)*_position));
mostCurrent._indicate[_position].setTop((int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)));
mostCurrent._indicate[_position].setWidth(Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._indicate[_position].setHeight(Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_position].getObject()))),main._cpaint,Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_lastpage = _position;
return "";
}
public static String  _tophit_pagescrollstatechanged(int _state) throws Exception{
// 1 means the user is dragging the pager; pause the auto-scroll meanwhile
if (_state==1) {
_timer1.setEnabled(false);
}else {
_timer1.setEnabled(true);
}
return "";
}
}
