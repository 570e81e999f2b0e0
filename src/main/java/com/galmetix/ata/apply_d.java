/*
 * Shows one downloadable item and lets the user act on it. The item is a preview image plus a
 * looping sound, described by the static _data array and stored in a folder named by
 * _realmain._clickbtn. The user can copy a downloaded data file into every target path listed for
 * that type, restore those paths from backup copies, or launch another installed app by package
 * name. The top half forwards Android lifecycle, key, menu and permission callbacks to the B4A
 * runtime as named events. The lower half holds the subs that answer those events, and the longer
 * flows are ResumableSub state machines that stop at WaitFor or Sleep and continue when jobdone,
 * msgbox_result, nadload_result or a timer fires. Static state (mostCurrent, processBA, _load,
 * _iadloaded, _timer1) ties the pieces together, and startup runs onCreate, WaitForLayout,
 * afterFirstLayout, _globals, activity_create, then activity_resume.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.khaan.googleadssdk.AdViewWrapper;
import com.khaan.googleadssdk.NativeAdWrapper;
import com.khaan.googleadssdk.utils.MediaViewWrapper;
import com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper;
import com.khaan.googleadssdk.utils.options.VideoOptionsBuilderWrapper;
import com.rootsoft.imageprocessing.RSImageEffects;
import com.rootsoft.imageprocessing.RSImageProcessing;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class apply_d extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. Every static sub below reaches views through mostCurrent, so they
	 * act on whichever instance is current and fail with a null reference while none is.
	 */
	public static apply_d mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real size and reset by every onCreate. It stops a
	 * second WaitForLayout run from calling afterFirstLayout again for the same instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process is raised. It is passed to that
	 * event as FirstTime and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept across activity recreation. activityBA
	 * is rebuilt per instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached result of subExists("activity_keypress"). It stays null until the first key press, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static boolean _actfirsttime;
/**
 * Read by index 0 to 3 in the subs below, so it must hold at least four entries before
 * activity_create runs. _process_globals starts it as an empty array.
 */
public static String[] _data;
/**
 * Set true by _globals and by Apply and Restore before they load an interstitial. activity_resume
 * then skips the open ad once and clears the flag.
 */
public static boolean _iadloaded;
/**
 * True while the overlay built by _loadprogress is on screen. _activity_keypress reads it to
 * swallow the back key.
 */
public static boolean _load;
/**
 * Mirrors the seek bar's touch state, so _playsb_valuechanged seeks only while a finger is on the
 * bar.
 */
public static boolean _press;
/**
 * Theme resource id read from theme.txt by _onCreate. Zero means the default theme is kept.
 */
public static int _theme_value;
/**
 * Created in _process_globals and started at the end of Activity_Create. Until then IsInitialized
 * is false, and the pause and resume subs use that to skip media handling.
 */
public static Timer _timer1;
public Common __c = null;
public ImageViewWrapper _imageview = null;
public LabelWrapper _playbtn = null;
public b4xseekbar _playsb = null;
public MediaPlayerWrapper _mediaplayer = null;
public httpjob _j = null;
public AdViewWrapper _bannerad1 = null;
public PanelWrapper _loadingpnl = null;
public LabelWrapper _processlbl = null;
public circularprogressbar _circularprogressbar1 = null;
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
public ui_d _ui_d = null;
public list_a _list_a = null;
public ui_a _ui_a = null;
public about _about = null;
public apply_b _apply_b = null;
public apply_c _apply_c = null;
public buydm _buydm = null;
public credit _credit = null;
public erroractivity _erroractivity = null;
public imagecrop_a _imagecrop_a = null;
public search_a _search_a = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Looks up the class named main in this package by reflection and calls its static
 * initializeProcessGlobals. Any reflection failure is rethrown unchecked, which stops
 * afterFirstLayout before activity_create is raised.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public static Class<?> getObject() {
		return apply_d.class;
	}

@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one, then passes it
		// to any registered hook.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout, which only reads mostCurrent, targets this
        // instance.
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the sub table and sets
        // the device scale. A later creation instead finishes the earlier instance still kept in
        // previousOne.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.apply_d");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (apply_d).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout has created activityBA and raised
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so the no-title
		// and fullscreen flags come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// The shared activity BA is cleared until afterFirstLayout wraps the new one, so nothing
		// reaches views of a destroyed instance in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity, and it is posted here only when that call returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size so later percentage-based AddView calls use fixed dimensions, and runs
	 * afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		@Override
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
	private void afterFirstLayout() {
        // A stale instance that lost mostCurrent to a newer one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.apply_d");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets view id numbering before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.apply_d", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals (_globals) must exist before activity_create,
        // which uses the wrappers _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (apply_d) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may itself finish the activity or start another one. The resume steps
		// run only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (apply_d) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection so that
        // onCreateOptionsMenu rebuilds from menuItems.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on first use. Items added through addMenuItem become menu entries the next time
		// the options menu is built.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists. Failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that handles the menu itself stops the default build. With no items, returning
		// false shows no menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go to the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises "<eventname>_click" in lower case, with the item title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button raises its own event instead of reaching the base class.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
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
       // The event is raised only when a handler sub exists, avoiding a lookup failure for every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// Returning true marks the click as consumed, so Android does no further handling.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any B4A sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is handled in a posted runnable and reported as
			// consumed at once. Whether the activity finishes is then decided outside the key
			// callback.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are decided synchronously. When the sub does not consume them they
				// fall through to the base class.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled as well as true. Only an explicit false lets the
			// base class see the key-up.
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        
		/**
		 * Raises activity_keypress with the key code. A true or null result consumes the key. A
		 * false result on the back key finishes the activity here, so a sub that returns false
		 * still closes the screen on back.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has created _activity, or for an instance that
        // is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (apply_d) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (apply_d) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, activity_pause is still raised but the instance stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so the next onCreate can finish this
        // hidden instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is never finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first onResume, before layout. In that case
        // afterFirstLayout raises activity_resume itself, so the event is not sent twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            // Holds the activity weakly and runs posted after onResume. It skips the event if
            // another instance became current in between or the activity was collected.
            apply_d current = mostCurrent;
            if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (apply_d) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The runtime dispatches the result to whichever wrapper started the request, then the
		// hook gets the codes without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
	        String permissions[], int[] grantResults) {
		// Raises one activity_permissionresult per permission. A grant result of 0 is
		// PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted entries.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

public void _onCreate() {
    try{
        // The file is expected to hold one integer, a theme resource id. Non-numeric content makes
        // parseInt throw, which is rethrown unchecked.
        if (File.Exists(getFilesDir().toString(), "theme.txt")) {
            _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(), "theme.txt"));
        }
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    // setTheme is applied only for a non-zero id.
    if (_theme_value != 0)
    {
        setTheme(_theme_value);
    }
}
public static void _activity_create(boolean _firsttime) throws Exception{
// The sub runs synchronously up to its first WaitFor or Sleep, and later steps resume from the
// events. parent is null because the subs reach the activity through mostCurrent.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(apply_d parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
apply_d parent;
boolean _firsttime;
int loopLimit;
int loopStep;
int _i = 0;
PanelWrapper _backpanel = null;
LabelWrapper _backk = null;
LabelWrapper _name = null;
CSBuilder _cs = null;
LabelWrapper _love = null;
String _imgn = "";
String _dire = "";
httpjob _job = null;
PanelWrapper _playbg = null;
ColorDrawable _cdw = null;
PanelWrapper _sbg = null;
LabelWrapper _apply = null;
PanelWrapper _applybg = null;
LabelWrapper _restore = null;
PanelWrapper _restorebg = null;
LabelWrapper _openml = null;
PanelWrapper _openmlbg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each loop pass runs one state and picks the next. Returning from resume suspends the sub
    // until the awaited event calls it again. catchState names the state that an exception jumps
    // to, and 0 means rethrow.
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
// The ad helper is initialized once and reused after that.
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
// The blocking progress dialog stays up until state 59, after media setup and a one-second pause.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading data...."),false);
break;

case 5:
this.state = 12;
// Testing mode takes the loop through states 8, 55, 10 and 56. Otherwise it goes straight to
// building the screen.
if (mostCurrent._main._testing) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
break;

case 8:
// logs every entry of _data when testing
this.state = 11;
loopStep = 1;
// Inclusive bounds. Four entries give _i = 0, 1, 2, 3, and an empty array gives a limit of -1, so
// state 55 exits at once.
loopLimit = _data.length-1;
_i = 0;
this.state = 55;
break;

case 10:
this.state = 56;
Common.LogImpl("028049418",_data[_i],0);
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 13;
// The banner loader runs as its own resumable sub and returns at its first wait, so building this
// screen does not wait for the ad.
_load_banner();
(_backpanel = new PanelWrapper()).Initialize(mostCurrent.activityBA,"");
// The header bar spans the full width and 6% of the height. Its 3%-height elevation keeps it above
// later views, while the loading overlay, at 4%, covers it.
mostCurrent._activity.AddView((View)(_backpanel.getObject()),0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_backpanel.setColor(mostCurrent._main._cpaint);
_backpanel.setElevation((float) (Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
(_backk = new LabelWrapper()).Initialize(mostCurrent.activityBA,"Back");
// The back label fills the first 15% of the width at almost full header height. Its event name
// Back sends taps to _back_click.
_backpanel.AddView((View)(_backk.getObject()),0,0,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_backk.setColor(mostCurrent._main._cbtn);
_backk.setTextColor(mostCurrent._main._cpaint);
_backk.setTextSize((float) (18));
_backk.setTypeface(TypefaceWrapper.getFONTAWESOME());
_backk.setGravity(Gravity.CENTER);
_backk.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf060))));
(_name = new LabelWrapper()).Initialize(mostCurrent.activityBA,"");
// _name and _love occupy the same frame. _name is vertically centered, taking its text from
// _data[2], and _love is right-aligned with _data[3], so both read on one line.
_backpanel.AddView((View)(_name.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_name.setColor(mostCurrent._main._cbtn);
_name.setTypeface(TypefaceWrapper.getFONTAWESOME());
_name.setTextSize((float) (18));
_name.setTextColor(mostCurrent._main._ctext);
_name.setGravity(Gravity.CENTER_VERTICAL);
_cs = new CSBuilder();
_name.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_data[2]+"  ")).PopAll().getObject()));
(_love = new LabelWrapper()).Initialize(mostCurrent.activityBA,"");
_backpanel.AddView((View)(_love.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),0,Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_love.setTypeface(TypefaceWrapper.getFONTAWESOME());
_love.setTextSize((float) (18));
_love.setTextColor(mostCurrent._main._ctext);
_love.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
// _data[1] is the base file name shared by the cached .jpg and .mp3 and by the download URLs.
_imgn = _data[1];
_cs = new CSBuilder();
_love.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf004))+" "+_data[3]+" ")).PopAll().getObject()));
mostCurrent._imageview.Initialize(mostCurrent.activityBA,"");
// The preview sits 5% of the width from the left and 6% height + 5% width from the top, 90% wide
// and 25% high.
mostCurrent._activity.AddView((View)(mostCurrent._imageview.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_dire = "";
// The cache folder under _dirdefaultexterinternal is named after the selected button, the same
// segment the download URLs use.
_dire = mostCurrent._realmain._clickbtn;
break;

case 13:
this.state = 18;
// Creates the folder only when it is missing, so the saves in states 26 and 44 have a place to
// write.
if (Common.Not(File.Exists(mostCurrent._main._dirdefaultexterinternal+"/"+_dire,""))) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
File.MakeDir(mostCurrent._main._dirdefaultexterinternal,_dire);
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 36;
// Arms state 23 as the handler for state 21. A missing or unreadable cached image then leads to a
// download instead of a crash.
this.catchState = 23;
this.state = 21;
break;

case 21:
this.state = 36;
this.catchState = 23;
_image_roundcorners(mostCurrent._imageview,mostCurrent._main._dirdefaultexterinternal,_dire+"/"+_imgn+".jpg",Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
break;

case 23:
// the cached image is missing or unreadable, download it
this.state = 24;
this.catchState = 0;
// The job is created with apply_d as its target, so its completion arrives here as jobdone. The
// result is read in state 57.
mostCurrent._j._initialize(processBA,"image",apply_d.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_imgn+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 57;
return;

case 24:
this.state = 35;
// On success the image is saved into the cache and loaded again. A failed download or a second
// load failure finishes this screen and opens the error activity.
if (_job._success) { 
this.state = 26;
}else {
this.state = 34;
}
break;

case 26:
this.state = 27;
_savefile(_job._getinputstream(),mostCurrent._main._dirdefaultexterinternal,_dire+"/"+_imgn+".jpg");
mostCurrent._j._release();
break;

case 27:
this.state = 32;
this.catchState = 31;
this.state = 29;
break;

case 29:
this.state = 32;
this.catchState = 31;
_image_roundcorners(mostCurrent._imageview,mostCurrent._main._dirdefaultexterinternal,_dire+"/"+_imgn+".jpg",Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
break;

case 31:
this.state = 32;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
// _last_activity is set before the switch, and resume returns without a next state, ending this
// sub.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 32:
this.state = 35;
this.catchState = 0;
break;

case 34:
this.state = 35;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 35:
this.state = 36;
break;

case 36:
this.state = 37;
this.catchState = 0;
(_playbg = new PanelWrapper()).Initialize(mostCurrent.activityBA,"");
// The play bar overlaps the bottom 5% of the preview. It starts at 26% height + 5% width and ends
// at 31% height + 5% width, the same line as the image's bottom edge.
mostCurrent._activity.AddView((View)(_playbg.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (26),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
(_cdw = new ColorDrawable()).Initialize(Colors.ARGB((int)(150),(int)(30),(int)(30),(int)(30)),(int) (0));
_playbg.setBackground((Drawable)(_cdw.getObject()));
// Only the bottom two corners are rounded, matching the bottom of the preview it overlays.
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_playbg.getObject()))),0,0,0,0,Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._playbtn.Initialize(mostCurrent.activityBA,"Play");
// The play button is a square of 5% height placed 1% width in, and its taps go to _play_click.
_playbg.AddView((View)(mostCurrent._playbtn.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),0,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._playbtn.setGravity(Gravity.CENTER);
mostCurrent._playbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._playbtn.setTextColor(Colors.White);
mostCurrent._playbtn.setTextSize((float) (23));
mostCurrent._playbtn.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28b))));
(_sbg = new PanelWrapper()).Initialize(mostCurrent.activityBA,"");
// The seek bar area starts right after the play button and takes the rest of the 90% bar width:
// 90%W - (1%W + 5%H).
_playbg.AddView((View)(_sbg.getObject()),(int) (Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),0,(int) (Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-(Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+Common.PerYToCurrent((float) (5),mostCurrent.activityBA))),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Loading the playseekbar layout fills _playsb, so its fields can only be adjusted after this
// call.
_sbg.LoadLayout("playseekbar",mostCurrent.activityBA);
mostCurrent._playsb._mbase.setLeft((int) (0));
mostCurrent._playsb._mbase.setTop((int) (Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._playsb._color1 = mostCurrent._main._cpaint;
mostCurrent._playsb._color2 = Colors.White;
// The first size is made 3 more than the second and the second radius shrinks by 5, relative to
// the values the layout set.
mostCurrent._playsb._size1 = (int) (mostCurrent._playsb._size2+3);
mostCurrent._playsb._radius2 = (int) (mostCurrent._playsb._radius2-5);
Common.LogImpl("028049523",BA.NumberToString(mostCurrent._playsb._radius1),0);
Common.LogImpl("028049524",BA.NumberToString(mostCurrent._playsb._radius2),0);
mostCurrent._playsb._setvalue((int) (0));
// The player is initialized before state 39 loads the cached sound. A missing file is handled the
// same way as the image, through state 41.
mostCurrent._mediaplayer.Initialize();
break;

case 37:
this.state = 54;
this.catchState = 41;
this.state = 39;
break;

case 39:
this.state = 54;
this.catchState = 41;
mostCurrent._mediaplayer.Load(mostCurrent._main._dirdefaultexterinternal,_dire+"/"+_imgn+".mp3");
break;

case 41:
// the cached sound is missing or unreadable, download it
this.state = 42;
this.catchState = 0;
// The same job object is reused for the sound download. It was released after the image was saved.
mostCurrent._j._initialize(processBA,"image",apply_d.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_imgn+".mp3");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 58;
return;

case 42:
this.state = 53;
if (_job._success) { 
this.state = 44;
}else {
this.state = 52;
}
break;

case 44:
this.state = 45;
_savefile(_job._getinputstream(),mostCurrent._main._dirdefaultexterinternal,_dire+"/"+_imgn+".mp3");
mostCurrent._j._release();
break;

case 45:
this.state = 50;
this.catchState = 49;
this.state = 47;
break;

case 47:
this.state = 50;
this.catchState = 49;
mostCurrent._mediaplayer.Load(mostCurrent._main._dirdefaultexterinternal,_dire+"/"+_imgn+".mp3");
break;

case 49:
this.state = 50;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 50:
this.state = 53;
this.catchState = 0;
break;

case 52:
this.state = 53;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 53:
this.state = 54;
break;

case 54:
this.state = -1;
this.catchState = 0;
// Playback loops. The timer then updates the seek bar every second, and a one-second Sleep passes
// before the progress dialog is hidden.
mostCurrent._mediaplayer.setLooping(true);
mostCurrent._mediaplayer.Play();
_timer1.Initialize(processBA,"Timer1",(long) (1000));
_timer1.setInterval((long) (1000));
_timer1.setEnabled(true);
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 59;
return;

case 55:
this.state = 11;
// Handles either loop direction. Here loopStep is always 1, so it loops while _i <= loopLimit.
if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) this.state = 10;
break;

case 56:
this.state = 55;
_i = _i + 0 + loopStep;
break;

case 57:
this.state = 24;
// WaitFor passes the completed job as result[0]. It is kept in _job because the branch states read
// _success from it.
_job = (httpjob) result[0];
break;

case 58:
this.state = 42;
_job = (httpjob) result[0];
break;

case 59:
this.state = -1;
Common.ProgressDialogHide();
_apply = new LabelWrapper();
(_applybg = new PanelWrapper()).Initialize(mostCurrent.activityBA,"Apply");
// Each action button starts off-screen at x = -80% width and slides to x = 0 in 500 ms. The apply
// button's top is 6% + 25% + 2% height + 10% width.
mostCurrent._activity.AddView((View)(_applybg.getObject()),(int) (-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
(_cdw = new ColorDrawable()).Initialize(mostCurrent._main._cpaint,(int) (0));
_applybg.setBackground((Drawable)(_cdw.getObject()));
// The eight values round only the right-hand corners, top-right and bottom-right. The animation
// brings the button in from the left edge.
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_applybg.getObject()))),0,0,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),0,0);
_apply.Initialize(mostCurrent.activityBA,"Apply");
// The inner label keeps a 1%-width top offset and a bottom margin. Its event name Apply sends taps
// to _apply_click.
_applybg.AddView((View)(_apply.getObject()),(int) (0),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_applybg.getWidth()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (_applybg.getHeight()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
(_cdw = new ColorDrawable()).Initialize(mostCurrent._main._cpaint,(int) (0));
_apply.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_apply.getObject()))),0,0,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),0,0);
_cs = new CSBuilder();
_apply.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_apply.setTextColor(Colors.White);
_apply.setText(BA.ObjectToCharSequence("Apply now!"));
_apply.setTextSize((float) (15));
_apply.setGravity(Gravity.CENTER);
// slides the button in from the left
_applybg.SetLayoutAnimated((int) (500),(int) (0),(int) (Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// The 300 ms pause staggers the slide-ins, so each of the three buttons starts its animation after
// the previous one.
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 60;
return;

case 60:
this.state = -1;
_restore = new LabelWrapper();
(_restorebg = new PanelWrapper()).Initialize(mostCurrent.activityBA,"Retore");
// The restore button sits 10% height + 5% width below the apply button's top, at 43% height + 15%
// width. The panel event name Retore routes taps to _retore_click.
mostCurrent._activity.AddView((View)(_restorebg.getObject()),(int) (-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (12),mostCurrent.activityBA)+Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
(_cdw = new ColorDrawable()).Initialize(mostCurrent._main._cpaint,(int) (0));
_restorebg.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_restorebg.getObject()))),0,0,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),0,0);
_restore.Initialize(mostCurrent.activityBA,"Restore");
_restorebg.AddView((View)(_restore.getObject()),(int) (0),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_restorebg.getWidth()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (_restorebg.getHeight()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
(_cdw = new ColorDrawable()).Initialize(mostCurrent._main._cpaint,(int) (0));
_restore.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_restore.getObject()))),0,0,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),0,0);
_cs = new CSBuilder();
_restore.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_restore.setTextColor(Colors.White);
_restore.setText(BA.ObjectToCharSequence("Restore back!"));
_restore.setTextSize((float) (15));
_restore.setGravity(Gravity.CENTER);
_restorebg.SetLayoutAnimated((int) (500),(int) (0),(int) (Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerYToCurrent((float) (12),mostCurrent.activityBA)+Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
Common.Sleep(mostCurrent.activityBA,this,(int) (300));
this.state = 61;
return;

case 61:
this.state = -1;
_openml = new LabelWrapper();
(_openmlbg = new PanelWrapper()).Initialize(mostCurrent.activityBA,"OpenML");
// The third button sits another 10% height + 5% width lower, at 53% height + 20% width. Its taps
// go to _openml_click.
mostCurrent._activity.AddView((View)(_openmlbg.getObject()),(int) (-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerYToCurrent((float) (22),mostCurrent.activityBA)+Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
(_cdw = new ColorDrawable()).Initialize(mostCurrent._main._cpaint,(int) (0));
_openmlbg.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_openmlbg.getObject()))),0,0,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),0,0);
_openml.Initialize(mostCurrent.activityBA,"OpenML");
_openmlbg.AddView((View)(_openml.getObject()),(int) (0),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_openmlbg.getWidth()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (_openmlbg.getHeight()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
(_cdw = new ColorDrawable()).Initialize(mostCurrent._main._cpaint,(int) (0));
_openml.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_openml.getObject()))),0,0,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),0,0);
_cs = new CSBuilder();
_openml.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_openml.setTextColor(Colors.White);
_openml.setText(BA.ObjectToCharSequence("Open MLBB!"));
_openml.setTextSize((float) (15));
_openml.setGravity(Gravity.CENTER);
_openmlbg.SetLayoutAnimated((int) (500),(int) (0),(int) (Common.PerYToCurrent((float) (6),mostCurrent.activityBA)+Common.PerYToCurrent((float) (22),mostCurrent.activityBA)+Common.PerYToCurrent((float) (25),mostCurrent.activityBA)+Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
break;

default:
break;
            }
        }
        catch (Exception e) {
			// A throw with no armed handler escapes resume. Otherwise execution jumps to the
			// handler state and the exception is kept as the last exception.
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// swallows the back key while the progress overlay is shown
return _keycode==KeyCodes.KEYCODE_BACK && _load;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// _timer1 is initialized only once Activity_Create reaches state 54. A pause before that point
// leaves the player untouched.
if (_timer1.IsInitialized()) { 
_timer1.setEnabled(false);
mostCurrent._mediaplayer.Pause();
// A closed screen never resumes, and the next visit makes its own player.
if (_userclosed) { 
mostCurrent._mediaplayer.Release();
 };
 };
// After any pause, activity_resume passes not-first-time into the open-ad call.
_actfirsttime = false;
return "";
}
public static void  _activity_resume() throws Exception{
// Runs synchronously up to the wait for the open-ad result.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(apply_d parent) {
this.parent = parent;
}
apply_d parent;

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
this.state = 8;
// Media handling is skipped until Activity_Create has started the timer.
if (_timer1.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_timer1.setEnabled(true);
break;

case 4:
this.state = 7;
// The play button text equals the glyph _play_click sets when playback starts. Playback resumes
// only if the user had not paused it before leaving.
if ((mostCurrent._playbtn.getText()).equals(BA.ObjectToString(Common.Chr((int) (0xf28b))))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
mostCurrent._mediaplayer.Play();
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 9;
// The second argument is true only when this is not a first run and no interstitial was just
// shown. After Apply or Restore set _iadloaded, the next resume passes false.
mostCurrent._iad._loadopenad(apply_d.getObject(),Common.Not(_actfirsttime) && Common.Not(_iadloaded));
Common.WaitFor("loadopads_finished", processBA, this, null);
this.state = 13;
return;

case 9:
this.state = 12;
// Clearing the flag after the wait lets later resumes pass true again.
if (_iadloaded) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
_iadloaded = false;
break;

case 12:
this.state = -1;
break;

case 13:
this.state = 9;
break;

default:
break;
            }
        }
        
    }
}
public static void  _apply_click() throws Exception{
ResumableSub_Apply_Click rsub = new ResumableSub_Apply_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Apply_Click extends BA.ResumableSub {
public ResumableSub_Apply_Click(apply_d parent) {
this.parent = parent;
}
apply_d parent;
String[] locations;
int locationCount;
int locationIndex;
boolean _applyok = false;
String _typee = "";
String _dlid = "";
httpjob _job = null;
String[] _applydata = null;
String _location = "";
Phone _ph = null;
CSBuilder _cs = null;
String[] _userdata = null;
int _rs = 0;
IntentWrapper _it = null;
PackageManagerWrapper _pm = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// Marks that an interstitial is in play, so the next activity_resume sees the flag set.
_iadloaded = true;
mostCurrent._iad._loadiads(apply_d.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 56;
return;

case 1:
this.state = 55;
// _applyok is set true in state 56 right after the interstitial wait, so this branch runs once the
// ad step finishes.
if (_applyok) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// The overlay sets _load, which blocks the back key until state 23 removes it.
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Downloading data ..."));
// The bar jumps to a random value in the Rnd(20, 40) range. The shown percentages follow stages,
// not the real download progress.
mostCurrent._circularprogressbar1._setvalue((float) (Common.Rnd((int) (20),(int) (40))));
mostCurrent._j._initialize(processBA,"Unity",apply_d.getObject());
// The data file URL is resource + selected button + "/" + _data[1] + ".unity3d". Completion
// arrives as jobdone in state 57.
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_dlid+".unity3d");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 57;
return;

case 4:
this.state = 54;
if (_job._success) { 
this.state = 6;
}else {
this.state = 53;
}
break;

case 6:
this.state = 7;
// The download is saved under the fixed name data.unity3d in internal storage. Every copy below
// reads from that file, and state 19 deletes it.
_savefile(_job._getinputstream(),File.getDirInternal(),"data.unity3d");
mostCurrent._j._release();
break;

case 7:
this.state = 51;
this.catchState = 50;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 50;
// The list of target paths for the selected type comes from _main._applydata. An exception from
// here to state 48 goes to state 50, the error activity.
_applydata = (String[]) mostCurrent._main._applydata.Get(_typee);
break;

case 10:
// copies the downloaded file to every target location
this.state = 19;
locations = _applydata;
locationIndex = 0;
// With an empty array, state 58 skips straight to state 19, so nothing is copied but the server
// call still runs.
locationCount = locations.length;
this.state = 58;
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
// When _isapi30 is set the copy goes through the storage helper. Otherwise a "cp -f" shell command
// overwrites the target.
if (mostCurrent._main._isapi30) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
// _getfilepath splits the full target path into the two parts _filecopy1 takes.
mostCurrent._main._storage._filecopy1(File.getDirInternal(),"/data.unity3d",mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_location)[(int) (0)],mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_location)[(int) (1)]);
break;

case 17:
this.state = 18;
_ph = new Phone();
// Shell output and errors are not captured. The command line is also logged.
_ph.Shell("cp -f "+File.getDirInternal()+"/data.unity3d "+mostCurrent._main._applysource+_location,(String[])(Common.Null),(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("028835867","cp -f "+File.getDirInternal()+"/data.unity3d "+mostCurrent._main._applysource+_location,Colors.Yellow);
break;

case 18:
this.state = 59;
break;

case 19:
this.state = 20;
// The temp file is removed once every location has been handled.
File.Delete(File.getDirInternal(),"data.unity3d");
mostCurrent._j._initialize(processBA,"apply",apply_d.getObject());
// Posts uid, serial, the selected type and rid = _data[0] to _applyer. The reply is read as a
// <br>-separated record in state 26.
mostCurrent._j._download2(mostCurrent._main._applyer,new String[]{"uid",mostCurrent._main._uid,"serial",mostCurrent._main._serial,"type",mostCurrent._realmain._clickbtn,"rid",_data[(int) (0)]});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 60;
return;

case 20:
this.state = 23;
// Polls once a second until the bar reports 100, which state 60 sets after the server call.
if (mostCurrent._circularprogressbar1._gettext()!=100) { 
this.state = 22;
}
break;

case 22:
this.state = 20;
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 61;
return;

case 23:
this.state = 24;
// The overlay and its children are removed. Clearing _load returns the back key to normal.
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_load = false;
_cs = new CSBuilder();
break;

case 24:
this.state = 48;
if (_job._success) { 
this.state = 26;
}else {
this.state = 47;
}
break;

case 26:
this.state = 27;
// The reply fields are 0 status, 1 coin value, 2 count value, 3 message title or NONE, and 4 the
// message body in the token format of _format_string.
_userdata = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
break;

case 27:
this.state = 45;
// Any status other than Success, like a failed request, finishes this screen and opens the error
// activity.
if ((_userdata[(int) (0)]).equals("Success")) { 
this.state = 29;
}else {
this.state = 44;
}
break;

case 29:
this.state = 30;
mostCurrent._main._coin = _userdata[(int) (1)];
mostCurrent._main._tacount = _userdata[(int) (2)];
break;

case 30:
this.state = 33;
// A title of NONE skips the server message. Otherwise the body is formatted by _format_string and
// shown, and the flow waits until it is dismissed.
if (!(_userdata[(int) (3)]).equals("NONE")) { 
this.state = 32;
}
break;

case 32:
this.state = 33;
Common.LogImpl("028835894","OK",0);
Common.Msgbox2Async(BA.ObjectToCharSequence(_format_string(_userdata[(int) (4)]).getObject()),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(_userdata[(int) (3)])).PopAll().getObject()),"Got it","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 62;
return;

case 33:
this.state = 42;
// Whether the success dialog offers to open the other app depends on whether its package is
// installed.
if (_havepackage(mostCurrent._main._mlpackage)) { 
this.state = 35;
}else {
this.state = 41;
}
break;

case 35:
this.state = 36;
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully change your "+mostCurrent._realmain._clickbtn+" background.\nOpen Mobile Legends!"),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Open","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 63;
return;

case 36:
this.state = 39;
// Only the positive button launches the app's start intent. Cancel just ends the flow.
if (_rs==DialogResponse.POSITIVE) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
_it = new IntentWrapper();
_pm = new PackageManagerWrapper();
_it = _pm.GetApplicationIntent(mostCurrent._main._mlpackage);
Common.StartActivity(processBA,(Object)(_it.getObject()));
break;

case 39:
this.state = 42;
break;

case 41:
this.state = 42;
// This dialog is not awaited, so the sub ends while it is still showing.
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully change your "+mostCurrent._realmain._clickbtn+" background."),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Ok","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
break;

case 42:
this.state = 45;
break;

case 44:
this.state = 45;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 45:
this.state = 48;
break;

case 47:
this.state = 48;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 48:
this.state = 51;
break;

case 50:
this.state = 51;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 51:
this.state = 54;
this.catchState = 0;
break;

case 53:
this.state = 54;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 54:
this.state = 55;
break;

case 55:
this.state = -1;
break;

case 56:
this.state = 1;
// _typee selects the target paths and _dlid, taken from _data[1], names the file to download.
_applyok = true;
_typee = mostCurrent._realmain._clickbtn;
_dlid = _data[(int) (1)];
break;

case 57:
this.state = 4;
_job = (httpjob) result[0];
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Applying data ..."));
// After the download completes the bar moves to a random value in the Rnd(50, 70) range before
// copying starts.
mostCurrent._circularprogressbar1._setvalue((float) (Common.Rnd((int) (50),(int) (70))));
break;

case 58:
this.state = 19;
if (locationIndex < locationCount) {
this.state = 12;
_location = locations[locationIndex];
}
break;

case 59:
this.state = 58;
locationIndex++;
break;

case 60:
this.state = 20;
_job = (httpjob) result[0];
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
// Setting 100 here ends the polling loop in states 20 and 22.
mostCurrent._circularprogressbar1._setvalue((float) (100));
break;

case 61:
this.state = 20;
break;

case 62:
this.state = 33;
break;

case 63:
this.state = 36;
_rs = (Integer) result[0];
break;

default:
break;
            }
        }
        catch (Exception e) {
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * Finds the largest text size at which the label's text still fits its height. Both loops rely on
 * _checksize, which returns true when the text overflows at a given size and leaves that size set
 * on the label.
 */
public static String  _autosizetext(LabelWrapper _lbl,String _txt) throws Exception{
float _min = 0f;
float _max = 0f;
float _current = 0f;
boolean _multi = false;
_lbl.setText(BA.ObjectToCharSequence(_txt));
_min = (float) (1);
_max = (float) (2);
_multi = _lbl.getText().contains(Common.CRLF);
// grows the upper bound until the text no longer fits
while (Common.Not(_checksize(_lbl,_max,_multi))) {
_min = _max;
_max = (float) (_max+100);
 }
;
// binary search between the bounds
while (true) {
// If the text first overflows at 30, the search grows to 2..102 and halves the range until both
// sides of the midpoint are within 1, for example at 29.7. It then sets that value minus 1. Text
// that overflows even at 2 ends at 0.5.
_current = (float) ((_max+_min)/(double)2);
if (_current-_min>1 || _max-_current>1) { 
if (_checksize(_lbl,_current,_multi)) { 
_max = _current;
 }else {
_min = _current;
 };
 }else {
// The minus one keeps a small margin under the measured limit.
_lbl.setTextSize((float) (_current-1));
_lbl.Invalidate();
return "";
 };
 }
}
public static String  _autosizetextwithmax(LabelWrapper _lbl,String _txt,int _max) throws Exception{
_autosizetext(_lbl,_txt);
// The cap is applied after the fit, so the label gets the smaller of the fitted size and _max.
if (_lbl.getTextSize()>_max) { 
_lbl.setTextSize((float) (_max));};
return "";
}
public static String  _back_click() throws Exception{
// Closes this screen, and Android returns to the previous one.
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad1_onadclosed() throws Exception{
Common.LogImpl("030343169","AdView_onAdClosed",0);
return "";
}
public static String  _bannerad1_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("030146561","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// A failed banner also delivers BannerAd1_onAdLoaded, so the WaitFor in Load_Banner always ends.
Common.CallSubDelayed(processBA,apply_d.getObject(),"BannerAd1_onAdLoaded");
return "";
}
public static String  _bannerad1_onadleftapplication() throws Exception{
Common.LogImpl("030277633","AdView_onAdLeftApplication",0);
return "";
}
public static String  _bannerad1_onadloaded() throws Exception{
Common.LogImpl("030081025","AdView_onAdLoaded",0);
return "";
}
public static String  _bannerad1_onadopened() throws Exception{
Common.LogImpl("030212097","AdView_onAdOpened",0);
return "";
}
/**
 * Sets the size on the label as a side effect and compares the measured text height with the label
 * height. True means the text overflows.
 */
public static boolean  _checksize(LabelWrapper _lbl,float _txtsize,boolean _multi) throws Exception{
StringUtils _sa = null;
_lbl.setTextSize(_txtsize);
_sa = new StringUtils();
if (_multi) { 
try {
// In multi-line mode a measuring failure counts as overflow. This pushes the autosize search
// toward smaller sizes instead of failing.
return _sa.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
return true;
 }
 }
return _sa.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
}
/**
 * Builds styled text from bracket tokens: [bold], [append:text], [color:r:g:b], [pop] and
 * [popall]. Unknown tokens are skipped. The text must contain [popall], or indexOf returns -1 and
 * substring throws.
 */
public static CSBuilder  _format_string(String _text) throws Exception{
boolean _running = false;
CSBuilder _temp = null;
int _start = 0;
int _end = 0;
String _stre = "";
_running = true;
_temp = new CSBuilder();
_temp.Initialize();
_temp.Typeface(TypefaceWrapper.getFONTAWESOME());
_start = 0;
_end = (int) (0);
// reads "[command]" tokens until "[popall]"
while (_running) {
// For "[bold][append:Hi][popall]" the first pass reads positions 1 to 5 (bold). The second reads
// from 7 up to the ] at 16 (append:Hi), and the third reads popall and stops.
_start = (int) (_text.indexOf("[",_end)+1);
_end = (int) (_text.indexOf("]",(int) (_end+1)));
_stre = _text.substring(_start,_end);
if (_stre.equals("bold")) {
_temp.Bold();
}
else if (_stre.startsWith("append")) {
// Only the part between the first and second colon is appended, so appended text cannot contain a
// colon.
_temp.Append(BA.ObjectToCharSequence(Regex.Split(":",_stre)[(int) (1)]));
}
else if (_stre.startsWith("color")) {
String[] _spl = Regex.Split(":",_stre);
// The channel values are parsed as doubles and truncated, so "color:255:0:0" gives red.
_temp.Color(Colors.RGB((int) (Double.parseDouble(_spl[(int) (1)])),(int) (Double.parseDouble(_spl[(int) (2)])),(int) (Double.parseDouble(_spl[(int) (3)]))));
}
else if (_stre.equals("pop")) {
_temp.Pop();
}
else if (_stre.equals("popall")) {
_running = false;
}
 }
;
// A fixed marker in the paint color is appended after the parsed text, and every style still open
// is closed.
return _temp.Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("___ATA___")).PopAll();
}
public static int  _getaddviewheight() throws Exception{
float _bheight = 0f;
// Converts the screen height to dips. For example, 1920 px at scale 3 is 640, which falls in the
// middle band and gives 50 dip.
_bheight = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
if (_bheight<=400) { 
return Common.DipToCurrent((int) (32));
 }else if(_bheight>400 && _bheight<=720) { 
return Common.DipToCurrent((int) (50));
 }else if(_bheight>720) { 
return Common.DipToCurrent((int) (90));
 }else {
// Every real number falls in one of the bands above. This branch can only be reached by a NaN
// height.
return (int) (0);
 }
}
/**
 * Allocates the view and helper wrappers that Activity_Create and the click subs fill in.
 * afterFirstLayout calls it before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview = new ImageViewWrapper();
mostCurrent._playbtn = new LabelWrapper();
mostCurrent._playsb = new b4xseekbar();
mostCurrent._mediaplayer = new MediaPlayerWrapper();
mostCurrent._j = new httpjob();
mostCurrent._bannerad1 = new AdViewWrapper();
mostCurrent._loadingpnl = new PanelWrapper();
mostCurrent._processlbl = new LabelWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar();
_load = false;
mostCurrent._nadload = new PanelWrapper();
mostCurrent._nuad1 = new NativeAdWrapper();
mostCurrent._iad = new ata_ads();
_actfirsttime = false;
_iadloaded = true;
return "";
}
/**
 * Compares the given name against every installed package, ignoring case, and returns whether any
 * matched. The loop does not stop at the first match.
 */
public static boolean  _havepackage(String _package) throws Exception{
PackageManagerWrapper _pack = null;
List _list = null;
int _i = 0;
boolean _return = false;
_pack = new PackageManagerWrapper();
_list = new List();
_list = _pack.GetInstalledPackages();
_i = 0;
_return = false;
{
final int step4 = 1;
final int limit4 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if ((BA.ObjectToString(_list.Get(_i))).toUpperCase().equals(_package.toUpperCase())) { 
_return = true;
 };
 }
};
return _return;
}
/**
 * Loads the file sampled near screen size, scales it to the image view's current width and height,
 * and rounds its corners by _radius pixels. The view must already be laid out with its final size.
 */
public static String  _image_roundcorners(ImageViewWrapper _imv,String _dir,String _filename,int _radius) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
RSImageEffects _imageeffects = null;
RSImageProcessing _ip = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_imageeffects = new RSImageEffects();
_ip = new RSImageProcessing();
_ip.Initialize();
// A missing or unreadable file throws here. Activity_Create relies on that to trigger a download.
_bmp = Common.LoadBitmapSample(_dir,_filename,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_imv.setBitmap(_imageeffects.RoundCorner(((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _ip.createScaledBitmap(_bmp.getObject(),_imv.getWidth(),_imv.getHeight(),false))).getObject(),_radius));
return "";
}
/**
 * Empty subs give the WaitFor calls in this activity event names to wait on. The event's arguments
 * reach the waiting sub as result.
 */
public static void  _inputlist_result(int _index) throws Exception{
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _loadiads_finished() throws Exception{
}
public static void  _loadopads_finished() throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _load_banner() throws Exception{
ResumableSub_Load_Banner rsub = new ResumableSub_Load_Banner(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Load_Banner extends BA.ResumableSub {
public ResumableSub_Load_Banner(apply_d parent) {
this.parent = parent;
}
apply_d parent;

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
// No banner is added when _isnoads is set, and the sub ends immediately.
if (Common.Not(mostCurrent._main._isnoads)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._bannerad1.Initialize(mostCurrent.activityBA,"BannerAd1",mostCurrent._main._badsid,mostCurrent._bannerad1.SIZE_ADAPTIVE(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
// The adaptive banner spans the full width and sits flush with the bottom: its top is 100% height
// minus the ad height.
mostCurrent._activity.AddView((View)(mostCurrent._bannerad1.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA)),mostCurrent._bannerad1.getAdWidth(mostCurrent.activityBA),mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA));
mostCurrent._bannerad1.LoadAd();
// This waits for either load or failure, because the failure handler posts the loaded event too.
Common.WaitFor("bannerad1_onadloaded", processBA, this, null);
this.state = 5;
return;

case 4:
this.state = -1;
break;

case 5:
this.state = 4;
break;

default:
break;
            }
        }
        
    }
}
/**
 * Loads a native ad into _loadpnl. _normal chooses the tall layout, and false gives the compact
 * one used by the loading overlay. If the ad fails to load, the panel keeps whatever it showed
 * before.
 */
public static void  _loadnad(PanelWrapper _loadpnl,boolean _normal) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(apply_d parent,PanelWrapper _loadpnl,boolean _normal) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
}
apply_d parent;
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
if (Common.Not(mostCurrent._main._isnoads)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
(_videooptions = new VideoOptionsBuilderWrapper()).Initialize().setStartMuted(true);
(_adoptions = new NativeAdOptionsBuilderWrapper()).Initialize().setAdChoicesPlacement(1).setVideoOptions(_videooptions).setRequestMultipleImages(true);
// The ad starts muted, asks for multiple images, and places its choices icon by option 1. Its
// callbacks arrive under the NativeAd prefix.
mostCurrent._nuad1.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nuad1.WithAdOptions(_adoptions);
mostCurrent._nuad1.Load(mostCurrent._main._nadsid);
// The NativeAd callbacks post Nadload_Result with true on load and false on failure, and state 15
// reads that flag.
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
_loadpnl.RemoveAllViews();
// The panel's placeholder is cleared, and the built ad view fills it under the labels added next.
_loadpnl.AddView(mostCurrent._nuad1.getAdView().build(),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight());
(_adlabel = new LabelWrapper()).Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(Colors.White);
_adlabel.setGravity(Gravity.CENTER);
_adlabel.setTextSize((float) (10));
(_headlineview = new LabelWrapper()).Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getHeadline()));
_headlineview.setTextSize((float) (16));
_headlineview.setTextColor(mostCurrent._main._ctext);
_headlineview.setGravity(Gravity.CENTER);
// The headline and call-to-action labels are registered with the ad view so it treats them as the
// ad's own fields.
mostCurrent._nuad1.getAdView().setHeadlineView((View)(_headlineview.getObject()));
(_cta = new LabelWrapper()).Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(mostCurrent._nuad1.getAdData().getCallToAction()));
_cta.setTextColor(mostCurrent._main._ctext);
(_cdw = new ColorDrawable()).Initialize(mostCurrent._main._cbtn,(int) (0));
_cta.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject()))),0,0,0,0,Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_cta.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_cta.setTextSize((float) (18));
_cta.setGravity(Gravity.CENTER);
mostCurrent._nuad1.getAdView().setCallToActionView((View)(_cta.getObject()));
(_mediaview = new MediaViewWrapper()).Initialize(processBA);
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
// Tall layout: headline strip at the top, call to action from 20% height down, media view between
// the two.
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_adlabel.getObject()))),Colors.RGB((int) (251),(int) (179),(int) (32)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_cta.getHeight()));
_loadpnl.setColor(mostCurrent._main._cbtn);
break;

case 11:
this.state = 12;
_adlabel.setColor(Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// Compact layout: headline in a 6%-height strip at the bottom, leaving 20% width on its right for
// the call-to-action button, and media filling everything above.
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (_headlineview.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_headlineview.getHeight()-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_headlineview.getHeight()));
_cta.setTextColor(mostCurrent._main._ctext);
_setcolor((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject()))),mostCurrent._main._cpaint,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_loadpnl.setColor(mostCurrent._main._clg);
break;

case 12:
this.state = 13;
// Brought to front because the ad view and media view were added in an order that could cover
// them.
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
// Both labels are fitted to their frames and capped at size 15.
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
// Runs last, once every registered view is in place.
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
 * Builds a full-screen dimmed overlay with a progress bar and a status label. It sets _load so the
 * back key is ignored until the caller removes the overlay.
 */
public static String  _loadprogress() throws Exception{
PanelWrapper _cprogress = null;
ImageViewWrapper _imv = null;
_load = true;
// The event name Nothing sends taps to the empty _nothing_click, so touches do not reach the views
// underneath.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(Colors.ARGB((int)(150),(int)(10),(int)(10),(int)(10)));
// An elevation of 4% height places the overlay above the header, which uses 3%.
mostCurrent._loadingpnl.setElevation((float) (Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_cprogress = new PanelWrapper();
_cprogress.Initialize(mostCurrent.activityBA,"");
// The progress panel starts at 10% width and 46% height and is (8% height + 5% width) wide. The
// status label fills the rest of the 80%-wide row to its right.
mostCurrent._loadingpnl.AddView((View)(_cprogress.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
_cprogress.LoadLayout("cprogress",mostCurrent.activityBA);
_cprogress.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(mostCurrent._processlbl.getObject()),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA))),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(mostCurrent._main._ctext);
mostCurrent._processlbl.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.setTextSize((float) (17));
mostCurrent._circularprogressbar1._base_resize((int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)));
mostCurrent._circularprogressbar1._setfillcolor(mostCurrent._main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(mostCurrent._main._clg);
mostCurrent._circularprogressbar1._settextsize((int) (15));
mostCurrent._circularprogressbar1._setstrokewidth((float) (Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)));
mostCurrent._circularprogressbar1._settextcolor(mostCurrent._main._ctext);
// With ads enabled, a native ad panel 80% wide and 28% high starts at 32% height. The progress row
// then moves down to its bottom edge at 60% height.
if (Common.Not(mostCurrent._main._isnoads)) { 
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(mostCurrent._nadload.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)-Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._nadload.setColor(mostCurrent._main._cbtn);
_imv = new ImageViewWrapper();
_imv.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((View)(_imv.getObject()),(int) (0),(int) (0),mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
// placeholder image shown until the native ad arrives
_image_roundcorners(_imv,File.getDirAssets(),"YourAD.png",(int) (0));
// The compact layout is requested. The call returns at its first wait, so the overlay appears at
// once.
_loadnad(mostCurrent._nadload,false);
_cprogress.setTop(mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight());
mostCurrent._processlbl.setTop(_cprogress.getTop());
 };
return "";
}
public static String  _nativead_onadclosed() throws Exception{
Common.LogImpl("029949953","NativeAd_onAdClosed",0);
return "";
}
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("029753345","NativeAd_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// Resolves the WaitFor in LoadNAD with false.
Common.CallSubDelayed2(processBA,apply_d.getObject(),"Nadload_Result",(Object)(false));
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
Common.LogImpl("029884417","NativeAd_onAdLeftApplication",0);
return "";
}
public static String  _nativead_onadloaded() throws Exception{
Common.LogImpl("029687809","NativeAd_onAdLoaded",0);
Common.LogImpl("029687810","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()),0);
// Resolves the same wait with true, after logging two fields of the ad data.
Common.CallSubDelayed2(processBA,apply_d.getObject(),"Nadload_Result",(Object)(true));
return "";
}
public static String  _nativead_onadopened() throws Exception{
Common.LogImpl("029818881","NativeAd_onAdOpened",0);
return "";
}
public static void  _nadload_result(boolean _loaded) throws Exception{
}
public static String  _nothing_click() throws Exception{
return "";
}
/**
 * Offers to open the app named by _main._mlpackage when it is installed. Otherwise it shows an
 * apology dialog.
 */
public static void  _openml_click() throws Exception{
ResumableSub_OpenML_Click rsub = new ResumableSub_OpenML_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_OpenML_Click extends BA.ResumableSub {
public ResumableSub_OpenML_Click(apply_d parent) {
this.parent = parent;
}
apply_d parent;
CSBuilder _cs = null;
int _rs = 0;
IntentWrapper _it = null;
PackageManagerWrapper _pm = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_cs = new CSBuilder();
break;

case 1:
this.state = 10;
if (_havepackage(mostCurrent._main._mlpackage)) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to open Mobile Legends?"),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Open MLBB!")).PopAll().getObject()),"Open","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;

case 4:
this.state = 7;
if (_rs==DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_it = new IntentWrapper();
_pm = new PackageManagerWrapper();
_it = _pm.GetApplicationIntent(mostCurrent._main._mlpackage);
Common.StartActivity(processBA,(Object)(_it.getObject()));
break;

case 7:
this.state = 10;
break;

case 9:
this.state = 10;
Common.Msgbox2Async(BA.ObjectToCharSequence("We can't open Mobile Legends right now!"),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Sorry!")).PopAll().getObject()),"Ok","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
break;

case 10:
this.state = -1;
break;

case 11:
this.state = 4;
_rs = (Integer) result[0];
break;

default:
break;
            }
        }
        
    }
}
public static String  _play_click() throws Exception{
// A player that is initialized and playing is paused. In any other state, including not yet
// initialized, the button switches to its playing glyph and Play is called.
if (mostCurrent._mediaplayer.IsInitialized() && mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Pause();
mostCurrent._playbtn.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf144))));
 }else {
mostCurrent._playbtn.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf28b))));
mostCurrent._mediaplayer.Play();
 };
return "";
}
public static String  _playsb_touchstatechanged(boolean _state) throws Exception{
// The seek bar reports touch-down as true and release as false.
_press = _state;
return "";
}
public static String  _playsb_valuechanged(int _value) throws Exception{
// seeks only while the user drags the bar
if (_press) { 
// The value is a percentage. With a 200000 ms track, a value of 40 seeks to 200000 / 100 * 40 =
// 80000 ms.
mostCurrent._mediaplayer.setPosition((int) (mostCurrent._mediaplayer.getDuration()/(double)100*_value));};
return "";
}
/**
 * Process-wide defaults, set once per process before any activity runs.
 */
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
// _data starts empty. Filling an empty array has no effect, so the screen expects the array to be
// filled elsewhere before it starts.
_data = new String[(int) (0)];
Arrays.fill(_data,"");
_press = false;
_timer1 = new Timer();
return "";
}
/**
 * Restores each target path of a type from its backup copy on the server. The choice of type
 * depends on the selected button.
 */
public static void  _retore_click() throws Exception{
ResumableSub_Retore_Click rsub = new ResumableSub_Retore_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Retore_Click extends BA.ResumableSub {
public ResumableSub_Retore_Click(apply_d parent) {
this.parent = parent;
}
apply_d parent;
String[] locations;
int locationCount;
int locationIndex;
boolean _applyok = false;
List _longcur = null;
int _index = 0;
String _typee = "";
int _maxvalue = 0;
String[] _applydata = null;
String _location = "";
httpjob _job = null;
Phone _ph = null;
CSBuilder _cs = null;
int _rs = 0;
IntentWrapper _it = null;
PackageManagerWrapper _pm = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_iadloaded = true;
mostCurrent._iad._loadiads(apply_d.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 54;
return;

case 1:
this.state = 14;
// LoadingText asks the user to pick Loading or Common. OrderPic uses _data[2], and any other
// button uses its own name.
if (mostCurrent._realmain._clickbtn.equals("LoadingText")) { 
this.state = 3;
}else if(mostCurrent._realmain._clickbtn.equals("OrderPic")) { 
this.state = 11;
}else {
this.state = 13;
}
break;

case 3:
this.state = 4;
_longcur = new List();
// The list index arrives through inputlist_result and is read in state 55.
Common.InputListAsync(_longcur = Common.ArrayToList(new Object[]{(Object)("Loading"),(Object)("Common")}),BA.ObjectToCharSequence("Select background type"),-1,processBA,true);
Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 55;
return;

case 4:
this.state = 9;
// Cancelling clears _applyok, which state 14 then uses to skip all restore work.
if (_index!=DialogResponse.CANCEL) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_typee = BA.ObjectToString(_longcur.Get(_index));
break;

case 8:
this.state = 9;
_applyok = false;
break;

case 9:
this.state = 14;
break;

case 11:
this.state = 14;
_typee = _data[(int) (2)];
break;

case 13:
this.state = 14;
_typee = mostCurrent._realmain._clickbtn;
break;

case 14:
this.state = 53;
// _applyok was set true in state 54 and is false only after a cancelled choice.
if (_applyok) {
this.state = 16;
}
break;

case 16:
this.state = 17;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Downloading data ..."));
mostCurrent._circularprogressbar1._setvalue((float) (Common.Rnd((int) (20),(int) (40))));
// After each backup download the bar shows this random value in the Rnd(70, 80) range, so repeated
// downloads do not move it further.
_maxvalue = Common.Rnd((int) (70),(int) (80));
// The restore uses the same location list as Apply. Each location name is also the backup file's
// path under resource + "Backup/".
_applydata = (String[]) mostCurrent._main._applydata.Get(_typee);
break;

case 17:
// restores every location from its backup
this.state = 38;
locations = _applydata;
locationIndex = 0;
locationCount = locations.length;
this.state = 56;
break;

case 19:
this.state = 20;
mostCurrent._j._initialize(processBA,"Unity",apply_d.getObject());
// Each location is downloaded and copied on its own before the next one starts. A failed download
// opens the error activity and ends the restore partway through.
mostCurrent._j._download(mostCurrent._main._resource+"Backup/"+_location);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 58;
return;

case 20:
this.state = 37;
if (_job._success) { 
this.state = 22;
}else {
this.state = 36;
}
break;

case 22:
this.state = 23;
_savefile(_job._getinputstream(),File.getDirInternal(),"data.unity3d");
mostCurrent._j._release();
break;

case 23:
this.state = 34;
// The copy and delete for this location are guarded by state 33, which opens the error activity.
// state 34 disarms the guard again.
this.catchState = 33;
this.state = 25;
break;

case 25:
this.state = 26;
this.catchState = 33;
break;

case 26:
this.state = 31;
if (mostCurrent._main._isapi30) { 
this.state = 28;
}else {
this.state = 30;
}
break;

case 28:
this.state = 31;
mostCurrent._main._storage._filecopy1(File.getDirInternal(),"/data.unity3d",mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_location)[(int) (0)],mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_location)[(int) (1)]);
break;

case 30:
this.state = 31;
_ph = new Phone();
_ph.Shell("cp -f "+File.getDirInternal()+"/data.unity3d "+mostCurrent._main._applysource+_location,(String[])(Common.Null),(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("028901417","cp -f "+File.getDirInternal()+"/data.unity3d "+mostCurrent._main._applysource+_location,Colors.Yellow);
break;

case 31:
this.state = 34;
// The temp file is removed after each location, so the next download starts with a fresh
// data.unity3d.
File.Delete(File.getDirInternal(),"data.unity3d");
break;

case 33:
this.state = 34;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 34:
this.state = 37;
this.catchState = 0;
break;

case 36:
this.state = 37;
mostCurrent._erroractivity._last_activity = apply_d.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
return;

case 37:
this.state = 57;
break;

case 38:
this.state = 39;
// Unlike Apply, there is no server call after the copies. The bar goes straight to 100 and the
// overlay closes once the polling sees it.
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
break;

case 39:
this.state = 42;
if (mostCurrent._circularprogressbar1._gettext()!=100) {
this.state = 41;
}
break;

case 41:
this.state = 39;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 59;
return;

case 42:
this.state = 43;
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
// Clearing _load re-enables the back key.
_load = false;
_cs = new CSBuilder();
break;

case 43:
this.state = 52;
if (_havepackage(mostCurrent._main._mlpackage)) { 
this.state = 45;
}else {
this.state = 51;
}
break;

case 45:
this.state = 46;
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully restore your "+mostCurrent._realmain._clickbtn+" background.\nOpen Mobile Legends!"),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Open","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 60;
return;

case 46:
this.state = 49;
if (_rs==DialogResponse.POSITIVE) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
_it = new IntentWrapper();
_pm = new PackageManagerWrapper();
_it = _pm.GetApplicationIntent(mostCurrent._main._mlpackage);
Common.StartActivity(processBA,(Object)(_it.getObject()));
break;

case 49:
this.state = 52;
break;

case 51:
this.state = 52;
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully restore your "+mostCurrent._realmain._clickbtn+" background."),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Ok","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
break;

case 52:
this.state = 53;
break;

case 53:
this.state = -1;
break;

case 54:
this.state = 1;
_applyok = true;
break;

case 55:
this.state = 4;
_index = (Integer) result[0];
break;

case 56:
this.state = 38;
if (locationIndex < locationCount) {
this.state = 19;
_location = locations[locationIndex];
}
break;

case 57:
this.state = 56;
locationIndex++;
break;

case 58:
this.state = 20;
_job = (httpjob) result[0];
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Restoring data ..."));
mostCurrent._circularprogressbar1._setvalue((float) (_maxvalue));
break;

case 59:
this.state = 39;
break;

case 60:
this.state = 46;
_rs = (Integer) result[0];
break;

default:
break;
            }
        }
        catch (Exception e) {
			if (catchState == 0) throw e;
			state = catchState;
			processBA.setLastException(e);
		}
    }
}
}
/**
 * Writes the stream to _dir/_filename. Passing false to OpenOutput replaces any existing file
 * instead of appending.
 */
public static String  _savefile(File.InputStreamWrapper _is,String _dir,String _filename) throws Exception{
File.OutputStreamWrapper _os = null;
_os = new File.OutputStreamWrapper();
_os = File.OpenOutput(_dir,_filename,false);
try {
File.Copy2((java.io.InputStream)(_is.getObject()),(java.io.OutputStream)(_os.getObject()));
} finally {
// The output is closed even when the copy throws, so the file is not left open. The exception
// still propagates to the caller.
_os.Close();
}
return "";
}
/**
 * Replaces the view's background with a solid color whose corners are rounded by _corner pixels.
 */
public static String  _setcolor(ConcreteViewWrapper _v,int _xcolor,int _corner) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(_xcolor,_corner);
_v.setBackground((Drawable)(_cd.getObject()));
return "";
}
/**
 * The eight values go to setCornerRadii as x,y pairs for top-left, top-right, bottom-right and
 * bottom-left. For example, (0,0,r,r,r,r,0,0) rounds only the top-right and bottom-right corners.
 */
public static String  _setcornerradii(ConcreteViewWrapper _v,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// Wraps the current background so setCornerRadii can be called on it by name.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
// The method is called by name, and only a GradientDrawable background has setCornerRadii.
if (_v.getBackground() instanceof GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty})});
 };
return "";
}
public static String  _timer1_tick() throws Exception{
// Maps the play position to 0..100. 30000 ms into a 120000 ms track gives 25. A zero duration
// makes the division NaN, and the int cast turns that into 0.
mostCurrent._playsb._setvalue((int) ((mostCurrent._mediaplayer.getPosition()/(double)mostCurrent._mediaplayer.getDuration())*100));
return "";
}
}
