/*
 * Runs one full-screen activity that shows three things, all filled from HTTP requests keyed by
 * _realmain._clickbtn: a three-page pager of hot items that turns itself, a strip of six role
 * buttons, and a two-column list for the selected role. The Android lifecycle methods build a
 * process BA once, wait for the first layout, then raise "globals", "activity_create" and
 * "activity_resume", which reach the static underscore subs. Those subs share state through static
 * fields and the views held by mostCurrent. Long steps run as ResumableSub state machines that
 * return at each WaitFor or Sleep and continue when resume is called again. A loading overlay with
 * a progress bar, plus a native ad unless _main._isnoads is set, covers the screen until a list
 * load completes. Downloaded images are cached under _main._dirdefaultexterinternal, and a failed
 * request or a second failed image load finishes this screen and starts erroractivity.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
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

public class ui_b extends Activity implements B4AActivity {
	/**
	 * Instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static subs reach every view through it, so they assume it is non-null
	 * while they run.
	 */
	public static ui_b mostCurrent;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. When a later onCreate finds
     * processBA already built, it finishes that older instance so only one copy of this screen
     * stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
	ActivityWrapper _activity;
	public static BA processBA;
	BALayout layout;
	/**
	 * True until afterFirstLayout has raised activity_create once in this process; it is passed to
	 * that event as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;

	/**
	 * Slide direction for the list swap. _change_tab sets it true when the new role index is above
	 * the previous one, and the new list then enters from the right.
	 */
	public static boolean _isforward = false;
	/**
	 * Index (0 to 2) of the pager page whose tag label and indicator dot are shown as current.
	 * _tophit_pagechanged updates it and _timer1_tick wraps from 2 back to 0.
	 */
	public static int _lastpage = 0;
	/**
	 * Cleared by _globals and _activity_pause. _activity_resume passes its negation, together with
	 * that of _iadloaded, into the open-ad request.
	 */
	public static boolean _actfirsttime;
	/**
	 * Index into _roleplay of the selected role, -1 until the first _change_tab reaches its
	 * highlight step. The same number is the child index of that role's button in _hsv's panel.
	 */
	public static int _choosetab;
	/**
	 * Set true by _globals and before each _loadiads call; _activity_resume clears it after its
	 * open-ad step.
	 */
	public static boolean _iadloaded;
	/**
	 * True from _loadprogress until a list load finishes. While it is true, _activity_keypress
	 * consumes the back key, so back cannot close the screen during loading.
	 */
	public static boolean _load;
	/**
	 * Set by _role_click when a load starts and cleared when _change_tab finishes, so taps on role
	 * buttons during a load are ignored.
	 */
	public static boolean _protectclick;
	/**
	 * Role names set in _process_globals. The array index is the tab number, and the value is both
	 * the asset file prefix of the role button and the "type" parameter of the list request.
	 */
	public static String[] _roleplay;
	/**
	 * Theme resource id read from theme.txt by _onCreate; 0 means the manifest theme is kept.
	 */
	public static int _theme_value;
	/**
	 * Fires every 4000 ms to advance the pager. It is disabled while the user drags the pager and
	 * while the activity is paused.
	 */
	public static Timer _timer1;

	/**
	 * The process BA is created only once; later creations reuse it and finish any stale instance.
	 * Window features are set before the content view is attached. Events are raised only after
	 * WaitForLayout sees a measured layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// First creation in this process: builds the process-wide BA, loads the hook subs of this
		// class and records the display density used for scaling.
		if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.ui_b");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);

        } else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ui_b).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event, so events raised in
        // between see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Both window changes must happen before setContentView, because requestFeature fails once
		// content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the weak link to the previous activity BA, so nothing uses it before
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The WaitForLayout runnable is posted here only when startFromActivity returns true; the
		// false case is left to that helper.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Static flag reset by each onCreate, so the layout wait runs afterFirstLayout at most once
	 * per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size, so PerXToCurrent and PerYToCurrent use real dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
	 * Order matters: the activity BA and wrapper are created, process globals and then globals are
	 * initialised, activity_create is raised, and only then is the screen unpaused and
	 * activity_resume raised. The view id counter is reset so ids start again for this instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.ui_b");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.ui_b", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ui_b) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can start another activity and change which
		// instance is current; resume is raised only for the instance still in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ui_b) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above, so menu items
        // added during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Collects items lazily; onCreateOptionsMenu turns them into menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else {
        return super.onOptionsItemSelected(item); 
    }
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
    
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Carries the lowercased event name, and on click raises "<name>_click" with the item title as
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return ui_b.class;
	}
	/**
	 * Null means not yet checked. The first key event caches whether the sub exists, so later
	 * presses skip the lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null) 
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable{
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result consumes the key. A false result for back finishes the screen.
         * Traced with _activity_keypress: back while _load is true returns true and is swallowed,
         * and back after loading returns false and closes the activity.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
			return false;
        }

    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;

		if (onKeyUpSubExist == null) 
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ui_b) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ui_b) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Cleared so a later onCreate has no old instance to finish.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs after onResume returns. It unpauses and raises activity_resume only if the instance it
     * was created for is still mostCurrent, so a resume queued for an instance that was replaced
     * meanwhile does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ui_b current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ui_b) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result is forwarded to the BA first, then handed to the hook with only the request
        // and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and rebuilds this instance's view objects.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	/**
	 * Raises activity_permissionresult once per permission; a grant result of 0
	 * (PERMISSION_GRANTED) becomes true.
	 */
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0 };
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure
     * is rethrown as a RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _t1 to _t3 are the page indicator dots, also reachable by page index through _indicate. The
 * active dot is 1.2%y wide in _main._cpaint, and the others are 1%y in _main._clg.
 */
public LabelWrapper _t1 = null;
public LabelWrapper _t2 = null;
public LabelWrapper _t3 = null;
public LabelWrapper[] _indicate = null;
/**
 * The three pager pages. Each shows one hot item's image and caption, and its tag holds that
 * item's fields for _aclick_click.
 */
public PanelWrapper _pnl1 = null;
public PanelWrapper _pnl2 = null;
public PanelWrapper _pnl3 = null;
/**
 * Caption labels placed at 20%y inside each page and also tagged with the item fields.
 */
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public AHViewPager _pager = null;
public ButtonWrapper _search = null;
/**
 * "TOP #n" corner labels, reachable by page through _tplbl. The label of the current page sits at
 * x 0, and the others are pushed left by their own width.
 */
public LabelWrapper _toplabel1 = null;
public LabelWrapper _toplabel2 = null;
public LabelWrapper _toplabel3 = null;
public LabelWrapper[] _tplbl = null;
/**
 * _sv1 and _sv2 take turns holding the role list. _switchsv is the one filled next and slid in,
 * and _removesv is the one slid out and emptied once loading completes.
 */
public ScrollViewWrapper _sv1 = null;
public ScrollViewWrapper _sv2 = null;
public ScrollViewWrapper _switchsv = null;
public ScrollViewWrapper _removesv = null;
/**
 * Horizontal strip whose inner panel holds one button per role, in _roleplay order.
 */
public HorizontalScrollViewWrapper _hsv = null;
/**
 * One shared request object. Each use reinitialises it with an event name and this module as
 * target, and the result arrives through WaitFor("jobdone").
 */
public httpjob _j = null;
/**
 * Full-screen overlay built by _loadprogress and removed at the end of _change_tab.
 */
public PanelWrapper _loadingpnl = null;
public LabelWrapper _processlbl = null;
public circularprogressbar _circularprogressbar1 = null;
/**
 * Ad area inside the overlay, first showing a placeholder image and then the native ad when one
 * loads.
 */
public PanelWrapper _nadload = null;
public NativeAdWrapper _nuad1 = null;
public ata_ads _iad = null;
public dateutils _dateutils = null;
/**
 * References to other modules. This file reads fields of _main and _realmain and passes
 * getObject() of some of them to StartActivity.
 */
public main _main = null;
public apply_a _apply_a = null;
public starter _starter = null;
public realmain _realmain = null;
public user_a _user_a = null;
public ui_c _ui_c = null;
public ui_d _ui_d = null;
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

/**
 * Handles the "AClick" event name shared by the pager pages, their captions and every list cell.
 */
public static void  _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}
/**
 * Sender is captured before the wait, while the click is still being handled. After
 * loadiads_finished, a _realmain._clickbtn of "Hero" is changed to "Skin" and the item's fields go
 * to ui_d. Any other value sends the fields to apply_a.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(com.galmetix.ata.ui_b parent) {
this.parent = parent;
}
com.galmetix.ata.ui_b parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _clickedview = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_clickedview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_clickedview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_iadloaded = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._iad._loadiads(getObject());
// Execution continues in state 7 when loadiads_finished is raised for this module.
anywheresoftware.b4a.keywords.Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
 if (true) break;

case 1:
this.state = 6;
if ((mostCurrent._realmain._clickbtn).equals("Hero")) { 
this.state = 3;
}else {
this.state = 5;
}
 if (true) break;

case 3:
this.state = 6;
mostCurrent._realmain._clickbtn = "Skin";
// The tag is the String[] made by splitting one server row on ";", set on every view that uses the
// AClick event.
mostCurrent._ui_d._uiclick = (String[])(_clickedview.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ui_d.getObject()));
 if (true) break;

case 5:
this.state = 6;
mostCurrent._apply_a._data = (String[])(_clickedview.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._apply_a.getObject()));
 if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// Starts the state machine at state 0; it runs until its first WaitFor and then continues from
// later events.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * The step and limit fields keep For-loop bounds across the returns at each WaitFor. _i is reused
 * by all three loops.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.galmetix.ata.ui_b parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.galmetix.ata.ui_b parent;
boolean _firsttime;
AHPageContainer _container = null;
anywheresoftware.b4a.objects.PanelWrapper[] _thpnl = null;
anywheresoftware.b4a.objects.LabelWrapper[] _thlbl = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
String _pad = "";
anywheresoftware.b4a.objects.PanelWrapper _rolebg = null;
anywheresoftware.b4a.objects.ImageViewWrapper _role = null;
httpjob _job = null;
String[] _data = null;
String[] _tophits = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int step21;
int limit21;
int step65;
int limit65;
int step92;
int limit92;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// The ad helper is initialised only on the first creation that finds it uninitialised.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iad.IsInitialized())) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._iad._initialize(mostCurrent.activityBA);
 if (true) break;

case 4:
this.state = 5;
// The overlay goes up first, so the progress text and bar are visible during the requests below.
// The bar starts at 10.
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (10));
anywheresoftware.b4a.keywords.Common.LogImpl("011337739",mostCurrent._realmain._clickbtn,0);
if (true) break;

case 5:
this.state = 10;
// Compares File.Exists with false. When the folder named after _clickbtn is missing it is created,
// so _savefile can later open files inside it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dirdefaultexterinternal+"/"+mostCurrent._realmain._clickbtn,"") == anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn);
 if (true) break;

case 10:
this.state = 11;
// The pages use the AClick event name, so tapping a page opens the item whose fields are in its
// tag.
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl3.Initialize(mostCurrent.activityBA,"AClick");
_container = new AHPageContainer();
_container.Initialize(mostCurrent.activityBA);
_container.AddPage((android.view.View)(mostCurrent._pnl1.getObject()),"1");
_container.AddPage((android.view.View)(mostCurrent._pnl2.getObject()),"2");
_container.AddPage((android.view.View)(mostCurrent._pnl3.getObject()),"3");
// The pager fills the top 25%y. Its "tophit" prefix routes page and scroll events to
// _tophit_pagechanged and _tophit_pagescrollstatechanged.
mostCurrent._pager.Initialize2(mostCurrent.activityBA,_container,"tophit");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_thpnl = new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._pnl1,mostCurrent._pnl2,mostCurrent._pnl3};
_thlbl = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
if (true) break;

case 11:
this.state = 14;
// Loop over i = 0, 1, 2 for the three pages. Each test happens in state 65 and each increment in
// state 66.
step21 = 1;
limit21 = (int) (2);
_i = (int) (0) ;
this.state = 65;
if (true) break;

case 13:
this.state = 66;
// The asset "<clickbtn>.jpg" is a placeholder background until each page's own image is loaded
// further down.
_thpnl[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._realmain._clickbtn+".jpg").getObject()));
_thlbl[_i].Initialize(mostCurrent.activityBA,"AClick");
_thpnl[_i].AddView((android.view.View)(_thlbl[_i].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_thlbl[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (30),(int) (30),(int) (30)));
_thlbl[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_thlbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_thlbl[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA,"");
// The tag label starts at -18%x, fully off-screen. Its right corners are rounded by 5%y and its
// left corners stay square, since the corner radii are passed as top-left, top-right,
// bottom-right, bottom-left pairs.
_thpnl[_i].AddView((android.view.View)(mostCurrent._tplbl[_i].getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cpaint,(int) (0));
mostCurrent._tplbl[_i].setBackground(_cdw.getObject());
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tplbl[_i].getObject())),(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (0),(float) (0));
mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #"+BA.NumberToString((_i+1))));
mostCurrent._tplbl[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tplbl[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tplbl[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 if (true) break;

case 14:
this.state = 15;
// The third tag reads " NEW!" instead of " TOP #3". The tag of _lastpage (0 after _globals) then
// slides in to x 0 over 500 ms.
mostCurrent._tplbl[(int) (2)].setText(BA.ObjectToCharSequence(" NEW!"));
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._t1.Initialize(mostCurrent.activityBA,"");
mostCurrent._t2.Initialize(mostCurrent.activityBA,"");
mostCurrent._t3.Initialize(mostCurrent.activityBA,"");
// Dot 1 starts active: it is 1.2%y square and placed 0.1%y further up and left than the 1%y dots,
// so its centre lines up with theirs. The dots sit 1.5%y apart.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._t1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._t2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))*1),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))*1));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._t3.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))*1),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))*1));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._t1.getObject())),mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._t2.getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._t3.getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// Starts automatic paging every 4 seconds; _timer1_tick handles each tick.
_timer1.Initialize(processBA,"timer1",(long) (4000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._search.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._search.setText(BA.ObjectToCharSequence("  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf002)))+"  Search "+mostCurrent._realmain._clickbtn));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._search.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._search.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The strip is 99%x wide and 7%y + 1%x tall, and sits at the bottom of the screen, 1%x in from the
// left.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),"hsv");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._hsv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_pad = "";
if (true) break;

case 15:
this.state = 22;
// Dark mode appends "_b" to role asset names, so "Tank.png" becomes "Tank_b.png".
if (mostCurrent._main._darkmod) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 22;
_pad = "_b";
if (true) break;
case 19:
this.state = 22;
_pad = "";
if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 26;
step65 = 1;
// The limit is length - 1, so with six roles the loop covers i = 0 to 5.
limit65 = (int) (_roleplay.length-1);
_i = (int) (0) ;
this.state = 67;
if (true) break;

case 25:
this.state = 68;
_rolebg = new anywheresoftware.b4a.objects.PanelWrapper();
_rolebg.Initialize(mostCurrent.activityBA,"role");
// Each button is 7%y square at x = i * (7%y + 2%x). On a 1080x1920 screen 7%y is 134 and 2%x is
// 21, so buttons start at 0, 155, 310 and so on.
mostCurrent._hsv.getPanel().AddView((android.view.View)(_rolebg.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))*_i),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_rolebg.getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
// The index tag is what _role_click reads to choose the tab.
_rolebg.setTag((Object)(_i));
_rolebg.setElevation((float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.5),mostCurrent.activityBA)));
_role = new anywheresoftware.b4a.objects.ImageViewWrapper();
_role.Initialize(mostCurrent.activityBA,"role");
_rolebg.AddView((android.view.View)(_role.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_image_roundcorners(_role,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_roleplay[_i]+_pad+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_role.setTag((Object)(_i));
 if (true) break;

case 26:
this.state = 31;
// Six buttons at 155 px each take 930 px. Above the strip's width the inner panel is widened to
// scroll. Otherwise the strip is moved so the row is centred: 1069 / 2 - 930 / 2 gives left ≈ 69.
if (_roleplay.length*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))>mostCurrent._hsv.getWidth()) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
mostCurrent._hsv.getPanel().setWidth((int) (_roleplay.length*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA))));
 if (true) break;

case 30:
this.state = 31;
mostCurrent._hsv.setLeft((int) (mostCurrent._hsv.getWidth()/(double)2-(_roleplay.length*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)))/(double)2));
 if (true) break;

case 31:
this.state = 32;
// Asks _main._requestsize with tgdir = _clickbtn and waits for the reply. Rows of the reply fill
// the three pages.
mostCurrent._j._initialize(processBA,"Size",getObject());
mostCurrent._j._download2(mostCurrent._main._requestsize,new String[]{"tgdir",mostCurrent._realmain._clickbtn});
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking pages...."));
mostCurrent._circularprogressbar1._setvalue((float) (12));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 69;
return;
case 69:
this.state = 32;
_job = (httpjob) result[0];
if (true) break;

case 32:
this.state = 64;
if (_job._success) { 
this.state = 34;
}else {
this.state = 63;
}if (true) break;

case 34:
this.state = 35;
// The body is split on "<br>"; progress moves to 15.
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
mostCurrent._circularprogressbar1._setvalue((float) (15));
if (true) break;

case 35:
this.state = 61;
step92 = 1;
limit92 = (int) (_data.length-1);
// Starts at row 1, so row 0 of the reply is not shown. Row i fills page i - 1, and each row adds 5
// to the progress.
_i = (int) (1) ;
this.state = 70;
if (true) break;

case 37:
this.state = 38;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #"+BA.NumberToString(_i)+" HOT items...."));
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+5));
// A row "a;b;c;d;e" splits to [a,b,c,d,e]. The caption shows "b" and then "d" after a glyph, or
// "c" and "e" when _clickbtn is "Hero_Analog". The image file is always "<clickbtn>/b_L.jpg".
_tophits = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_data[_i]);
_thpnl[(int) (_i-1)].setTag((Object)(_tophits));
_thlbl[(int) (_i-1)].setTag((Object)(_tophits));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) break;

case 38:
this.state = 43;
if (mostCurrent._realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
_thlbl[(int) (_i-1)].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[(int) (2)]+"  ")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (4)])).PopAll().getObject()));
 if (true) break;

case 42:
this.state = 43;
_thlbl[(int) (_i-1)].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[(int) (1)]+"  ")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (3)])).PopAll().getObject()));
 if (true) break;

case 43:
this.state = 60;
// Arms catchState 47, so a failure loading the cached image jumps to the download step instead of
// leaving the sub.
this.catchState = 47;
this.state = 45;
if (true) break;

case 45:
this.state = 60;
this.catchState = 47;
_thpnl[(int) (_i-1)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg").getObject()));
 if (true) break;

// Runs when the local file could not be loaded. It downloads the same name from _main._resource,
// then saves and loads it again.
case 47:
this.state = 48;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 72;
return;
case 72:
this.state = 48;
_job = (httpjob) result[0];
if (true) break;

case 48:
this.state = 59;
if (_job._success) { 
this.state = 50;
}else {
this.state = 58;
}if (true) break;

case 50:
this.state = 51;
// The file is saved under the same relative path that the first attempt read, so the next creation
// loads it from the cache.
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg");
mostCurrent._j._release();
 if (true) break;

case 51:
this.state = 56;
this.catchState = 55;
this.state = 53;
if (true) break;

case 53:
this.state = 56;
this.catchState = 55;
_thpnl[(int) (_i-1)].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+"_L.jpg").getObject()));
 if (true) break;

// The image still failed to load after downloading, so this screen finishes and erroractivity
// opens, with this class recorded as the last activity.
case 55:
this.state = 56;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 56:
this.state = 59;
this.catchState = 0;
 if (true) break;

case 58:
this.state = 59;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 71;
this.catchState = 0;
 if (true) break;

case 61:
this.state = 64;
 if (true) break;

case 63:
// Reached when the size request itself fails.
this.state = 64;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 64:
this.state = -1;
// Both lists are 95%y - 25%y - 5%x tall and start off-screen at +100%x and -100%x. The starting
// roles are switchsv = sv2 and removesv = sv1, so the swap inside _change_tab(0) fills sv1, which
// slides in from the right.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._sv2.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv2.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
_change_tab((int) (0));
if (true) break;

case 65:
this.state = 14;
// The loop test accepts both step signs, although every step here is 1.
if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) {
this.state = 13;
}if (true) break;

case 66:
this.state = 65;
_i = ((int)(0 + _i + step21));
if (true) break;

case 67:
this.state = 26;
if (step65 > 0 && _i <= limit65 || step65 < 0 && _i >= limit65) {
this.state = 25;
}if (true) break;

case 68:
this.state = 67;
_i = ((int)(0 + _i + step65));
if (true) break;

case 70:
this.state = 61;
if (step92 > 0 && _i <= limit92 || step92 < 0 && _i >= limit92) {
this.state = 37;
}if (true) break;

case 71:
this.state = 70;
_i = ((int)(0 + _i + step92));
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 the exception leaves the sub. Otherwise it is recorded as the last
            // exception and the machine continues at catchState.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Returns true only for back while a load is running; onKeyDown then consumes the key. Any other
 * result lets back finish the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && _load;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The pager stops turning while the screen is paused; _activity_resume turns it back on.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_actfirsttime = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static void  _activity_resume() throws Exception{
// Resume restarts the timer, runs the open-ad step and waits for loadopads_finished before
// clearing _iadloaded.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(com.galmetix.ata.ui_b parent) {
this.parent = parent;
}
com.galmetix.ata.ui_b parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The open ad is requested only when neither _actfirsttime nor _iadloaded is set. _iadloaded
// starts true in _globals and is set before each interstitial, so this skips the first resume and the
// resume after interstitials.
mostCurrent._iad._loadopenad(getObject(),anywheresoftware.b4a.keywords.Common.Not(_actfirsttime) && anywheresoftware.b4a.keywords.Common.Not(_iadloaded));
anywheresoftware.b4a.keywords.Common.WaitFor("loadopads_finished", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
if (true) break;

// Clearing the flag here lets the next plain resume request an open ad again.
case 1:
this.state = 4;
if (_iadloaded) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iadloaded = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * The label is first set to the text. CRLF in the text selects the wrapped measurement. The final
 * size is one below the smallest size found to overflow.
 */
public static String  _autosizetext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
float _min = 0f;
float _max = 0f;
float _mid = 0f;
boolean _iswrap = false;
_lbl.setText(BA.ObjectToCharSequence(_text));
_iswrap = _lbl.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF);
_min = (float) (1);
_max = (float) (2);
// grow the upper bound until the text no longer fits
while (anywheresoftware.b4a.keywords.Common.Not(_checksize(_lbl,_max,_iswrap))) {
_min = _max;
_max = (float) (_max+100);
 }
;
// binary search between the bounds
while (anywheresoftware.b4a.keywords.Common.True) {
_mid = (float) ((_max+_min)/(double)2);
// The search stops once mid is within 1 of both bounds. From min 2 and max 102 the first mid is
// 52, and each step halves the gap.
if ((_mid-_min)<=1 && (_max-_mid)<=1) { 
if (true) break;
 };
if (_checksize(_lbl,_mid,_iswrap)) { 
_max = _mid;
 }else {
_min = _mid;
 };
 }
;
_lbl.setTextSize((float) (1*(_mid-1)));
_lbl.Invalidate();
return "";
}
public static String  _autosizetextwithmax(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _max) throws Exception{
_autosizetext(_lbl,_text);
// The cap is applied after fitting, so the label never exceeds _max even when a larger size
// would fit.
if (_lbl.getTextSize()>_max) { 
_lbl.setTextSize((float) (_max));};
return "";
}
/**
 * Loads the role at index _ctab into the off-screen list and slides it in. The previous list is
 * emptied and the overlay removed when loading is complete.
 */
public static void  _change_tab(int _ctab) throws Exception{
ResumableSub_Change_Tab rsub = new ResumableSub_Change_Tab(null,_ctab);
rsub.resume(processBA, null);
}
/**
 * The list is laid out in two columns of cells. Each cell holds an image and a caption button and
 * is tagged with the row's fields. A cell image that fails to load is downloaded and retried, and
 * a second failure opens erroractivity.
 */
public static class ResumableSub_Change_Tab extends BA.ResumableSub {
public ResumableSub_Change_Tab(com.galmetix.ata.ui_b parent,int _ctab) {
this.parent = parent;
this._ctab = _ctab;
}
com.galmetix.ata.ui_b parent;
int _ctab;
httpjob _job = null;
String[] _data = null;
int _left = 0;
int _top = 0;
int _index = 0;
String[] _tophits = null;
anywheresoftware.b4a.objects.PanelWrapper _loadingbg = null;
anywheresoftware.b4a.objects.ImageViewWrapper _loadingimg = null;
anywheresoftware.b4a.objects.ButtonWrapper _loadingbtn = null;
int _pady = 0;
int _btnsize = 0;
int _radius = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _last = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _now = null;
int _i = 0;
int step23;
int limit23;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Skipped while _choosetab is -1, so the first list never shows an interstitial. After that, a
// Rnd(0, 5) draw of 3 triggers one before loading.
if (_choosetab!=-1 && anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5))==3) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_iadloaded = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._iad._loadiads(getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 81;
return;
case 81:
this.state = 4;
 if (true) break;

case 4:
this.state = 9;
// Swaps the two lists' roles, so new content always goes into the list that is currently
// off-screen.
if (mostCurrent._switchsv.equals((java.lang.Object)(mostCurrent._sv1))) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
 if (true) break;

case 8:
this.state = 9;
mostCurrent._switchsv = mostCurrent._sv1;
mostCurrent._removesv = mostCurrent._sv2;
 if (true) break;

case 9:
this.state = 76;
// When _ctab already equals _choosetab, loading, sliding and highlighting are skipped and only the
// completion steps run.
if (_choosetab!=_ctab) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 19;
// Moving to a higher index, for example from 1 to 4, slides forward; a lower one slides back.
if (_choosetab<_ctab) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 19;
_isforward = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 16:
this.state = 19;
_isforward = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
this.state = 20;
mostCurrent._j._initialize(processBA,"list",getObject());
// Requests _main._requestlist with tgdir = _clickbtn and type = the role name, for example "Mage"
// for index 4.
mostCurrent._j._download2(mostCurrent._main._requestlist,new String[]{"tgdir",mostCurrent._realmain._clickbtn,"type",_roleplay[_ctab]});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 82;
return;
case 82:
this.state = 20;
_job = (httpjob) result[0];
if (true) break;

case 20:
this.state = 65;
if (_job._success) { 
this.state = 22;
}else {
this.state = 64;
}if (true) break;

case 22:
this.state = 23;
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_i = (int) (0);
_left = (int) (0);
_top = (int) (0);
if (true) break;

case 23:
this.state = 62;
step23 = 1;
limit23 = (int) (_data.length -1);
_index = (int) (0) ;
this.state = 83;
if (true) break;

case 25:
this.state = 26;
_i = _index;
// Cell index 5 gives _left 1 and _top 2, that is the right column, third row. The division
// truncates because it is cast to int.
_left = (int) (_index%2);
_top = (int) (_index/(double)2);
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString(_i+1)+" of "+BA.NumberToString(_data.length)+"...."));
// Each row adds 60 / rows to the bar. From the 30 set by _role_click, ten rows add 6 each and end
// at 90.
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+60/(double)_data.length));
_tophits = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_data[_i]);
_loadingbg = new anywheresoftware.b4a.objects.PanelWrapper();
_loadingimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_loadingbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Image height is 25%y, button height 7%y and corner radius 2%y. "Hero_Analog" uses an image
// height of 44%x, the same as the cell width, so its images are square.
_pady = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA);
_btnsize = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_radius = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
if (true) break;

case 26:
this.state = 29;
if (mostCurrent._realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_pady = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA);
_btnsize = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA);
_radius = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
if (true) break;

case 29:
this.state = 30;
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
// x = 4%x + column * 48%x, giving two 44%x cells with 4%x gaps. y = 2%y + row * (image + button +
// 2%y).
mostCurrent._switchsv.getPanel().AddView((android.view.View)(_loadingbg.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)+_left*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+_top*(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),(int) (_pady+_btnsize));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_loadingbg.getObject())),mostCurrent._main._cbtn,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadingbg.setElevation((float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_loadingimg.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((android.view.View)(_loadingimg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),_pady);
if (true) break;

case 30:
this.state = 47;
// Arms catchState 34, so a missing or unreadable cached image leads to a download rather than an
// exception.
this.catchState = 34;
this.state = 32;
 if (true) break;

case 32:
this.state = 47;
this.catchState = 34;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg",_radius);
 if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
// Downloads "<clickbtn>/<field 1>.jpg" from _main._resource, saves it into the cache and retries
// the rounded image.
mostCurrent._j._initialize(processBA,"image",getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 85;
return;
case 85:
this.state = 35;
_job = (httpjob) result[0];
if (true) break;

case 35:
this.state = 46;
if (_job._success) { 
this.state = 37;
}else {
this.state = 45;
}if (true) break;

case 37:
this.state = 38;
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg");
mostCurrent._j._release();
 if (true) break;

case 38:
this.state = 43;
this.catchState = 42;
this.state = 40;
if (true) break;

case 40:
this.state = 43;
this.catchState = 42;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (1)]+".jpg",_radius);
 if (true) break;

case 42:
this.state = 43;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 43:
this.state = 46;
this.catchState = 0;
 if (true) break;

case 45:
this.state = 46;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 46:
this.state = 47;
 if (true) break;

case 47:
this.state = 48;
this.catchState = 0;
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((android.view.View)(_loadingbtn.getObject()),(int) (0),_pady,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),_btnsize);
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,(int) (0));
_loadingbtn.setBackground(_cdw.getObject());
// Only the bottom corners of the caption button are rounded, by 2%y, matching the bottom of the
// cell's background.
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_loadingbtn.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_loadingbtn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
 if (true) break;

case 48:
this.state = 53;
if (mostCurrent._realmain._clickbtn.equals("Hero_Analog")) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (2)]+"\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (4)])).PopAll().getObject()));
 if (true) break;

case 52:
this.state = 53;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (1)]+"\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))+" "+_tophits[(int) (3)])).PopAll().getObject()));
 if (true) break;

case 53:
this.state = 54;
// All three views carry the row fields, so a tap anywhere on the cell reaches _aclick_click with
// the same data.
_loadingbg.setTag((Object)(_tophits));
_loadingimg.setTag((Object)(_tophits));
_loadingbtn.setTag((Object)(_tophits));
if (true) break;

case 54:
this.state = 61;
// The inner panel grows to the bottom of the current row plus 2%y, or else matches the list's
// height. This keeps the panel at least as tall as the visible list.
if ((_top*(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)))>mostCurrent._switchsv.getHeight()) { 
this.state = 56;
}else {
this.state = 58;
}if (true) break;

case 56:
this.state = 61;
mostCurrent._switchsv.getPanel().setHeight((int) ((_top*(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+(_pady+_btnsize+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)))));
 if (true) break;

case 58:
this.state = 61;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
 if (true) break;

case 61:
this.state = 84;
 if (true) break;

case 62:
this.state = 65;
 if (true) break;

case 64:
this.state = 65;
mostCurrent._erroractivity._last_activity = ui_b.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 65:
this.state = 66;
// New content always starts scrolled to the top.
mostCurrent._switchsv.ScrollToNow((int) (0));
if (true) break;

case 66:
this.state = 71;
// Forward places the new list at +100%x and animates it to 0 while the old one moves to -100%x;
// backward mirrors this. Both moves take 500 ms.
if (_isforward) { 
this.state = 68;
}else {
this.state = 70;
}if (true) break;

case 68:
this.state = 71;
mostCurrent._switchsv.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
 if (true) break;

case 70:
this.state = 71;
mostCurrent._switchsv.setLeft((int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
 if (true) break;

case 71:
this.state = 72;
_last = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_now = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
if (true) break;

case 72:
this.state = 75;
if (_choosetab!=-1) { 
this.state = 74;
}if (true) break;

case 74:
this.state = 75;
// GetView by index relies on the role buttons being the strip panel's children in _roleplay order,
// as Activity_Create adds them.
_last = mostCurrent._hsv.getPanel().GetView(_choosetab);
_last.setColor(mostCurrent._main._clg);
 if (true) break;

case 75:
this.state = 76;
_now = mostCurrent._hsv.getPanel().GetView(_ctab);
_now.setColor(mostCurrent._main._cpaint);
_choosetab = _ctab;
 if (true) break;

case 76:
this.state = 77;
// The 500 ms sleep matches the slide animation before "Complete." is shown.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 86;
return;
case 86:
this.state = 77;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
if (true) break;

case 77:
this.state = 80;
// Polls every second until the bar's text reads 100. The overlay stays up until then.
if (mostCurrent._circularprogressbar1._gettext()!=100) {
this.state = 79;
}
if (true) break;

case 79:
this.state = 77;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 87;
return;
case 87:
this.state = 77;
 if (true) break;

case 80:
this.state = -1;
// The old list's content is freed and the overlay removed. Clearing both flags re-enables role
// taps and lets back close the screen again.
mostCurrent._removesv.getPanel().RemoveAllViews();
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_protectclick = anywheresoftware.b4a.keywords.Common.False;
_load = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 83:
this.state = 62;
if (step23 > 0 && _index <= limit23 || step23 < 0 && _index >= limit23) {
this.state = 25;
}if (true) break;

case 84:
this.state = 83;
_index = ((int)(0 + _index + step23));
if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Returns true when the text overflows the label's height at the given size. The label is left at
 * that size; the caller sets the final size afterwards.
 */
public static boolean  _checksize(anywheresoftware.b4a.objects.LabelWrapper _lbl,float _textsize,boolean _iswrap) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_lbl.setTextSize(_textsize);
_su = new anywheresoftware.b4a.objects.StringUtils();
// In the wrapped case any measurement exception counts as an overflow, so the search treats that
// size as too large.
if (_iswrap) { 
try {
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Runs for each new instance. It creates fresh view wrappers, since the previous instance's views
 * belong to a finished activity. It also resets _choosetab to -1 and sets _iadloaded to true, so
 * the first resume skips the open ad.
 */
public static String  _globals() throws Exception{
mostCurrent._t1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._t2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._t3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._indicate = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._t1,mostCurrent._t2,mostCurrent._t3};
mostCurrent._pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lastpage = (int) (0);
mostCurrent._pager = new AHViewPager();
mostCurrent._search = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._toplabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toplabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toplabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tplbl = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._toplabel1,mostCurrent._toplabel2,mostCurrent._toplabel3};
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sv2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_isforward = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._switchsv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._removesv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_choosetab = (int) (-1);
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_protectclick = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._j = new httpjob();
mostCurrent._loadingpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._processlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar();
_load = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._nadload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nuad1 = new com.khaan.googleadssdk.NativeAdWrapper();
mostCurrent._iad = new ata_ads();
_actfirsttime = anywheresoftware.b4a.keywords.Common.False;
_iadloaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Exceptions from loading propagate, which the catch states in the list and pager code depend on.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _dir,String _imgname,int _rc) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
RSImageEffects _effects = null;
RSImageProcessing _rsimg = null;
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_effects = new RSImageEffects();
_rsimg = new RSImageProcessing();
_rsimg.Initialize();
// Decodes the file sampled to about screen size. It is then scaled to the view's current width and
// height, so the view must already have been added with its size.
_bit = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_imgname,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_bit = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsimg.createScaledBitmap(_bit.getObject(),_iv.getWidth(),_iv.getHeight(),anywheresoftware.b4a.keywords.Common.False));
_iv.setBitmap(_effects.RoundCorner(_bit.getObject(),_rc));
return "";
}
/**
 * These subs are left empty; the values are consumed by the matching WaitFor calls in the
 * resumable subs.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _loadiads_finished() throws Exception{
}
public static void  _loadopads_finished() throws Exception{
}
public static void  _loadnad(anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal);
rsub.resume(processBA, null);
}
/**
 * Requests one native ad unless _main._isnoads is set. It waits for nadload_result, which the
 * NativeAd load and failure events deliver as true or false. On success it replaces the panel's
 * content with the ad view, headline, call-to-action and media. Nothing changes on failure.
 */
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(com.galmetix.ata.ui_b parent,anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
}
com.galmetix.ata.ui_b parent;
anywheresoftware.b4a.objects.PanelWrapper _loadpnl;
boolean _normal;
VideoOptionsBuilderWrapper _videooptions = null;
NativeAdOptionsBuilderWrapper _adoptions = null;
boolean _result = false;
anywheresoftware.b4a.objects.LabelWrapper _adlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _headlineview = null;
anywheresoftware.b4a.objects.LabelWrapper _cta = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
MediaViewWrapper _mediaview = null;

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
this.state = 14;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_videooptions = new VideoOptionsBuilderWrapper();
_videooptions.Initialize().setStartMuted(anywheresoftware.b4a.keywords.Common.True);
_adoptions = new NativeAdOptionsBuilderWrapper();
// Video starts muted, multiple images are requested and AdChoices placement is set to 1.
_adoptions.Initialize().setAdChoicesPlacement((int) (1)).setVideoOptions(_videooptions).setRequestMultipleImages(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nuad1.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nuad1.WithAdOptions(_adoptions);
mostCurrent._nuad1.Load(mostCurrent._main._nadsid);
anywheresoftware.b4a.keywords.Common.WaitFor("nadload_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 4;
_result = (Boolean) result[0];
if (true) break;

case 4:
this.state = 13;
if (_result) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The placeholder image is removed only once an ad has actually loaded.
_loadpnl.RemoveAllViews();
_loadpnl.AddView((android.view.View)(mostCurrent._nuad1.getAdView().build()),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight());
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_adlabel.Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_adlabel.setTextSize((float) (10));
_headlineview = new anywheresoftware.b4a.objects.LabelWrapper();
_headlineview.Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
_headlineview.setTextSize((float) (16));
_headlineview.setTextColor(mostCurrent._main._ctext);
_headlineview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._nuad1.getAdView().setHeadlineView((android.view.View)(_headlineview.getObject()));
_cta = new anywheresoftware.b4a.objects.LabelWrapper();
_cta.Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
_cta.setTextColor(mostCurrent._main._ctext);
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,(int) (0));
_cta.setBackground(_cdw.getObject());
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cta.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_cta.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_cta.setTextSize((float) (18));
_cta.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._nuad1.getAdView().setCallToActionView((android.view.View)(_cta.getObject()));
_mediaview = new MediaViewWrapper();
_mediaview.Initialize(processBA);
mostCurrent._nuad1.getAdView().setMediaView(_mediaview);
 if (true) break;

case 7:
this.state = 12;
// Normal layout: headline 4%y at the top, call-to-action from 20%y to the bottom, media in
// between. The other layout puts media over the top, a 6%y headline strip at the bottom and a 20%x
// call-to-action at its right. _loadprogress uses the other layout.
if (_normal) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_adlabel.getObject())),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (179),(int) (32)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_adlabel.getObject()),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_cta.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
_loadpnl.AddView((android.view.View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_cta.getHeight()));
_loadpnl.setColor(mostCurrent._main._cbtn);
 if (true) break;

case 11:
this.state = 12;
_adlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((android.view.View)(_adlabel.getObject()),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_headlineview.getObject()),(int) (0),(int) (_loadpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),(int) (_loadpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_cta.getObject()),(int) (_loadpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (_headlineview.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_headlineview.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadpnl.AddView((android.view.View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_headlineview.getHeight()));
_cta.setTextColor(mostCurrent._main._ctext);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cta.getObject())),mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_loadpnl.setColor(mostCurrent._main._clg);
 if (true) break;

case 12:
this.state = 13;
// The media view is added last, so the texts are brought back in front of it. Both texts are then
// fitted with a 15 cap.
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
mostCurrent._nuad1.SetAsNativeAd();
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Builds the overlay and sets _load. The progress row (bar panel plus text) spans 10%x to 90%x at
 * 46%y. With ads enabled, an 80%x by 28%y ad area sits above it and the row is moved down to the
 * ad area's bottom edge.
 */
public static String  _loadprogress() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ppp = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_load = anywheresoftware.b4a.keywords.Common.True;
// The "Nothing" event name makes the overlay clickable with a handler that does nothing, so taps
// on it never reach the views underneath.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
mostCurrent._loadingpnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_ppp = new anywheresoftware.b4a.objects.PanelWrapper();
_ppp.Initialize(mostCurrent.activityBA,"");
// The bar panel is 8%y + 5%x wide. The label starts right after it and is 80%x minus that width,
// so together they span 80%x.
mostCurrent._loadingpnl.AddView((android.view.View)(_ppp.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_ppp.LoadLayout("cprogress",mostCurrent.activityBA);
_ppp.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((android.view.View)(mostCurrent._processlbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(mostCurrent._main._ctext);
mostCurrent._processlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.setTextSize((float) (17));
mostCurrent._circularprogressbar1._base_resize(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._circularprogressbar1._setfillcolor(mostCurrent._main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(mostCurrent._main._clg);
mostCurrent._circularprogressbar1._settextsize((int) (15));
mostCurrent._circularprogressbar1._setstrokewidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._circularprogressbar1._settextcolor(mostCurrent._main._ctext);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((android.view.View)(mostCurrent._nadload.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._nadload.setColor(mostCurrent._main._cbtn);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((android.view.View)(_iv.getObject()),(int) (0),(int) (0),mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
// The "YourAD.png" asset fills the ad area until _loadnad replaces it.
_image_roundcorners(_iv,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"YourAD.png",(int) (0));
_loadnad(mostCurrent._nadload,anywheresoftware.b4a.keywords.Common.False);
_ppp.setTop((int) (mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight()));
mostCurrent._processlbl.setTop(_ppp.getTop());
 };
return "";
}
public static void  _nadload_result(boolean _result) throws Exception{
}
public static String  _nativead_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013107201","NativeAd_onAdClosed",0);
return "";
}
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012910593","NativeAd_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// A failed load delivers false to the waiting _loadnad; the error code is only logged.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("013041665","NativeAd_onAdLeftApplication",0);
return "";
}
public static String  _nativead_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012845057","NativeAd_onAdLoaded",0);
anywheresoftware.b4a.keywords.Common.LogImpl("012845058","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()),0);
// A loaded ad delivers true, so _loadnad builds the ad layout.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,getObject(),"Nadload_Result",(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
public static String  _nativead_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012976129","NativeAd_onAdOpened",0);
return "";
}
public static String  _nothing_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process. The timer object and the role list survive across activity instances.
_theme_value = (int) (0);
_timer1 = new anywheresoftware.b4a.objects.Timer();
_roleplay = new String[]{"Support","Marksman","Fighter","Assassin","Mage","Tank"};
return "";
}
public static String  _role_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _clickedview = null;
// Ignored while a load is running or when the tapped button is already selected. Otherwise the
// overlay starts at 30 and _change_tab loads the tapped index.
if (_protectclick==anywheresoftware.b4a.keywords.Common.False) { 
_clickedview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_clickedview = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_choosetab!=(double)(BA.ObjectToNumber(_clickedview.getTag()))) { 
_protectclick = anywheresoftware.b4a.keywords.Common.True;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int)(BA.ObjectToNumber(_clickedview.getTag())));
 };
 };
return "";
}
/**
 * Rejects any path that resolves outside _main._dirdefaultexterinternal before opening it. The
 * output is closed even when the copy fails; the input stream is left to the caller.
 */
public static String  _savefile(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in,String _savepathname) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
if (!_isinsidedir(mostCurrent._main._dirdefaultexterinternal,_savepathname)) {
throw new java.io.IOException("Invalid file name: " + _savepathname);
}
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._dirdefaultexterinternal,_savepathname,anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_in.getObject()),(java.io.OutputStream)(_out.getObject()));
} finally {
_out.Close();
}
return "";
}
/**
 * Both paths are made canonical. With dir "/d", the name "Hero/x.jpg" gives "/d/Hero/x.jpg", which
 * starts with "/d/" and is accepted. "../e/x.jpg" gives "/e/x.jpg" and is rejected. The added
 * separator also stops "/d2/..." matching the base "/d".
 */
private static boolean _isinsidedir(String _dir,String _name) throws java.io.IOException{
String _base = new java.io.File(_dir,".").getCanonicalPath();
String _target = new java.io.File(_dir,_name).getCanonicalPath();
if (!_base.endsWith(java.io.File.separator)) {
_base = _base + java.io.File.separator;
}
return _target.startsWith(_base);
}
public static String  _search_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search_a.getObject()));
return "";
}
/**
 * Down clears the background as pressed feedback; up restores the 150-alpha white rounded
 * background used when the button was built.
 */
public static String  _search_down() throws Exception{
mostCurrent._search.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
public static String  _search_up() throws Exception{
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._search.getObject())),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Replaces the view's background with a solid colour drawable with corner radius _rc; any earlier
 * background is lost.
 */
public static String  _setcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _ic,int _cc,int _rc) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_cc,_rc);
_ic.setBackground(_cd.getObject());
return "";
}
// The eight values are passed in the order GradientDrawable.setCornerRadii expects (x/y pairs per corner).
public static String  _setcornerradii(anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _gv = null;
_gv = new JavaObject();
_gv = (JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _cvw.getBackground());
// Only a GradientDrawable background has setCornerRadii.
if (_cvw.getBackground() instanceof GradientDrawable) { 
_gv.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty})});
 };
return "";
}
/**
 * Page 2 wraps to page 0; any other page moves to the next one with animation.
 */
public static String  _timer1_tick() throws Exception{
if (_lastpage==2) { 
mostCurrent._pager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._pager.GotoPage((int) (mostCurrent._pager.getCurrentPage()+1),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _tophit_pagechanged(int _position) throws Exception{
// Slides the new page's tag to x 0 and the old one out by its own width. The old dot becomes 1%y
// at offset -2%y + 1.5%y * index, and the new dot becomes 1.2%y at -2.1%y, which keeps both
// centres 0.5%y past the start. _lastpage is updated last, because the old-page steps read it.
mostCurrent._tplbl[_position].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_position].getTop(),mostCurrent._tplbl[_position].getWidth(),mostCurrent._tplbl[_position].getHeight());
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (-mostCurrent._tplbl[_lastpage].getWidth()),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._indicate[_lastpage].setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)*_lastpage));
mostCurrent._indicate[_lastpage].setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._indicate[_lastpage].getObject())),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_position].setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)*_position));
mostCurrent._indicate[_position].setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)));
mostCurrent._indicate[_position].setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._indicate[_position].setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._indicate[_position].getObject())),mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_lastpage = _position;
return "";
}
public static String  _tophit_pagescrollstatechanged(int _state) throws Exception{
// State 1 is the ViewPager dragging state, so automatic paging stops while a finger moves the
// pager. Any other state re-enables it.
if (_state==1) { 
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public void _onCreate() {
    try {
        // theme.txt in the app files directory is parsed as an integer. A parse failure becomes a
        // RuntimeException, and 0 or a missing file leaves the theme unchanged.
        if (File.Exists(getFilesDir().toString(), "theme.txt")) {
            _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(), "theme.txt"));
        }
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    if (_theme_value != 0) {
        setTheme(_theme_value);
    }
}
}
