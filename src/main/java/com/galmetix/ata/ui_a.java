/*
 * Runs a browsing screen for the section named in _realmain._clickbtn: a three-page carousel of
 * top items that advances on its own, a search button, a paged list of item cards, and a bottom
 * bar with Prev, a strip of numbered tabs and Next. Native ads are mixed into the list and also
 * shown on a loading overlay. The Android lifecycle methods pass control to the BA runtime, which
 * raises lowercase events such as activity_create and activity_resume that land on the static
 * underscore methods. The long flows are resumable subs: state machines that return at each Wait
 * For or Sleep and are resumed when the matching event arrives (jobdone, nadload_result,
 * nadload_finish, loadiads_finished). The underscore methods reach views through mostCurrent and
 * rely on _globals having built the wrappers. Page loads are serialized by _protectclick and
 * _load, which are set when the overlay appears and cleared only at the end of _change_tab.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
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

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A new instance finishes an older one remembered in previousOne. mostCurrent names the instance
 * whose views the static event subs work on.
 */
public class ui_a extends Activity implements B4AActivity {
    /**
     * The instance whose events are being handled. It is set in onCreate and onResume and cleared
     * in onPause unless dontPause is set. afterFirstLayout, onPause and ResumeMessage compare
     * against it, so a replaced instance raises nothing.
     */
    public static ui_a mostCurrent;
    /**
     * Set once WaitForLayout has seen a non-zero width and called afterFirstLayout. Each onCreate
     * resets it so the new layout is waited for again.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised. It is passed as
     * FirstTime and then cleared, so later instances receive false.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
    BALayout layout;
    /**
     * The process-wide runtime context, created by the first onCreate and reused by every later
     * instance. Events for all instances, and resumable subs, are raised through it.
     */
    public static BA processBA;
    /**
     * The per-instance runtime context bound to layout. It stays null until afterFirstLayout,
     * which is why onResume tests it before posting ResumeMessage.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. A null list
     * means no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether the activity_keypress and activity_keyup subs exist. Null means the lookup
     * has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Theme resource id read by _onCreate from theme.txt. 0 keeps the default theme.
     */
    public static int _theme_value;
    /**
     * Process-wide timer that moves the carousel on every 4000 ms through _timer1_tick. It is
     * created in _process_globals, initialized in activity create, disabled on pause and
     * re-enabled on resume.
     */
    public static Timer _timer1;
    /**
     * Cleared on pause and in _globals. Together with _iadloaded it forms the flag passed to
     * _loadopenad in activity_resume.
     */
    public static boolean _actfirsttime;
    /**
     * Set true by _globals and just before each interstitial request, then cleared by the
     * activity_resume that follows. While it is true, resume passes false to _loadopenad.
     */
    public static boolean _iadloaded;
    public Common __c = null;
    /**
     * Zero-based index of the carousel page shown last. It indexes _tplbl and _indicate, so it
     * must stay within 0..2.
     */
    public static int _lastpage;
    /**
     * Direction of the page change in progress. True slides the new list in from the right, false
     * from the left.
     */
    public static boolean _isforward;
    /**
     * List slot, counted from 0, reserved for the first native ad on the current page. Item cards
     * skip over it.
     */
    public static int _adsplace;
    /**
     * Slot for the second native ad. It is 10 when a page has six items or fewer; no item index
     * then reaches it, so no second gap opens.
     */
    public static int _adsplace2;
    /**
     * Number of list pages. It is the item count from the size request, rounded up to whole pages
     * of ten.
     */
    public static int _tabsize;
    /**
     * 1-based number of the list page on screen. It is 0 until the first page has loaded, which
     * makes the first load count as a forward move.
     */
    public static int _choosetab;
    /**
     * True while a page change is running. Prev, Next and tab clicks are ignored until _change_tab
     * clears it at the very end.
     */
    public static boolean _protectclick;
    /**
     * True while the loading overlay is up. _activity_keypress then reports Back as handled, so
     * the screen is not closed in the middle of a load.
     */
    public static boolean _load;
    public LabelWrapper _t1 = null;
    public LabelWrapper _t2 = null;
    public LabelWrapper _t3 = null;
    /**
     * Indicator dots under the carousel, in the same order as the pages. They hold the same
     * wrapper objects as _t1.._t3.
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
     * The "TOP #n" badges, one per carousel page. The badge of the shown page sits at x = 0, and
     * the others wait just left of the page.
     */
    public LabelWrapper[] _tplbl = null;
    public ScrollViewWrapper _sv1 = null;
    public ScrollViewWrapper _sv2 = null;
    /**
     * _switchsv is the list being filled and slid in, and _removesv is the list sliding out, whose
     * content is cleared when the change completes. Each _change_tab swaps which of _sv1 and _sv2
     * plays each role.
     */
    public ScrollViewWrapper _switchsv = null;
    public ScrollViewWrapper _removesv = null;
    /**
     * Panels holding the first and second native ad on the current list page.
     */
    public PanelWrapper _nad1 = null;
    public PanelWrapper _nad2 = null;
    /**
     * A single native ad loader. Every _loadnad call reinitializes it, both for list slots and for
     * the overlay.
     */
    public NativeAdWrapper _nuad1 = null;
    public ButtonWrapper _back = null;
    public ButtonWrapper _forward = null;
    public HorizontalScrollViewWrapper _hsv = null;
    /**
     * One HTTP job reused for the size request, the list requests and the image downloads. Each
     * use reinitializes it, waits for jobdone and then releases it, so the requests run one after
     * another.
     */
    public httpjob _j = null;
    public PanelWrapper _loadingpnl = null;
    public LabelWrapper _processlbl = null;
    public circularprogressbar _circularprogressbar1 = null;
    /**
     * Ad panel on the loading overlay. It exists only when ads are enabled.
     */
    public PanelWrapper _nadload = null;
    /**
     * Helper for interstitial and open ads. _globals creates a fresh one, and activity create
     * initializes it.
     */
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
    public list_a _list_a = null;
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
        // Set first, so that WaitForLayout and the event handlers address this new instance.
        mostCurrent = this;
        // The first instance creates the process context and loads the event subs by reflection on
        // this class. Later instances reuse that context and instead close an older instance that
        // paused without finishing.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.ui_a"))
                    .loadHtSubs(getClass());
            // Stored so that later dip and percent conversions use this screen's density.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previous = previousOne;
            if (previous != null) {
                Activity activity = previous.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (ui_a).");
                    activity.finish();
                }
            }
        }
        // The process stays marked paused until afterFirstLayout has raised activity_create, so no
        // event reaches views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // No title and full screen match fullScreen and includeTitle. requestFeature must come
        // before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Detaches the previous instance's context. Nothing can reach it before afterFirstLayout
        // registers the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that WaitForLayout runs afterFirstLayout again for this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true. The same
        // runnable is passed to the helper in every case.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root layout has a real size. It builds the per-instance context, sets up
     * process and activity globals, raises activity_create and then activity_resume. The two
     * mostCurrent checks stop an instance that has been replaced from raising events.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.ui_a");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.ui_a", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity's globals and before activity_create.
        // This call delegates to the main class.
        initializeProcessGlobals();
        // Raises globals, which runs _globals and creates the wrappers that _activity_create
        // initializes. Putting activity_create first would leave those fields null.
        initializeGlobals();
        BA.LogInfo("** Activity (ui_a) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the event, so only the first creation in the process sees FirstTime =
        // true.
        isFirst = false;
        // If another instance became current while activity_create ran, this one stops before
        // resuming.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ui_a) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 or later. Any
        // failure is printed and then ignored.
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
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. It
            // is done through reflection, and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // Returning false shows no menu when addMenuItem was never called.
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
                    // Only items flagged addToBar are asked to appear in the action bar.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's culture, matching the lowercase
            // names used when events are raised. A click raises <name>_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button raises activity_actionbarhomeclick and is consumed. Other items fall
        // through, since regular items already have their own click listener.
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
        // Always returns true, so the menu is shown whatever the hook did.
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
        // Raised only when a matching sub exists, so screens without one pay no event cost.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class token passed to StartActivity, CallSubDelayed and httpjob._initialize, so that events
     * and jobs are routed back to this activity's subs.
     */
    public static Class<?> getObject() {
        return ui_a.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // Looked up once per instance and cached in onKeySubExist.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // From API 18 Back is handled on a later handler turn, and true is returned now so the
            // system does not act first.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // Back is handed to HandleKeyDelayed.run on the next handler turn, while onKeyDown
                // has already returned true.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // Any other key runs the keypress sub now. A true result consumes the key, and false
            // lets the framework handle it.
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
            // A null result counts as handled, so the framework sees the key only when the sub
            // explicitly returns false.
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
        // Stored so that later getIntent calls return the new intent rather than the one that
        // created the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to pause if afterFirstLayout never ran for this instance.
        if (_activity == null) {
            return;
        }
        // A replaced instance must not raise activity_pause for the current one.
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (ui_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (ui_a) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // UserClosed is isFinishing(): true when the activity is closing, false when it only
            // goes to the background. _activity_pause uses this event to stop the carousel timer.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared. A
        // ResumeMessage posted earlier then finds no current instance and does nothing.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is only paused is remembered, so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any remembered instance once this one is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current again, which lets ResumeMessage and later onPause checks accept this
        // instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On first creation activityBA is still null, and afterFirstLayout raises activity_resume
        // itself. Later resumes post ResumeMessage, so the event runs on a later handler turn.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The runtime handles the result first; the hook receives only the request and result
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * The globals event lands on _globals.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // One activity_permissionresult event per permission, carrying its name and whether
            // its grant result equals 0, the platform's granted value. The events go through the
            // cross-thread raise path.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class through reflection, so main's
     * process state is ready first. Any failure becomes a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Click handler for every view created with the AClick event: the carousel pages and their
     * captions, and each card, card image and card button in the list. The work is done by the
     * resumable sub below.
     */
    public static void _aclick_click() throws Exception {
        ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Captures the clicked view, requests an interstitial, waits for loadiads_finished, then opens
     * the detail activity for the section and hands it the clicked view's tag.
     */
    public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
        public ResumableSub_Aclick_Click(ui_a parent) {
            this.parent = parent;
        }

        ui_a parent;
        ConcreteViewWrapper _clicked = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        // Sender is read in the first step, before the sub suspends, so the steps
                        // after the Wait For still use the view that was clicked.
                        _clicked = new ConcreteViewWrapper();
                        _clicked = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) Common.Sender(mostCurrent.activityBA));
                        // Marks that an interstitial was just requested. The activity_resume that
                        // follows then passes false to _loadopenad and clears this flag.
                        _iadloaded = true;
                        mostCurrent._iad._loadiads(ui_a.getObject());
                        // Suspends here. When loadiads_finished is raised, the runtime calls
                        // resume again and the sub continues at state 9.
                        Common.WaitFor("loadiads_finished", processBA, this, null);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 8;
                        // The section name picks the target activity: "Map" opens apply_b,
                        // "Background_Music" opens apply_d, and any other name opens apply_a.
                        if (mostCurrent._realmain._clickbtn.equals("Map")) {
                            this.state = 3;
                        } else if (mostCurrent._realmain._clickbtn.equals("Background_Music")) {
                            this.state = 5;
                        } else {
                            this.state = 7;
                        }
                        break;

                    case 3:
                        this.state = 8;
                        // The target reads _data, which is the String[] tag holding the clicked
                        // item's fields, so it is assigned before StartActivity.
                        mostCurrent._apply_b._data = (String[]) (_clicked.getTag());
                        Common.StartActivity(processBA, apply_b.getObject());
                        break;

                    case 5:
                        this.state = 8;
                        mostCurrent._apply_d._data = (String[]) (_clicked.getTag());
                        Common.StartActivity(processBA, apply_d.getObject());
                        break;

                    case 7:
                        this.state = 8;
                        mostCurrent._apply_a._data = (String[]) (_clicked.getTag());
                        Common.StartActivity(processBA, apply_a.getObject());
                        break;

                    case 8:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs the creation flow as a resumable sub, so it can suspend while waiting for network
     * replies.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    /**
     * Builds the screen in this order: ad helper, loading overlay, cache folder, carousel, dots,
     * search button and bottom bar. It then requests the item count, fills the carousel from the
     * reply using cached or freshly downloaded images, creates the two list views and loads page
     * 1. A failed count request, or an image that cannot be shown even after download, opens
     * erroractivity and finishes this screen. Exceptions jump to catchState when it is non-zero
     * and propagate otherwise.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        public ResumableSub_Activity_Create(ui_a parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        ui_a parent;
        boolean _firsttime;
        AHPageContainer _container = null;
        PanelWrapper[] _thpnl = null;
        LabelWrapper[] _thlbl = null;
        int _i = 0;
        ColorDrawable _cdw = null;
        PanelWrapper _pbg = null;
        PanelWrapper _nbg = null;
        httpjob _job = null;
        String[] _data = null;
        String[] _tophits = null;
        CSBuilder _cs = null;
        /**
         * Bounds of the carousel loop over pages 0 to 2.
         */
        int step21;
        int limit21;
        int step99;
        int limit99;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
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
                            // The overlay goes up first. The screen stays covered, and Back is
                            // swallowed, until _change_tab has finished loading page 1.
                            _loadprogress();
                            mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
                            mostCurrent._circularprogressbar1._setvalue(10.0F);
                            Common.LogImpl("020054027", mostCurrent._realmain._clickbtn, 0);
                            break;

                        case 5:
                            this.state = 10;
                            // Images for the section are cached under the download directory in a
                            // sub-folder named after the section. The folder is created when it is
                            // missing.
                            if (Common.Not(Common.File.Exists(mostCurrent._main._dirdefaultexterinternal + "/"
                                    + mostCurrent._realmain._clickbtn, ""))) {
                                this.state = 7;
                            }
                            break;

                        case 7:
                            this.state = 10;
                            Common.File.MakeDir(mostCurrent._main._dirdefaultexterinternal, mostCurrent._realmain._clickbtn);
                            break;

                        case 10:
                            this.state = 11;
                            // All three pages use the AClick event, so tapping a page opens the
                            // item stored in its tag.
                            mostCurrent._pnl1.Initialize(mostCurrent.activityBA, "AClick");
                            mostCurrent._pnl2.Initialize(mostCurrent.activityBA, "AClick");
                            mostCurrent._pnl3.Initialize(mostCurrent.activityBA, "AClick");
                            _container = new AHPageContainer();
                            _container.Initialize(mostCurrent.activityBA);
                            _container.AddPage(mostCurrent._pnl1.getObject(), "1");
                            _container.AddPage(mostCurrent._pnl2.getObject(), "2");
                            _container.AddPage(mostCurrent._pnl3.getObject(), "3");
                            // The pager raises tophit_* events, handled by _tophit_pagechanged and
                            // _tophit_pagescrollstatechanged.
                            mostCurrent._pager.Initialize2(mostCurrent.activityBA, _container, "tophit");
                            // The pager spans the full width and the top quarter of the screen.
                            // The list views start right below it, at 25%Y.
                            mostCurrent._activity.AddView(mostCurrent._pager.getObject(), 0, 0,
                                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                            // Local arrays let the loop address pages and captions by index.
                            _thpnl = new PanelWrapper[]{mostCurrent._pnl1, mostCurrent._pnl2, mostCurrent._pnl3};
                            _thlbl = new LabelWrapper[]{mostCurrent._label1, mostCurrent._label2, mostCurrent._label3};
                            break;

                        case 11:
                            this.state = 14;
                            // Loop i = 0..2: state 49 tests the bound, state 13 is the body and
                            // state 50 increments.
                            step21 = 1;
                            limit21 = 2;
                            _i = 0;
                            this.state = 49;
                            break;

                        case 13:
                            this.state = 50;
                            // Until the server reply arrives, each page shows the section's
                            // bundled asset image and a placeholder caption.
                            _thpnl[_i].SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),
                                    mostCurrent._realmain._clickbtn + ".jpg").getObject());
                            _thlbl[_i].Initialize(mostCurrent.activityBA, "AClick");
                            // The caption strip covers 20%Y to 25%Y, the bottom fifth of a page,
                            // ending at the pager's bottom edge.
                            _thpnl[_i].AddView(_thlbl[_i].getObject(), 0,
                                    Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                            _thlbl[_i].setColor(Common.Colors.ARGB(150, 30, 30, 30));
                            _thlbl[_i].setTextColor(Common.Colors.White);
                            _thlbl[_i].setGravity(Common.Gravity.CENTER_VERTICAL);
                            _thlbl[_i].setTypeface(Common.Typeface.getFONTAWESOME());
                            _thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
                            mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA, "");
                            // The badge starts at −18%X, exactly its own width, so it stays hidden
                            // until it is slid to x = 0.
                            _thpnl[_i].AddView(mostCurrent._tplbl[_i].getObject(),
                                    -Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                            _cdw = new ColorDrawable();
                            _cdw.Initialize(mostCurrent._main._cpaint, 0);
                            mostCurrent._tplbl[_i].setBackground(_cdw.getObject());
                            // Only the right-hand corners are rounded (top-right and bottom-right,
                            // 5%Y), giving a tab shape that slides in from the left edge.
                            _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._tplbl[_i].getObject()), 0.0F, 0.0F,
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA), 0.0F, 0.0F);
                            // Badges are numbered from 1, so page 0 shows TOP #1.
                            mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #" + BA.NumberToString(_i + 1)));
                            mostCurrent._tplbl[_i].setTextColor(Common.Colors.White);
                            mostCurrent._tplbl[_i].setGravity(Common.Gravity.CENTER_VERTICAL);
                            mostCurrent._tplbl[_i].setTypeface(Common.Typeface.DEFAULT_BOLD);
                            break;

                        case 14:
                            this.state = 15;
                            // Slides the badge of the current page (page 0 after _globals) from
                            // −18%X to 0 over 500 ms.
                            mostCurrent._tplbl[_lastpage].SetLayoutAnimated(500, 0,
                                    mostCurrent._tplbl[_lastpage].getTop(), mostCurrent._tplbl[_lastpage].getWidth(),
                                    mostCurrent._tplbl[_lastpage].getHeight());
                            mostCurrent._t1.Initialize(mostCurrent.activityBA, "");
                            mostCurrent._t2.Initialize(mostCurrent.activityBA, "");
                            mostCurrent._t3.Initialize(mostCurrent.activityBA, "");
                            // Three dots near the pager's bottom-right corner, 1.5%Y apart. The
                            // first is drawn at 1.2%Y and shifted 0.1%Y up and left, so its centre
                            // matches that of the 1.0%Y dots; _tophit_pagechanged uses the same
                            // geometry. Example on a 2000 px tall screen: dots are 20 px, the
                            // selected one is 24 px and moved 2 px, so both centres sit 10 px from
                            // the small dot's corner.
                            mostCurrent._activity.AddView(mostCurrent._t1.getObject(),
                                    Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(2.1F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(3.1F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(1.2F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
                            mostCurrent._activity.AddView(mostCurrent._t2.getObject(),
                                    Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                    + Common.PerYToCurrent(1.5F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                            mostCurrent._activity.AddView(mostCurrent._t3.getObject(),
                                    Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                                    + Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                            // The dot of the shown page uses the accent colour _cpaint and the
                            // others use _clg. Radii of at least half the size make them round.
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._t1.getObject()), mostCurrent._main._cpaint,
                                    Common.PerYToCurrent(1.3F, mostCurrent.activityBA));
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._t2.getObject()), mostCurrent._main._clg,
                                    Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._t3.getObject()), mostCurrent._main._clg,
                                    Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                            // Starts the carousel's automatic advance, one page every 4000 ms.
                            _timer1.Initialize(processBA, "timer1", 4000L);
                            _timer1.setEnabled(true);
                            mostCurrent._search.Initialize(mostCurrent.activityBA, "Search");
                            // The search button spans 5%X to 95%X, starts 2%Y down and is 5%Y
                            // high. The Search event name routes its clicks and presses to the
                            // _search_* subs.
                            mostCurrent._activity.AddView(mostCurrent._search.getObject(),
                                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                            // The text begins with a glyph from the icon font set below, followed
                            // by the section name.
                            mostCurrent._search.setText(BA.ObjectToCharSequence("  " + BA.ObjectToString(Common.Chr(0xf002))
                                    + "  Search " + mostCurrent._realmain._clickbtn));
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._search.getObject()), Common.Colors.ARGB(150, 255, 255, 255),
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                            mostCurrent._search.setTypeface(Common.Typeface.getFONTAWESOME());
                            mostCurrent._search.setGravity(Common.Gravity.CENTER_VERTICAL);
                            mostCurrent._search.setTextColor(Common.Colors.Black);
                            // _pbg and _nbg are raised, rounded frames for Prev (x 1%X to 23%X)
                            // and Next (x 77%X to 99%X). The tab strip fills the 52%X between
                            // them, starting at 24%X.
                            _pbg = new PanelWrapper();
                            _pbg.Initialize(mostCurrent.activityBA, "");
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _pbg.getObject()), mostCurrent._main._cpaint,
                                    Common.PerXToCurrent(1.5F, mostCurrent.activityBA));
                            _pbg.setElevation(Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                            mostCurrent._activity.AddView(_pbg.getObject(),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(22.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
                            _nbg = new PanelWrapper();
                            _nbg.Initialize(mostCurrent.activityBA, "");
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _nbg.getObject()), mostCurrent._main._cpaint,
                                    Common.PerXToCurrent(1.5F, mostCurrent.activityBA));
                            _nbg.setElevation(Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                            mostCurrent._activity.AddView(_nbg.getObject(),
                                    Common.PerXToCurrent(77.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(22.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
                            // The Prev and Next event names route clicks to _prev_click and
                            // _next_click.
                            mostCurrent._back.Initialize(mostCurrent.activityBA, "Prev");
                            mostCurrent._forward.Initialize(mostCurrent.activityBA, "Next");
                            mostCurrent._back.setTextColor(mostCurrent._main._cpaint);
                            mostCurrent._forward.setTextColor(mostCurrent._main._cpaint);
                            mostCurrent._back.setTypeface(Common.Typeface.getFONTAWESOME());
                            mostCurrent._forward.setTypeface(Common.Typeface.getFONTAWESOME());
                            mostCurrent._back.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf104)) + " Prev"));
                            mostCurrent._forward.setText(BA.ObjectToCharSequence("Next " + BA.ObjectToString(Common.Chr(0xf105))));
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._back.getObject()), mostCurrent._main._cbtn,
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) mostCurrent._forward.getObject()), mostCurrent._main._cbtn,
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
                            _pbg.AddView(mostCurrent._back.getObject(),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                            _nbg.AddView(mostCurrent._forward.getObject(),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                            // The tab strip raises hsv_* events. Its inner panel receives the tab
                            // buttons in _add_tab.
                            mostCurrent._hsv.Initialize(mostCurrent.activityBA,
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA), "hsv");
                            mostCurrent._activity.AddView(mostCurrent._hsv.getObject(),
                                    Common.PerXToCurrent(24.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(52.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
                            // First request: the item count for the section, sent as tgdir. The
                            // job reports to this activity, and the sub resumes at state 51 with
                            // the finished job in result[0].
                            mostCurrent._j._initialize(processBA, "Size", ui_a.getObject());
                            mostCurrent._j._download2(mostCurrent._main._requestsize,
                                    new String[]{"tgdir", mostCurrent._realmain._clickbtn});
                            mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking pages...."));
                            mostCurrent._circularprogressbar1._setvalue(12.0F);
                            Common.WaitFor("jobdone", processBA, this, null);
                            this.state = 51;
                            return;

                        case 15:
                            this.state = 48;
                            if (_job._success) {
                                this.state = 17;
                            } else {
                                this.state = 47;
                            }
                            break;

                        case 17:
                            this.state = 18;
                            _data = Common.Regex.Split("<br>", _job._getstring());
                            mostCurrent._j._release();
                            break;

                        case 18:
                            this.state = 23;
                            // The page count rounds the item count up to pages of ten. Example: 30
                            // items give 3 pages through this branch, and 25 items give (int)(2.5
                            // + 1) = 3 through the other one.
                            if (Double.parseDouble(_data[0]) % 10.0 == 0.0) {
                                this.state = 20;
                            } else {
                                this.state = 22;
                            }
                            break;

                        case 20:
                            this.state = 23;
                            _tabsize = (int) (Double.parseDouble(_data[0]) / 10.0);
                            break;

                        case 22:
                            this.state = 23;
                            _tabsize = (int) (Double.parseDouble(_data[0]) / 10.0 + 1.0);
                            break;

                        case 23:
                            this.state = 24;
                            mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding " + BA.NumberToString(_tabsize) + "...."));
                            mostCurrent._circularprogressbar1._setvalue(15.0F);
                            break;

                        case 24:
                            this.state = 45;
                            step99 = 1;
                            // Loop i = 1 .. _data.length − 1: state 52 tests, state 26 is the body
                            // and state 53 increments. Line i fills carousel page i − 1.
                            limit99 = _data.length - 1;
                            _i = 1;
                            this.state = 52;
                            break;

                        case 26:
                            this.state = 27;
                            mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #" + BA.NumberToString(_i) + " Hot items...."));
                            mostCurrent._circularprogressbar1._setvalue(mostCurrent._circularprogressbar1._getvalue() + 5.0F);
                            // Fields used: [1] is the image file base name, [2] is the bold title,
                            // and [3] follows a glyph in the accent colour.
                            _tophits = Common.Regex.Split(";", _data[_i]);
                            // The field array becomes the tag of both the page and its caption,
                            // which is what _aclick_click passes on.
                            _thpnl[_i - 1].setTag(_tophits);
                            _cs = new CSBuilder();
                            _thlbl[_i - 1].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                    .Append(BA.ObjectToCharSequence(" " + _tophits[2] + "  ")).Pop().Bold()
                                    .Color(mostCurrent._main._cpaint)
                                    .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf004)) + " " + _tophits[3]))
                                    .PopAll().getObject()));
                            _thlbl[_i - 1].setTag(_tophits);
                            break;

                        case 27:
                            this.state = 44;
                            // Try block: load the cached image <download dir>/<section>/<field
                            // 1>.jpg. If that throws, for example because the file is missing, the
                            // sub continues at state 31, which downloads it.
                            this.catchState = 31;
                            this.state = 29;
                            break;

                        case 29:
                            this.state = 44;
                            this.catchState = 31;
                            _thpnl[_i - 1].SetBackgroundImageNew(Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,
                                    mostCurrent._realmain._clickbtn + "/" + _tophits[1] + ".jpg").getObject());
                            break;

                        case 31:
                            this.state = 32;
                            this.catchState = 0;
                            // Download path. catchState is 0 here, so an exception ends the sub.
                            // The URL is _resource + section + "/" + field 1 + ".jpg", the same
                            // relative path the cache uses.
                            mostCurrent._j._initialize(processBA, "image", ui_a.getObject());
                            mostCurrent._j._download(mostCurrent._main._resource + mostCurrent._realmain._clickbtn + "/"
                                    + _tophits[1] + ".jpg");
                            Common.WaitFor("jobdone", processBA, this, null);
                            this.state = 54;
                            return;

                        case 32:
                            this.state = 43;
                            if (_job._success) {
                                this.state = 34;
                            } else {
                                this.state = 42;
                            }
                            break;

                        case 34:
                            this.state = 35;
                            // Saves into the cache path, which _savefile first checks against the
                            // download folder, then retries the load in a second try block.
                            _savefile(_job._getinputstream(), mostCurrent._realmain._clickbtn + "/" + _tophits[1] + ".jpg");
                            mostCurrent._j._release();
                            break;

                        case 35:
                            this.state = 40;
                            this.catchState = 39;
                            this.state = 37;
                            break;

                        case 37:
                            this.state = 40;
                            this.catchState = 39;
                            _thpnl[_i - 1].SetBackgroundImageNew(Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,
                                    mostCurrent._realmain._clickbtn + "/" + _tophits[1] + ".jpg").getObject());
                            break;

                        case 39:
                            this.state = 40;
                            this.catchState = 0;
                            // If even the downloaded image cannot be loaded, this screen finishes
                            // and erroractivity opens, with _last_activity set to this class.
                            mostCurrent._erroractivity._last_activity = ui_a.getObject();
                            mostCurrent._activity.Finish();
                            Common.StartActivity(processBA, erroractivity.getObject());
                            return;

                        case 40:
                            this.state = 43;
                            this.catchState = 0;
                            break;

                        case 42:
                            this.state = 43;
                            mostCurrent._erroractivity._last_activity = ui_a.getObject();
                            mostCurrent._activity.Finish();
                            Common.StartActivity(processBA, erroractivity.getObject());
                            return;

                        case 43:
                            this.state = 44;
                            break;

                        case 44:
                            this.state = 53;
                            // catchState returns to 0 at the end of each item, so errors outside
                            // the try blocks propagate.
                            this.catchState = 0;
                            break;

                        case 45:
                            this.state = 48;
                            break;

                        case 47:
                            this.state = 48;
                            // A failed count request takes the same error route. The return leaves
                            // the sub, so the list views and tabs are never built.
                            mostCurrent._erroractivity._last_activity = ui_a.getObject();
                            mostCurrent._activity.Finish();
                            Common.StartActivity(processBA, erroractivity.getObject());
                            return;

                        case 48:
                            this.state = -1;
                            // Both list views cover the band from 25%Y down to 95%Y − 5%X, ending
                            // 2%X above the bottom bar.
                            mostCurrent._sv1.Initialize(mostCurrent.activityBA,
                                    Common.PerYToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                    - Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                            mostCurrent._sv2.Initialize(mostCurrent.activityBA,
                                    Common.PerYToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                    - Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                            // _sv1 starts one screen width to the right and _sv2 one to the left,
                            // both off screen. _change_tab slides whichever one it fills to x = 0.
                            mostCurrent._activity.AddView(mostCurrent._sv1.getObject(),
                                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                    - Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                            mostCurrent._activity.AddView(mostCurrent._sv2.getObject(),
                                    -Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(95.0F, mostCurrent.activityBA)
                                    - Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                                    - Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                            // Seeded so that the first swap in _change_tab finds _switchsv is not
                            // _sv1 and makes _sv1 the list to fill, with _sv2 as the one to clear.
                            mostCurrent._switchsv = mostCurrent._sv2;
                            mostCurrent._removesv = mostCurrent._sv1;
                            // Tabs need _tabsize from the reply, so they are added only after the
                            // count request succeeded.
                            _add_tab(_tabsize);
                            // Loads page 1 while _choosetab is still 0, so it counts as a forward
                            // move and slides in from the right.
                            _change_tab(1);
                            break;

                        case 49:
                            this.state = 14;
                            if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) {
                                this.state = 13;
                            }
                            break;

                        case 50:
                            this.state = 49;
                            _i = _i + 0 + step21;
                            break;

                        case 51:
                            this.state = 15;
                            // Resume point after jobdone; the finished job arrives as result[0].
                            _job = (httpjob) result[0];
                            break;

                        case 52:
                            this.state = 45;
                            if (step99 > 0 && _i <= limit99 || step99 < 0 && _i >= limit99) {
                                this.state = 26;
                            }
                            break;

                        case 53:
                            this.state = 52;
                            _i = _i + 0 + step99;
                            break;

                        case 54:
                            this.state = 32;
                            _job = (httpjob) result[0];
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With no active try block the exception is rethrown. Otherwise the sub
                    // continues at the handler state and records the exception through
                    // setLastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * True consumes the key. Back is consumed only while the overlay is up (_load); otherwise
     * false makes HandleKeyDelayed finish the activity.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        return _keycode == Common.KeyCodes.KEYCODE_BACK && _load;
    }

    /**
     * Stops the process-wide carousel timer while the screen is away. The IsInitialized check
     * covers a pause that comes before activity create has set the timer up.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        if (_timer1.IsInitialized()) {
            _timer1.setEnabled(false);
        }
        _actfirsttime = false;
        return "";
    }

    /**
     * Runs the resume flow as a resumable sub, because it waits for the open-ad helper.
     */
    public static void _activity_resume() throws Exception {
        ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
        rsub.resume(processBA, null);
    }

    /**
     * Re-enables the carousel timer, asks the ad helper for an open ad, waits for
     * loadopads_finished, then clears _iadloaded.
     */
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        public ResumableSub_Activity_Resume(ui_a parent) {
            this.parent = parent;
        }

        ui_a parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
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
                        // The flag is true only when neither _actfirsttime nor _iadloaded is set.
                        // Example: after a card click, _iadloaded is true, so false is passed and
                        // the flag is then cleared; a later plain resume passes true unless
                        // _actfirsttime is set.
                        mostCurrent._iad._loadopenad(ui_a.getObject(),
                                Common.Not(_actfirsttime) && Common.Not(_iadloaded));
                        Common.WaitFor("loadopads_finished", processBA, this, null);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 5;
                        break;

                    case 5:
                        this.state = 8;
                        if (_iadloaded) {
                            this.state = 7;
                        }
                        break;

                    case 7:
                        this.state = 8;
                        _iadloaded = false;
                        break;

                    case 8:
                        this.state = -1;
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Adds one numbered button per page to the tab strip and sizes its inner panel. Each tab is a
     * 5%Y square plus a 2%X gap, so a row of n tabs needs (2%X + 5%Y) × n + 1%X. Example on 1000 ×
     * 2000 px with a 520 px strip: 3 tabs need 370 px and fit, centred at left 85, 205 and 325; 5
     * tabs need 610 px, so they are laid out from 10 px and the panel is widened to 610 px for
     * scrolling.
     */
    public static String _add_tab(int _tabsize) throws Exception {
        int _i;
        ButtonWrapper _tab;
        if ((Common.PerXToCurrent(2.0F, mostCurrent.activityBA) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA)) * _tabsize
                + Common.PerXToCurrent(1.0F, mostCurrent.activityBA) < mostCurrent._hsv.getWidth()) {
            // Tabs fit: center them inside the scroll view
            {
                final int step2 = 1;
                final int limit2 = _tabsize - 1;
                _i = 0;
                for (; _i <= limit2; _i = _i + step2) {
                    _tab = new ButtonWrapper();
                    // The Tab event routes clicks to _tab_click, which reads the page number back
                    // from the button text.
                    _tab.Initialize(mostCurrent.activityBA, "Tab");
                    _tab.setColor(mostCurrent._main._clg);
                    // The label is the 1-based page number.
                    _tab.setText(BA.ObjectToCharSequence(_i + 1));
                    _tab.setTextColor(mostCurrent._main._ctext);
                    _tab.setTextSize(11.0F);
                    mostCurrent._hsv.getPanel().AddView(_tab.getObject(),
                            (int) (mostCurrent._hsv.getWidth() / (double) 2
                            - ((Common.PerXToCurrent(2.0F, mostCurrent.activityBA) + Common.PerYToCurrent(5.0F, mostCurrent.activityBA)) * _tabsize
                            + Common.PerXToCurrent(1.0F, mostCurrent.activityBA)) / (double) 2
                            + Common.PerXToCurrent(1.0F, mostCurrent.activityBA)
                            + _i * (Common.PerYToCurrent(5.0F, mostCurrent.activityBA) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA))),
                            Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                }
            }
            // Panel width equals the strip, so nothing scrolls when all tabs fit.
            mostCurrent._hsv.getPanel().setWidth(mostCurrent._hsv.getWidth());
        } else {
            {
                final int step12 = 1;
                final int limit12 = _tabsize - 1;
                _i = 0;
                for (; _i <= limit12; _i = _i + step12) {
                    _tab = new ButtonWrapper();
                    _tab.Initialize(mostCurrent.activityBA, "Tab");
                    _tab.setColor(mostCurrent._main._clg);
                    _tab.setText(BA.ObjectToCharSequence(_i + 1));
                    _tab.setTextColor(mostCurrent._main._ctext);
                    _tab.setTextSize(11.0F);
                    mostCurrent._hsv.getPanel().AddView(_tab.getObject(),
                            Common.PerXToCurrent(1.0F, mostCurrent.activityBA)
                            + _i * (Common.PerYToCurrent(5.0F, mostCurrent.activityBA) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA)),
                            Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(5.0F, mostCurrent.activityBA),
                            Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
                }
            }
            // Panel width is the full row width, so the strip can scroll to the last tab.
            mostCurrent._hsv.getPanel().setWidth((Common.PerYToCurrent(5.0F, mostCurrent.activityBA)
                    + Common.PerXToCurrent(2.0F, mostCurrent.activityBA)) * _tabsize
                    + Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
        }
        return "";
    }

    /**
     * Reserves list slot _adsplace (the parameter, not the field) for a native ad. It is a rounded
     * 90%X × 27%Y panel at y = 30%Y × slot + 3%Y, the same cell as an item card. The panel shows
     * the YourAD.png asset until _loadnad replaces it. In both branches NadLoad_Finish is raised
     * later, and _change_tab waits for it.
     */
    public static String _addnads(int _adsplace, PanelWrapper _panel, PanelWrapper _thisnad) throws Exception {
        ImageViewWrapper _img;
        if (Common.Not(mostCurrent._main._isnoads)) {
            _thisnad.Initialize(mostCurrent.activityBA, "");
            _panel.AddView(_thisnad.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(30.0F, mostCurrent.activityBA) * _adsplace
                    + Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(27.0F, mostCurrent.activityBA));
            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _thisnad.getObject()), mostCurrent._main._clg,
                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            _thisnad.setElevation(Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
            _img = new ImageViewWrapper();
            _img.Initialize(mostCurrent.activityBA, "");
            // The image fills the panel. _image_roundcorners scales to the view's current size, so
            // the view must be added with its size first.
            _thisnad.AddView(_img.getObject(), 0, 0, _thisnad.getWidth(), _thisnad.getHeight());
            _image_roundcorners(_img, Common.File.getDirAssets(), "YourAD.png",
                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
            _loadnad(_thisnad, true);
        } else {
            Common.CallSubDelayed(processBA, getObject(), "NadLoad_Finish");
        }
        return "";
    }

    /**
     * Finds, to within 1, the largest size at which the text still fits the label's height. The
     * upper bound grows by 100 until the text overflows; then the range is halved until both gaps
     * are at most 1, and 1 is subtracted. Example with text that overflows above 14.3: the bounds
     * become 2–102, midpoints 52, 27 and 14.5 overflow, 8.25, 11.375 and 12.94 fit, leaving 13.72,
     * so the size set is 12.72.
     */
    public static String _autosizetext(LabelWrapper _label, String _text) throws Exception {
        float _minsize;
        float _maxsize;
        float _textsize;
        boolean _scrolltext;
        _minsize = 1.0F;
        _maxsize = 2.0F;
        _label.setText(BA.ObjectToCharSequence(_text));
        // Text containing a line break makes _checksize catch measuring errors and count them as
        // overflow.
        _scrolltext = _label.getText().contains("\n");
        // Grow the upper bound until the text overflows, then bisect
        while (Common.Not(_checksize(_label, _maxsize, _scrolltext))) {
            _minsize = _maxsize;
            _maxsize = _minsize + 100.0F;
        }
        // If size 2 already overflows, for example on a 0 px high label with a measured height
        // above 0, the search starts at 1–2 and ends with size 1.5 − 1 = 0.5.
        _textsize = (float) ((_minsize + _maxsize) / (double) 2);
        while ((_textsize - _minsize > 1) || (_maxsize - _textsize > 1)) {
            if (_checksize(_label, _textsize, _scrolltext)) {
                _maxsize = _textsize;
            } else {
                _minsize = _textsize;
            }
            _textsize = (float) ((_minsize + _maxsize) / (double) 2);
        }
        _label.setTextSize(_textsize - 1.0F);
        _label.Invalidate();
        return "";
    }

    /**
     * Fits the text, then lowers the size to _max if the fit came out larger. _loadnad uses 15 for
     * both ad labels.
     */
    public static String _autosizetextwithmax(LabelWrapper _label, String _text, int _max) throws Exception {
        _autosizetext(_label, _text);
        if (_label.getTextSize() > _max) {
            _label.setTextSize((float) _max);
        }
        return "";
    }

    /**
     * Loads page _ctab (1-based) into the off-screen list and slides it in. Prev, Next and tab
     * clicks put up the overlay and set _protectclick first, and this sub removes the overlay and
     * clears _protectclick and _load at the end.
     */
    public static void _change_tab(int _ctab) throws Exception {
        ResumableSub_Change_Tab rsub = new ResumableSub_Change_Tab(null, _ctab);
        rsub.resume(processBA, null);
    }

    /**
     * Steps: maybe show an interstitial, swap list roles, pick the direction, request the page's
     * items, reserve ad slots and load the ads, build one card per item from a cached or
     * downloaded image, size the scroll panel, slide both lists, restyle the tabs and Prev/Next,
     * then wait before removing the overlay. A failed list request, or an image that cannot be
     * shown after download, opens erroractivity and finishes this screen.
     */
    public static class ResumableSub_Change_Tab extends BA.ResumableSub {
        public ResumableSub_Change_Tab(ui_a parent, int _ctab) {
            this.parent = parent;
            this._ctab = _ctab;
        }

        ui_a parent;
        int _ctab;
        httpjob _job = null;
        String[] _data = null;
        int _i = 0;
        int _index = 0;
        String[] _tophits = null;
        PanelWrapper _loadingbg = null;
        ImageViewWrapper _loadingimg = null;
        ButtonWrapper _loadingbtn = null;
        ColorDrawable _cdw = null;
        CSBuilder _cs = null;
        ButtonWrapper _last = null;
        ButtonWrapper _now = null;
        PanelWrapper _p = null;
        int step35;
        int limit35;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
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
                            // After the first page, there is a one-in-five chance of showing an
                            // interstitial first: Rnd(0, 5) yields 0 to 4, and only 3 matches.
                            if (_choosetab != 0 && Common.Rnd(0, 5) == 3) {
                                this.state = 3;
                            }
                            break;

                        case 3:
                            this.state = 4;
                            _iadloaded = true;
                            mostCurrent._iad._loadiads(ui_a.getObject());
                            Common.WaitFor("loadiads_finished", processBA, this, null);
                            this.state = 98;
                            return;

                        case 98:
                            this.state = 4;
                            break;

                        case 4:
                            this.state = 9;
                            // The list filled last becomes the one sliding out, and the other one
                            // is filled now. The first call makes _sv1 the list being filled.
                            if (mostCurrent._switchsv.equals(mostCurrent._sv1)) {
                                this.state = 6;
                            } else {
                                this.state = 8;
                            }
                            break;

                        case 6:
                            this.state = 9;
                            mostCurrent._switchsv = mostCurrent._sv2;
                            mostCurrent._removesv = mostCurrent._sv1;
                            break;

                        case 8:
                            this.state = 9;
                            mostCurrent._switchsv = mostCurrent._sv1;
                            mostCurrent._removesv = mostCurrent._sv2;
                            break;

                        case 9:
                            this.state = 93;
                            // Asking for the page already shown skips loading, animation and
                            // restyling and goes straight to the closing steps at state 93.
                            if (_choosetab != _ctab) {
                                this.state = 11;
                            }
                            break;

                        case 11:
                            this.state = 12;
                            break;

                        case 12:
                            this.state = 19;
                            // A higher page number counts as forward. Example: going from page 2
                            // to 3, the new list enters from the right; from 3 to 2, it enters
                            // from the left.
                            if (_choosetab < _ctab) {
                                this.state = 14;
                            } else {
                                this.state = 16;
                            }
                            break;

                        case 14:
                            this.state = 19;
                            _isforward = true;
                            break;

                        case 16:
                            this.state = 19;
                            _isforward = false;
                            break;

                        case 19:
                            this.state = 20;
                            mostCurrent._j._initialize(processBA, "list", ui_a.getObject());
                            // Requests the page's items, sending the section as tgdir and the page
                            // number as offset.
                            mostCurrent._j._download2(mostCurrent._main._requestlist,
                                    new String[]{"tgdir", mostCurrent._realmain._clickbtn, "offset", BA.NumberToString(_ctab)});
                            Common.WaitFor("jobdone", processBA, this, null);
                            this.state = 99;
                            return;

                        case 99:
                            this.state = 20;
                            _job = (httpjob) result[0];
                            break;

                        case 20:
                            this.state = 71;
                            if (_job._success) {
                                this.state = 22;
                            } else {
                                this.state = 70;
                            }
                            break;

                        case 22:
                            this.state = 23;
                            // Each reply line is one item record; its fields are split on
                            // semicolons in the loop. The line count drives both ad placement and
                            // the card loop.
                            _data = Common.Regex.Split("<br>", _job._getstring());
                            mostCurrent._j._release();
                            break;

                        case 23:
                            this.state = 28;
                            // With more than six items, the first ad goes in slot 0–3 and the
                            // second in slot 5 .. _data.length − 1. With fewer, a single ad goes
                            // anywhere in 0 .. _data.length − 1.
                            if (_data.length > 6) {
                                this.state = 25;
                            } else {
                                this.state = 27;
                            }
                            break;

                        case 25:
                            this.state = 28;
                            _adsplace = Common.Rnd(0, 4);
                            _addnads(_adsplace, mostCurrent._switchsv.getPanel(), mostCurrent._nad1);
                            // Waits for NadLoad_Finish before placing the second ad, so the shared
                            // _nuad1 finishes one load before _addnads starts the next.
                            Common.WaitFor("nadload_finish", processBA, this, null);
                            this.state = 100;
                            return;

                        case 100:
                            this.state = 28;
                            _adsplace2 = Common.Rnd(5, _data.length);
                            _addnads(_adsplace2, mostCurrent._switchsv.getPanel(), mostCurrent._nad2);
                            Common.WaitFor("nadload_finish", processBA, this, null);
                            this.state = 101;
                            return;

                        case 101:
                            this.state = 28;
                            break;

                        case 27:
                            this.state = 28;
                            _adsplace = Common.Rnd(0, _data.length);
                            _addnads(_adsplace, mostCurrent._switchsv.getPanel(), mostCurrent._nad1);
                            Common.WaitFor("nadload_finish", processBA, this, null);
                            this.state = 102;
                            return;

                        case 102:
                            this.state = 28;
                            _adsplace2 = 10;
                            break;

                        case 28:
                            this.state = 29;
                            _i = 0;
                            break;

                        case 29:
                            this.state = 68;
                            step35 = 1;
                            // Loop _index = 0 .. _data.length − 1 over the items. _i is the
                            // display slot, which can run ahead of _index once ad slots are
                            // skipped.
                            limit35 = _data.length - 1;
                            _index = 0;
                            this.state = 103;
                            break;

                        case 31:
                            this.state = 32;
                            _i = _index;
                            // Items are counted from 1 in the text, and the bar gains 6 per item.
                            mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading " + BA.NumberToString(_i + 1)
                                    + " of " + BA.NumberToString(_data.length) + "...."));
                            mostCurrent._circularprogressbar1._setvalue(mostCurrent._circularprogressbar1._getvalue() + 6.0F);
                            _tophits = Common.Regex.Split(";", _data[_i]);
                            break;

                        case 32:
                            this.state = 41;
                            if (Common.Not(mostCurrent._main._isnoads)) {
                                this.state = 34;
                            }
                            break;

                        case 34:
                            this.state = 35;
                            break;

                        case 35:
                            // Skip the slots taken by the native ads
                            this.state = 40;
                            // Items move down past the reserved slots. Example with _adsplace 2,
                            // _adsplace2 6 and ten items: items 0–1 stay in slots 0–1, items 2–4
                            // go to 3–5 and items 5–9 go to 7–11, leaving slots 2 and 6 for the
                            // ads.
                            if (_i + 1 >= _adsplace2) {
                                this.state = 37;
                            } else if (_i >= _adsplace) {
                                this.state = 39;
                            }
                            break;

                        case 37:
                            this.state = 40;
                            _i = _i + 2;
                            break;

                        case 39:
                            this.state = 40;
                            _i = _i + 1;
                            break;

                        case 40:
                            this.state = 41;
                            break;

                        case 41:
                            this.state = 42;
                            _loadingbg = new PanelWrapper();
                            _loadingimg = new ImageViewWrapper();
                            _loadingbtn = new ButtonWrapper();
                            _loadingbg.Initialize(mostCurrent.activityBA, "AClick");
                            // Card cell for slot _i: 90%X × 27%Y at y = 3%Y + 30%Y × _i, which
                            // leaves a 3%Y gap between cards. The card, its image and its button
                            // all raise AClick.
                            mostCurrent._switchsv.getPanel().AddView(_loadingbg.getObject(),
                                    Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(3.0F, mostCurrent.activityBA)
                                    + _i * Common.PerYToCurrent(30.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(27.0F, mostCurrent.activityBA));
                            _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _loadingbg.getObject()), mostCurrent._main._cbtn,
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                            _loadingbg.setElevation(Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
                            _loadingimg.Initialize(mostCurrent.activityBA, "AClick");
                            // The image takes the top 22%Y. The button added later spans 20%Y to
                            // 27%Y, so it covers the image's bottom 2%Y.
                            _loadingbg.AddView(_loadingimg.getObject(), 0, 0,
                                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(22.0F, mostCurrent.activityBA));
                            break;

                        case 42:
                            this.state = 59;
                            // Try block: show the cached image. A missing or unreadable file jumps
                            // to state 46, which downloads it.
                            this.catchState = 46;
                            this.state = 44;
                            break;

                        case 44:
                            this.state = 59;
                            this.catchState = 46;
                            _image_roundcorners(_loadingimg, mostCurrent._main._dirdefaultexterinternal,
                                    mostCurrent._realmain._clickbtn + "/" + _tophits[1] + ".jpg",
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                            break;

                        case 46:
                            this.state = 47;
                            this.catchState = 0;
                            // Download path, outside the try block (catchState 0), so an exception
                            // here ends the sub.
                            mostCurrent._j._initialize(processBA, "image", ui_a.getObject());
                            mostCurrent._j._download(mostCurrent._main._resource + mostCurrent._realmain._clickbtn + "/"
                                    + _tophits[1] + ".jpg");
                            Common.WaitFor("jobdone", processBA, this, null);
                            this.state = 105;
                            return;

                        case 105:
                            this.state = 47;
                            _job = (httpjob) result[0];
                            break;

                        case 47:
                            this.state = 58;
                            if (_job._success) {
                                this.state = 49;
                            } else {
                                this.state = 57;
                            }
                            break;

                        case 49:
                            this.state = 50;
                            // Writes into the cache under the section folder. If the name would
                            // leave the download folder, _savefile throws, and with catchState 0
                            // the exception leaves the sub.
                            _savefile(_job._getinputstream(), mostCurrent._realmain._clickbtn + "/" + _tophits[1] + ".jpg");
                            mostCurrent._j._release();
                            break;

                        case 50:
                            this.state = 55;
                            this.catchState = 54;
                            this.state = 52;
                            break;

                        case 52:
                            this.state = 55;
                            this.catchState = 54;
                            // Second try block: if even the downloaded file cannot be shown, state
                            // 54 opens erroractivity.
                            _image_roundcorners(_loadingimg, mostCurrent._main._dirdefaultexterinternal,
                                    mostCurrent._realmain._clickbtn + "/" + _tophits[1] + ".jpg",
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                            break;

                        case 54:
                            this.state = 55;
                            this.catchState = 0;
                            mostCurrent._erroractivity._last_activity = ui_a.getObject();
                            mostCurrent._activity.Finish();
                            Common.StartActivity(processBA, erroractivity.getObject());
                            return;

                        case 55:
                            this.state = 58;
                            this.catchState = 0;
                            break;

                        case 57:
                            this.state = 58;
                            mostCurrent._erroractivity._last_activity = ui_a.getObject();
                            mostCurrent._activity.Finish();
                            Common.StartActivity(processBA, erroractivity.getObject());
                            return;

                        case 58:
                            this.state = 59;
                            break;

                        case 59:
                            this.state = 60;
                            this.catchState = 0;
                            // The bottom strip of the card shows the title and the glyph-prefixed
                            // field 3. Its colour and rounded bottom corners match the card.
                            _loadingbtn.Initialize(mostCurrent.activityBA, "AClick");
                            _loadingbg.AddView(_loadingbtn.getObject(), 0,
                                    Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
                            _cdw = new ColorDrawable();
                            _cdw.Initialize(mostCurrent._main._cbtn, 0);
                            _loadingbtn.setBackground(_cdw.getObject());
                            _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _loadingbtn.getObject()), 0.0F, 0.0F, 0.0F, 0.0F,
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                    Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                            _loadingbtn.setTypeface(Common.Typeface.getFONTAWESOME());
                            _cs = new CSBuilder();
                            _loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold()
                                    .Append(BA.ObjectToCharSequence(_tophits[2] + "\n")).Pop().Bold()
                                    .Color(mostCurrent._main._cpaint)
                                    .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(0xf004)) + " " + _tophits[3]))
                                    .PopAll().getObject()));
                            // All three views carry the item's fields, so whichever one is tapped,
                            // _aclick_click receives the same String[].
                            _loadingbg.setTag(_tophits);
                            _loadingimg.setTag(_tophits);
                            _loadingbtn.setTag(_tophits);
                            break;

                        case 60:
                            this.state = 67;
                            // Sets the scroll panel to the current slot's bottom (30%Y × _i +
                            // 30%Y) plus a 3%Y margin, or to the view height when that is taller.
                            // It runs on every item, so the last slot decides. Example: slot 7
                            // needs 243%Y, which is 4860 px on a 2000 px tall screen.
                            if (_i * Common.PerYToCurrent(30.0F, mostCurrent.activityBA)
                                    + Common.PerYToCurrent(33.0F, mostCurrent.activityBA) > mostCurrent._switchsv.getHeight()) {
                                this.state = 62;
                            } else {
                                this.state = 64;
                            }
                            break;

                        case 62:
                            this.state = 67;
                            mostCurrent._switchsv.getPanel().setHeight(_i * Common.PerYToCurrent(30.0F, mostCurrent.activityBA)
                                    + Common.PerYToCurrent(33.0F, mostCurrent.activityBA));
                            break;

                        case 64:
                            this.state = 67;
                            mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
                            break;

                        case 67:
                            this.state = 104;
                            break;

                        case 68:
                            this.state = 71;
                            break;

                        case 70:
                            this.state = 71;
                            mostCurrent._erroractivity._last_activity = ui_a.getObject();
                            mostCurrent._activity.Finish();
                            Common.StartActivity(processBA, erroractivity.getObject());
                            return;

                        case 71:
                            this.state = 72;
                            // The new list starts scrolled to its top.
                            mostCurrent._switchsv.ScrollToNow(0);
                            break;

                        case 72:
                            this.state = 77;
                            if (_isforward) {
                                this.state = 74;
                            } else {
                                this.state = 76;
                            }
                            break;

                        case 74:
                            this.state = 77;
                            // Forward: the new list jumps to x = 100%X and slides to 0, while the
                            // old one slides to −100%X, both over 500 ms. Backward mirrors this.
                            mostCurrent._switchsv.setLeft(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
                            mostCurrent._switchsv.SetLayoutAnimated(500, 0, mostCurrent._switchsv.getTop(),
                                    mostCurrent._switchsv.getWidth(), mostCurrent._switchsv.getHeight());
                            mostCurrent._removesv.SetLayoutAnimated(500, -Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    mostCurrent._removesv.getTop(), mostCurrent._removesv.getWidth(),
                                    mostCurrent._removesv.getHeight());
                            break;

                        case 76:
                            this.state = 77;
                            mostCurrent._switchsv.setLeft(-Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
                            mostCurrent._switchsv.SetLayoutAnimated(500, 0, mostCurrent._switchsv.getTop(),
                                    mostCurrent._switchsv.getWidth(), mostCurrent._switchsv.getHeight());
                            mostCurrent._removesv.SetLayoutAnimated(500, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                    mostCurrent._removesv.getTop(), mostCurrent._removesv.getWidth(),
                                    mostCurrent._removesv.getHeight());
                            break;

                        case 77:
                            this.state = 78;
                            _last = new ButtonWrapper();
                            _now = new ButtonWrapper();
                            break;

                        case 78:
                            this.state = 81;
                            // On the first load no previous tab is restyled, since _choosetab is
                            // still 0.
                            if (_choosetab != 0) {
                                this.state = 80;
                            }
                            break;

                        case 80:
                            this.state = 81;
                            // Tabs were added in page order, so page n is child n − 1 of the
                            // strip's panel.
                            _last = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                    (Button) mostCurrent._hsv.getPanel().GetView(_choosetab - 1).getObject());
                            _last.setColor(mostCurrent._main._cbtn);
                            _last.setTextColor(mostCurrent._main._ctext);
                            _last.setTextSize(11.0F);
                            break;

                        case 81:
                            this.state = 82;
                            _now = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                    (Button) mostCurrent._hsv.getPanel().GetView(_ctab - 1).getObject());
                            // The chosen tab gets the accent colour, white text and size 12,
                            // against 11 for the other tabs.
                            _now.setColor(mostCurrent._main._cpaint);
                            _now.setTextColor(Common.Colors.White);
                            _now.setTextSize(12.0F);
                            break;

                        case 82:
                            this.state = 87;
                            // Prev is greyed out (_clg text and frame) on page 1, and Next on the
                            // last page; otherwise both use _cpaint. The frames are the buttons'
                            // parent panels, _pbg and _nbg.
                            if (_ctab == 1) {
                                this.state = 84;
                            } else {
                                this.state = 86;
                            }
                            break;

                        case 84:
                            this.state = 87;
                            mostCurrent._back.setTextColor(mostCurrent._main._clg);
                            _p = new PanelWrapper();
                            _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) mostCurrent._back.getParent());
                            _p.setColor(mostCurrent._main._clg);
                            break;

                        case 86:
                            this.state = 87;
                            mostCurrent._back.setTextColor(mostCurrent._main._cpaint);
                            _p = new PanelWrapper();
                            _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) mostCurrent._back.getParent());
                            _p.setColor(mostCurrent._main._cpaint);
                            break;

                        case 87:
                            this.state = 92;
                            if (_ctab == _tabsize) {
                                this.state = 89;
                            } else {
                                this.state = 91;
                            }
                            break;

                        case 89:
                            this.state = 92;
                            mostCurrent._forward.setTextColor(mostCurrent._main._clg);
                            _p = new PanelWrapper();
                            _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) mostCurrent._forward.getParent());
                            _p.setColor(mostCurrent._main._clg);
                            break;

                        case 91:
                            this.state = 92;
                            mostCurrent._forward.setTextColor(mostCurrent._main._cpaint);
                            _p = new PanelWrapper();
                            _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) mostCurrent._forward.getParent());
                            _p.setColor(mostCurrent._main._cpaint);
                            break;

                        case 92:
                            this.state = 93;
                            // Recorded only after loading and restyling, so _next_click and
                            // _prev_click work out neighbours from the page now shown.
                            _choosetab = _ctab;
                            break;

                        case 93:
                            this.state = 94;
                            // Waits 500 ms before marking completion; the Sleep resumes at state
                            // 106.
                            Common.Sleep(mostCurrent.activityBA, this, 500);
                            this.state = 106;
                            return;

                        case 106:
                            this.state = 94;
                            mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
                            mostCurrent._circularprogressbar1._setvalue(100.0F);
                            break;

                        case 94:
                            this.state = 97;
                            // Polls once a second until _gettext() returns 100; only then is the
                            // overlay removed.
                            if (mostCurrent._circularprogressbar1._gettext() != 100.0F) {
                                this.state = 96;
                            }
                            break;

                        case 96:
                            this.state = 94;
                            Common.Sleep(mostCurrent.activityBA, this, 1000);
                            this.state = 107;
                            return;

                        case 107:
                            this.state = 94;
                            break;

                        case 97:
                            this.state = -1;
                            // Clears the list that slid out so it can be refilled next time,
                            // removes the overlay and its children, and re-enables clicks and
                            // Back.
                            mostCurrent._removesv.getPanel().RemoveAllViews();
                            mostCurrent._loadingpnl.RemoveAllViews();
                            mostCurrent._loadingpnl.RemoveView();
                            _protectclick = false;
                            _load = false;
                            break;

                        case 103:
                            this.state = 68;
                            if (step35 > 0 && _index <= limit35 || step35 < 0 && _index >= limit35) {
                                this.state = 31;
                            }
                            break;

                        case 104:
                            this.state = 103;
                            _index = _index + 0 + step35;
                            break;

                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Returns true when the label's text, at _size, measures taller than the label, meaning it
     * overflows. The label is left at that size. Only multi-line text (_scrolltext) has measuring
     * errors caught, and those count as overflow, so the search moves to smaller sizes.
     */
    public static boolean _checksize(LabelWrapper _label, float _size, boolean _scrolltext) throws Exception {
        StringUtils _su;
        _label.setTextSize(_size);
        _su = new StringUtils();
        if (_scrolltext) {
            try {
                return _su.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText()))
                        > _label.getHeight();
            } catch (Exception e) {
                processBA.setLastException(e);
                return true;
            }
        }
        return _su.MeasureMultilineTextHeight(_label.getObject(), BA.ObjectToCharSequence(_label.getText()))
                > _label.getHeight();
    }

    /**
     * Runs on the globals event at each activity creation. It creates fresh wrappers for every
     * view and resets page state, so a recreated screen starts on carousel page 0, with no tab
     * chosen and one page. _iadloaded starts true, so the first activity_resume passes false to
     * _loadopenad.
     */
    public static String _globals() throws Exception {
        mostCurrent._t1 = new LabelWrapper();
        mostCurrent._t2 = new LabelWrapper();
        mostCurrent._t3 = new LabelWrapper();
        // The arrays hold the same wrapper objects as _t1.._t3 and _toplabel1..3, so initializing
        // a field also initializes its array entry.
        mostCurrent._indicate = new LabelWrapper[]{mostCurrent._t1, mostCurrent._t2, mostCurrent._t3};
        mostCurrent._pnl1 = new PanelWrapper();
        mostCurrent._pnl2 = new PanelWrapper();
        mostCurrent._pnl3 = new PanelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._label2 = new LabelWrapper();
        mostCurrent._label3 = new LabelWrapper();
        _lastpage = 0;
        mostCurrent._pager = new AHViewPager();
        mostCurrent._search = new ButtonWrapper();
        mostCurrent._toplabel1 = new LabelWrapper();
        mostCurrent._toplabel2 = new LabelWrapper();
        mostCurrent._toplabel3 = new LabelWrapper();
        mostCurrent._tplbl = new LabelWrapper[]{mostCurrent._toplabel1, mostCurrent._toplabel2, mostCurrent._toplabel3};
        mostCurrent._sv1 = new ScrollViewWrapper();
        mostCurrent._sv2 = new ScrollViewWrapper();
        _isforward = true;
        // Placeholder wrappers; activity create assigns _sv1 and _sv2 to these roles before
        // _change_tab compares them.
        mostCurrent._switchsv = new ScrollViewWrapper();
        mostCurrent._removesv = new ScrollViewWrapper();
        _adsplace = 0;
        _adsplace2 = 0;
        mostCurrent._nad1 = new PanelWrapper();
        mostCurrent._nad2 = new PanelWrapper();
        mostCurrent._nuad1 = new NativeAdWrapper();
        _tabsize = 1;
        _choosetab = 0;
        mostCurrent._back = new ButtonWrapper();
        mostCurrent._forward = new ButtonWrapper();
        mostCurrent._hsv = new HorizontalScrollViewWrapper();
        _protectclick = false;
        mostCurrent._j = new httpjob();
        mostCurrent._loadingpnl = new PanelWrapper();
        mostCurrent._processlbl = new LabelWrapper();
        mostCurrent._circularprogressbar1 = new circularprogressbar();
        _load = false;
        mostCurrent._nadload = new PanelWrapper();
        mostCurrent._iad = new ata_ads();
        _actfirsttime = false;
        _iadloaded = true;
        return "";
    }

    /**
     * Loads the image sampled down to about screen size, scales it to the view's current width and
     * height, and sets it with corners of radius _radius. The view must already have its size. A
     * missing file throws, which _change_tab and activity create catch to detect a cache miss.
     */
    public static String _image_roundcorners(ImageViewWrapper _iv, String _dir, String _file, int _radius) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmap;
        RSImageEffects _rs;
        RSImageProcessing _image;
        _bitmap = new CanvasWrapper.BitmapWrapper();
        _rs = new RSImageEffects();
        _image = new RSImageProcessing();
        _image.Initialize();
        _bitmap = Common.LoadBitmapSample(_dir, _file, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        _bitmap = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                _image.createScaledBitmap(_bitmap.getObject(), _iv.getWidth(), _iv.getHeight(), false));
        _iv.setBitmap(_rs.RoundCorner(_bitmap.getObject(), _radius));
        return "";
    }

    /**
     * Empty body: jobdone is consumed by the Wait For calls in the resumable subs, which receive
     * the job in result[0].
     */
    public static void _jobdone(httpjob _job) throws Exception {
    }

    /**
     * Empty body: loadiads_finished only resumes the subs waiting on it after an interstitial
     * request.
     */
    public static void _loadiads_finished() throws Exception {
    }

    /**
     * Empty body: loadopads_finished only resumes ResumableSub_Activity_Resume.
     */
    public static void _loadopads_finished() throws Exception {
    }

    /**
     * Loads a native ad into _loadpnl and lays it out: _normal is true for a list slot and false
     * for the loading overlay.
     */
    public static void _loadnad(PanelWrapper _loadpnl, boolean _normal) throws Exception {
        ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null, _loadpnl, _normal);
        rsub.resume(processBA, null);
    }

    /**
     * When ads are on, it configures a load on the shared _nuad1 and waits for nadload_result,
     * which _nativead_onadloaded raises with true and _nativead_onadfailedtoload with false. On
     * success the placeholder is replaced by the ad view, with headline, call-to-action and media
     * views. NadLoad_Finish is raised at the end whether the ad loaded, failed or ads are off, so
     * _change_tab's Wait For resumes.
     */
    public static class ResumableSub_LoadNAD extends BA.ResumableSub {
        public ResumableSub_LoadNAD(ui_a parent, PanelWrapper _loadpnl, boolean _normal) {
            this.parent = parent;
            this._loadpnl = _loadpnl;
            this._normal = _normal;
        }

        ui_a parent;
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
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        break;

                    case 1:
                        this.state = 14;
                        if (Common.Not(mostCurrent._main._isnoads)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        _videooptions = new VideoOptionsBuilderWrapper();
                        // Video in the ad starts muted.
                        _videooptions.Initialize().setStartMuted(true);
                        _adoptions = new NativeAdOptionsBuilderWrapper();
                        _adoptions.Initialize().setAdChoicesPlacement(1).setVideoOptions(_videooptions)
                                .setRequestMultipleImages(true);
                        // The NativeAd event prefix routes load callbacks to the _nativead_*
                        // handlers.
                        mostCurrent._nuad1.Initialize(mostCurrent.activityBA, "NativeAd");
                        mostCurrent._nuad1.WithAdOptions(_adoptions);
                        mostCurrent._nuad1.Load(mostCurrent._main._nadsid);
                        Common.WaitFor("nadload_result", processBA, this, null);
                        this.state = 15;
                        return;

                    case 15:
                        this.state = 4;
                        // The Boolean sent by CallSubDelayed2 in the load handlers.
                        _result = (Boolean) result[0];
                        break;

                    case 4:
                        this.state = 13;
                        if (_result) {
                            this.state = 6;
                        }
                        break;

                    case 6:
                        this.state = 7;
                        // Removes the placeholder image before adding the ad view.
                        _loadpnl.RemoveAllViews();
                        _loadpnl.AddView(mostCurrent._nuad1.getAdView().build(), 0, 0, _loadpnl.getWidth(),
                                _loadpnl.getHeight());
                        _adlabel = new LabelWrapper();
                        _adlabel.Initialize(mostCurrent.activityBA, "");
                        _adlabel.setText(BA.ObjectToCharSequence("AD"));
                        _adlabel.setTextColor(Common.Colors.White);
                        _adlabel.setGravity(Common.Gravity.CENTER);
                        _adlabel.setTextSize(10.0F);
                        _headlineview = new LabelWrapper();
                        _headlineview.Initialize(mostCurrent.activityBA, "");
                        // Headline and call-to-action text come from the loaded ad, and both views
                        // are registered with the ad view.
                        _headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
                        _headlineview.setTextSize(16.0F);
                        _headlineview.setTextColor(mostCurrent._main._ctext);
                        _headlineview.setGravity(Common.Gravity.CENTER);
                        mostCurrent._nuad1.getAdView().setHeadlineView(_headlineview.getObject());
                        _cta = new LabelWrapper();
                        _cta.Initialize(mostCurrent.activityBA, "");
                        _cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
                        _cta.setTextColor(mostCurrent._main._ctext);
                        _cdw = new ColorDrawable();
                        _cdw.Initialize(mostCurrent._main._cbtn, 0);
                        _cta.setBackground(_cdw.getObject());
                        _setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _cta.getObject()), 0.0F, 0.0F, 0.0F, 0.0F,
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                        _cta.setTypeface(Common.Typeface.DEFAULT_BOLD);
                        _cta.setTextSize(18.0F);
                        _cta.setGravity(Common.Gravity.CENTER);
                        mostCurrent._nuad1.getAdView().setCallToActionView(_cta.getObject());
                        _mediaview = new MediaViewWrapper();
                        _mediaview.Initialize(processBA);
                        mostCurrent._nuad1.getAdView().setMediaView(_mediaview);
                        break;

                    case 7:
                        this.state = 12;
                        if (_normal) {
                            this.state = 9;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 9:
                        this.state = 12;
                        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _adlabel.getObject()), Common.Colors.RGB(251, 179, 32),
                                Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                        // List-slot layout: the AD badge top-left, the headline across the top
                        // 4%Y, the call-to-action from 20%Y to the bottom, and the media view
                        // between the headline and the call-to-action.
                        _loadpnl.AddView(_adlabel.getObject(), 1, 1,
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_headlineview.getObject(), 0, 0, _loadpnl.getWidth(),
                                Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_cta.getObject(), 0, Common.PerYToCurrent(20.0F, mostCurrent.activityBA),
                                _loadpnl.getWidth(),
                                _loadpnl.getHeight() - Common.PerYToCurrent(20.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_mediaview.getObject(), 0, _headlineview.getHeight(), _loadpnl.getWidth(),
                                _loadpnl.getHeight() - _headlineview.getHeight() - _cta.getHeight());
                        _loadpnl.setColor(mostCurrent._main._cbtn);
                        break;

                    case 11:
                        this.state = 12;
                        _adlabel.setColor(Common.Colors.RGB(251, 179, 32));
                        _loadpnl.AddView(_adlabel.getObject(), 1, 1,
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
                        // Overlay layout: the headline runs along the bottom 6%Y and leaves 20%X
                        // on the right for the call-to-action, which sits in that row inset by
                        // 1%Y. The media view fills everything above the headline.
                        _loadpnl.AddView(_headlineview.getObject(), 0,
                                _loadpnl.getHeight() - Common.PerYToCurrent(6.0F, mostCurrent.activityBA),
                                _loadpnl.getWidth() - Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                Common.PerYToCurrent(6.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_cta.getObject(),
                                _loadpnl.getWidth() - Common.PerXToCurrent(20.0F, mostCurrent.activityBA)
                                - Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                _headlineview.getTop() + Common.PerYToCurrent(1.0F, mostCurrent.activityBA),
                                Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                _headlineview.getHeight() - Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
                        _loadpnl.AddView(_mediaview.getObject(), 0, 0, _loadpnl.getWidth(),
                                _loadpnl.getHeight() - _headlineview.getHeight());
                        _cta.setTextColor(mostCurrent._main._ctext);
                        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                (View) _cta.getObject()), mostCurrent._main._cpaint,
                                Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
                        _loadpnl.setColor(mostCurrent._main._clg);
                        break;

                    case 12:
                        this.state = 13;
                        // The text views are raised above the media view that was added last, then
                        // shrunk to fit with a cap of 15.
                        _headlineview.BringToFront();
                        _adlabel.BringToFront();
                        _cta.BringToFront();
                        _autosizetextwithmax(_headlineview, _headlineview.getText(), 15);
                        _autosizetextwithmax(_cta, _cta.getText(), 15);
                        mostCurrent._nuad1.SetAsNativeAd();
                        break;

                    case 13:
                        this.state = 14;
                        break;

                    case 14:
                        this.state = -1;
                        Common.CallSubDelayed(processBA, ui_a.getObject(), "NadLoad_Finish");
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * Puts up the loading overlay: a dimmed full-screen panel raised 4%Y above the content,
     * holding a progress ring panel (layout cprogress) and a status label, plus an ad panel above
     * them when ads are on. It sets _load, so Back is swallowed until _change_tab removes the
     * overlay. Callers then set the label text and the bar's starting value.
     */
    public static String _loadprogress() throws Exception {
        PanelWrapper _pnl;
        ImageViewWrapper _img;
        _load = true;
        // The Nothing event name sends taps on the overlay to the empty _nothing_click.
        mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA, "Nothing");
        mostCurrent._activity.AddView(mostCurrent._loadingpnl.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._loadingpnl.setColor(Common.Colors.ARGB(150, 10, 10, 10));
        mostCurrent._loadingpnl.setElevation(Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
        _pnl = new PanelWrapper();
        _pnl.Initialize(mostCurrent.activityBA, "");
        // The ring panel starts at x = 10%X, is 5%X + 8%Y wide and 8%Y high, and is centred
        // vertically; the label to its right ends at 90%X. Example on 1000 × 2000 px: the ring
        // panel spans 100–310 px and the label 310–900 px.
        mostCurrent._loadingpnl.AddView(_pnl.getObject(),
                Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA) + Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        _pnl.LoadLayout("cprogress", mostCurrent.activityBA);
        _pnl.setColor(mostCurrent._main._cbtn);
        mostCurrent._processlbl.Initialize(mostCurrent.activityBA, "");
        mostCurrent._loadingpnl.AddView(mostCurrent._processlbl.getObject(),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerYToCurrent(4.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(80.0F, mostCurrent.activityBA) - (Common.PerYToCurrent(8.0F, mostCurrent.activityBA)
                + Common.PerXToCurrent(5.0F, mostCurrent.activityBA)),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._processlbl.setTextColor(mostCurrent._main._ctext);
        mostCurrent._processlbl.setGravity(Common.Gravity.CENTER_VERTICAL);
        mostCurrent._processlbl.setColor(mostCurrent._main._cbtn);
        mostCurrent._processlbl.setTextSize(17.0F);
        mostCurrent._circularprogressbar1._base_resize(Common.PerYToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._setfillcolor(mostCurrent._main._cpaint);
        mostCurrent._circularprogressbar1._setemptycolor(mostCurrent._main._clg);
        mostCurrent._circularprogressbar1._settextsize(15);
        mostCurrent._circularprogressbar1._setstrokewidth(Common.PerYToCurrent(0.5F, mostCurrent.activityBA));
        mostCurrent._circularprogressbar1._settextcolor(mostCurrent._main._ctext);
        if (Common.Not(mostCurrent._main._isnoads)) {
            mostCurrent._nadload.Initialize(mostCurrent.activityBA, "");
            // The ad panel is 80%X × 28%Y, from 32%Y to 60%Y. The ring and label are then moved to
            // 60%Y, below it. Example on a 2000 px tall screen: the ad spans 640–1200 px, and the
            // ring and label start at 1200 px.
            mostCurrent._loadingpnl.AddView(mostCurrent._nadload.getObject(),
                    Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - Common.PerYToCurrent(4.0F, mostCurrent.activityBA)
                    - Common.PerYToCurrent(14.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(28.0F, mostCurrent.activityBA));
            mostCurrent._nadload.setColor(mostCurrent._main._cbtn);
            _img = new ImageViewWrapper();
            _img.Initialize(mostCurrent.activityBA, "");
            mostCurrent._nadload.AddView(_img.getObject(), 0, 0, mostCurrent._nadload.getWidth(),
                    mostCurrent._nadload.getHeight());
            // Placeholder with square corners (radius 0), shown until the overlay ad loads.
            _image_roundcorners(_img, Common.File.getDirAssets(), "YourAD.png", 0);
            _loadnad(mostCurrent._nadload, false);
            _pnl.setTop(mostCurrent._nadload.getTop() + mostCurrent._nadload.getHeight());
            mostCurrent._processlbl.setTop(_pnl.getTop());
        }
        return "";
    }

    /**
     * Logging only; closing the ad needs no layout change.
     */
    public static String _nativead_onadclosed() throws Exception {
        Common.LogImpl("022085633", "NativeAd_onAdClosed", 0);
        return "";
    }

    /**
     * Resumes LoadNAD with false. The error code is only logged.
     */
    public static String _nativead_onadfailedtoload(int _errorcode) throws Exception {
        Common.LogImpl("021889025", "NativeAd_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", _errorcode), 0);
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", false);
        return "";
    }

    public static String _nativead_onadleftapplication() throws Exception {
        Common.LogImpl("022020097", "NativeAd_onAdLeftApplication", 0);
        return "";
    }

    /**
     * Resumes LoadNAD with true, after logging whether the ad is about apps.
     */
    public static String _nativead_onadloaded() throws Exception {
        Common.LogImpl("021823489", "NativeAd_onAdLoaded", 0);
        Common.LogImpl("021823490",
                "IsAdAboutApps: " + BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()), 0);
        Common.CallSubDelayed2(processBA, getObject(), "Nadload_Result", true);
        return "";
    }

    public static String _nativead_onadopened() throws Exception {
        Common.LogImpl("021954561", "NativeAd_onAdOpened", 0);
        return "";
    }

    /**
     * Empty body: _change_tab waits for this event, raised by _addnads and by LoadNAD.
     */
    public static void _nadload_finish() throws Exception {
    }

    /**
     * Empty body: the value reaches LoadNAD's Wait For as result[0].
     */
    public static void _nadload_result(boolean _result) throws Exception {
    }

    /**
     * Moves to the next page unless a load is running or this is the last page. First it scrolls
     * the tab strip so that child _choosetab (which is page _choosetab + 1) is fully visible:
     * right-aligned when it sticks out on the right, left-aligned when it starts before the
     * visible part. Example with tabs at 10 + 120 × i px, 100 px wide, a 520 px strip scrolled to
     * 0 and page 4 shown: child 4 spans 490–590 px, past 520, so the strip scrolls to 490 − 420 =
     * 70.
     */
    public static String _next_click() throws Exception {
        if (Common.Not(_protectclick)) {
            if (Common.Not(_choosetab == _tabsize)) {
                _protectclick = true;
                if (mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()
                        + mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth()
                        > mostCurrent._hsv.getScrollPosition() + mostCurrent._hsv.getWidth()) {
                    mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()
                            - (mostCurrent._hsv.getWidth() - mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth()));
                } else if (mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft() < mostCurrent._hsv.getScrollPosition()) {
                    mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft());
                }
                _loadprogress();
                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
                mostCurrent._circularprogressbar1._setvalue(30.0F);
                _change_tab(_choosetab + 1);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("This is the last page"), false);
            }
        }
        return "";
    }

    /**
     * Mirrors _next_click for the previous page. Child _choosetab − 2 is page _choosetab − 1, and
     * on page 1 only a toast is shown.
     */
    public static String _prev_click() throws Exception {
        if (Common.Not(_protectclick)) {
            if (Common.Not(_choosetab == 1)) {
                _protectclick = true;
                if (mostCurrent._hsv.getPanel().GetView(_choosetab - 2).getLeft() < mostCurrent._hsv.getScrollPosition()) {
                    mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab - 2).getLeft());
                } else if (mostCurrent._hsv.getPanel().GetView(_choosetab - 2).getLeft()
                        + mostCurrent._hsv.getPanel().GetView(_choosetab - 2).getWidth()
                        > mostCurrent._hsv.getScrollPosition() + mostCurrent._hsv.getWidth()) {
                    mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab - 2).getLeft()
                            - (mostCurrent._hsv.getWidth() - mostCurrent._hsv.getPanel().GetView(_choosetab - 2).getWidth()));
                }
                _loadprogress();
                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
                mostCurrent._circularprogressbar1._setvalue(30.0F);
                _change_tab(_choosetab - 1);
            } else {
                Common.ToastMessageShow(BA.ObjectToCharSequence("This is the first page"), false);
            }
        }
        return "";
    }

    /**
     * Handles taps on the loading overlay and does nothing with them.
     */
    public static String _nothing_click() throws Exception {
        return "";
    }

    /**
     * Created once per process, so _timer1 outlives activity instances and is re-initialized at
     * each activity create.
     */
    public static String _process_globals() throws Exception {
        _theme_value = 0;
        _timer1 = new Timer();
        return "";
    }

    public static String _savefile(File.InputStreamWrapper _in, String _filename) throws Exception {
        File.OutputStreamWrapper _out;
        // _filename is built from server data (_tophits[1]), so it is checked to stay under the
        // download directory before anything is written. A name that escapes the directory throws
        // IOException, which propagates out of the calling resumable sub (its catchState is 0 there).
        if (!_isinsidefolder(mostCurrent._main._dirdefaultexterinternal, _filename)) {
            throw new java.io.IOException("Invalid file name: " + _filename);
        }
        _out = new File.OutputStreamWrapper();
        // Opened with append set to false, so an existing cached file of the same name is
        // overwritten.
        _out = Common.File.OpenOutput(mostCurrent._main._dirdefaultexterinternal, _filename, false);
        // The output is closed even if the copy throws. The input stream is not closed here.
        try {
            Common.File.Copy2(_in.getObject(), _out.getObject());
        } finally {
            _out.Close();
        }
        return "";
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes "." and ".." and follows symbolic
     * links, then requires the target to start with the base plus a separator. Example with base
     * /sd/app: "Map/a.jpg" becomes /sd/app/Map/a.jpg and passes; "../x.jpg" becomes /sd/x.jpg and
     * fails; a sibling under /sd/app2 fails because of the separator. A name of "." resolves to
     * the base itself and fails too.
     */
    private static boolean _isinsidefolder(String _dir, String _filename) throws java.io.IOException {
        String base = new java.io.File(_dir, ".").getCanonicalPath();
        String target = new java.io.File(_dir, _filename).getCanonicalPath();
        // The separator is added only when missing, as when the base is the root directory.
        String prefix = base.endsWith(java.io.File.separator) ? base : base + java.io.File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Opens search_a. Nothing is passed directly from this screen.
     */
    public static String _search_click() throws Exception {
        Common.StartActivity(processBA, search_a.getObject());
        return "";
    }

    /**
     * While the search button is pressed, its background turns transparent; _search_up restores
     * the rounded, translucent white one.
     */
    public static String _search_down() throws Exception {
        mostCurrent._search.setColor(Common.Colors.Transparent);
        return "";
    }

    public static String _search_up() throws Exception {
        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._search.getObject()), Common.Colors.ARGB(150, 255, 255, 255),
                Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Replaces the view's background with a solid colour drawable with corner radius _radius.
     * _setcornerradii acts on this background only when it is a GradientDrawable.
     */
    public static String _setcolor(ConcreteViewWrapper _view, int _color, int _radius) throws Exception {
        ColorDrawable _cdw;
        _cdw = new ColorDrawable();
        _cdw.Initialize(_color, _radius);
        _view.setBackground(_cdw.getObject());
        return "";
    }

    /**
     * Sets each corner radius separately on the view's current background by calling
     * setCornerRadii through JavaObject. Any other drawable type is left unchanged, so the
     * background must be set first, as the callers do with a ColorDrawable.
     */
    public static String _setcornerradii(ConcreteViewWrapper _view, float _topleftx, float _toplefty, float _toprightx,
            float _toprighty, float _bottomrightx, float _bottomrighty, float _bottomleftx, float _bottomlefty)
            throws Exception {
        JavaObject _jo;
        _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getBackground());
        if (_view.getBackground() instanceof GradientDrawable) {
            // Android reads the eight values as x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left.
            _jo.RunMethod("setCornerRadii", new Object[]{new float[]{_topleftx, _toplefty, _toprightx, _toprighty,
                    _bottomrightx, _bottomrighty, _bottomleftx, _bottomlefty}});
        }
        return "";
    }

    /**
     * Loads the page whose number is the clicked tab's text, unless a load is running or that page
     * is already shown.
     */
    public static String _tab_click() throws Exception {
        ButtonWrapper _tab;
        if (Common.Not(_protectclick)) {
            _tab = new ButtonWrapper();
            _tab = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                    (Button) Common.Sender(mostCurrent.activityBA));
            // The text is parsed as a number; tapping tab "3" while page 3 is shown does nothing.
            if (Common.Not(_choosetab == Double.parseDouble(_tab.getText()))) {
                _protectclick = true;
                _loadprogress();
                mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
                mostCurrent._circularprogressbar1._setvalue(30.0F);
                _change_tab((int) Double.parseDouble(_tab.getText()));
            }
        }
        return "";
    }

    /**
     * Moves the carousel on one page per tick and wraps from the third page back to the first.
     * _lastpage, kept by _tophit_pagechanged, shows when the last page is on screen.
     */
    public static String _timer1_tick() throws Exception {
        if (_lastpage == 2) {
            mostCurrent._pager.GotoPage(0, true);
        } else {
            mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage() + 1, true);
        }
        return "";
    }

    /**
     * Slides the new page's badge in to x = 0 and the old one out to minus its width, then swaps
     * the dot styles. The old dot returns to 1%Y in _clg, and the new one grows to 1.2%Y in
     * _cpaint, shifted 0.1%Y up and left so its centre stays put.
     */
    public static String _tophit_pagechanged(int _position) throws Exception {
        mostCurrent._tplbl[_position].SetLayoutAnimated(500, 0, mostCurrent._tplbl[_position].getTop(),
                mostCurrent._tplbl[_position].getWidth(), mostCurrent._tplbl[_position].getHeight());
        mostCurrent._tplbl[_lastpage].SetLayoutAnimated(500, 0 - mostCurrent._tplbl[_lastpage].getWidth(),
                mostCurrent._tplbl[_lastpage].getTop(), mostCurrent._tplbl[_lastpage].getWidth(),
                mostCurrent._tplbl[_lastpage].getHeight());
        mostCurrent._indicate[_lastpage].setLeft(Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(2.0F, mostCurrent.activityBA)
                + _lastpage * Common.PerYToCurrent(1.5F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage].setTop(Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage].setWidth(Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_lastpage].setHeight(Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._indicate[_lastpage].getObject()), mostCurrent._main._clg,
                Common.PerYToCurrent(1.0F, mostCurrent.activityBA));
        mostCurrent._indicate[_position].setLeft(Common.PerXToCurrent(95.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(2.1F, mostCurrent.activityBA)
                + Common.PerYToCurrent(1.5F, mostCurrent.activityBA) * _position);
        mostCurrent._indicate[_position].setTop(Common.PerYToCurrent(25.0F, mostCurrent.activityBA)
                - Common.PerYToCurrent(3.1F, mostCurrent.activityBA));
        mostCurrent._indicate[_position].setWidth(Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        mostCurrent._indicate[_position].setHeight(Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        _setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._indicate[_position].getObject()), mostCurrent._main._cpaint,
                Common.PerYToCurrent(1.2F, mostCurrent.activityBA));
        // Updated last, because the steps above read the old page from it.
        _lastpage = _position;
        return "";
    }

    /**
     * The timer is off only while the pager reports state 1, so it does not turn pages during that
     * state; every other state turns it back on.
     */
    public static String _tophit_pagescrollstatechanged(int _state) throws Exception {
        if (_state == 1) {
            _timer1.setEnabled(false);
        } else {
            _timer1.setEnabled(true);
        }
        return "";
    }

    /**
     * Reads a theme resource id from theme.txt in the app's files folder and applies it. Content
     * that does not parse as an integer raises a RuntimeException.
     */
    public void _onCreate() {
        try {
            if (File.Exists(getFilesDir().toString(), "theme.txt")) {
                _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(), "theme.txt"));
            }
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
        // 0 keeps the current theme; setTheme affects only views inflated after it.
        if (_theme_value != 0) {
            setTheme(_theme_value);
        }
    }

    /**
     * Posted by onResume. It raises activity_resume on a later handler turn, but only while the
     * instance that posted it is still current. The weak reference lets a finished instance be
     * collected while the message waits.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            ui_a current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (ui_a) Resume **");
                if (current != mostCurrent) {
                    return;
                }
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs the keypress sub for a key, either at once (runDirectly) or later from the handler
     * (run, used for Back).
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(ui_a.this._activity, false, "activity_keypress", false, keyCode);
            // A false result on Back finishes the activity, and a null result counts as handled.
            // Example: Back while no load is running makes _activity_keypress return false, so the
            // activity finishes; during a load it returns true and Back is swallowed.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ui_a.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Raises <eventName>_click with the item title as sender and always consumes the click.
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
     * Polls every 5 ms until the current instance's root layout has a width. It then pins the
     * layout params to the measured size and runs afterFirstLayout once. It stops early if that
     * already happened or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
