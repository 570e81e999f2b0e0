/*
 * Shows a full-screen list of entries for the section whose name is held in realmain._clickbtn. On
 * create, the lifecycle code builds one process-wide BA, waits until the root layout has a
 * non-zero size, and then raises the script events globals, activity_create and activity_resume in
 * that order. activity_create runs as a resumable state machine: it downloads a "<br>"-separated
 * list, builds one row per record with a cached or freshly downloaded image, and slides the list
 * in after a one-second pause. Tapping a row reads the record stored in its tag and starts a view,
 * call or browser intent. Instances share static state such as mostCurrent and processBA, and
 * callbacks compare against mostCurrent so an older instance is ignored.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class credit extends Activity implements B4AActivity{
	/**
	 * The instance most recently created or resumed. onPause clears it unless dontPause is set.
	 * Static code such as _globals and the resumable sub reaches the views through it.
	 */
	public static credit mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so any later posted run returns at once.
	 * Every onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised, and passed as its firsttime argument.
	 * Because it is static, it stays false for later instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
	BA activityBA;
	    /**
	     * With this false, onCreate requests FEATURE_NO_TITLE before setContentView.
	     */
	    public static final boolean includeTitle = false;
        /**
         * Weak reference to an instance that was paused without finishing. When processBA already
         * exists, a new instance's onCreate finishes it.
         */
        public static WeakReference<Activity> previousOne;
		/**
		 * When true, onPause still raises activity_pause but leaves the activity marked as running
		 * and keeps mostCurrent.
		 */
		public static boolean dontPause;
        public static final boolean fullScreen = true;
ActivityWrapper _activity;
    @Override
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when the script defines
            // activity_actionbarhomeclick. A failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when no item was ever added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists from API 11. The value 1 is the platform's show-if-room flag.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul, so a tap raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // A tap on the action bar home button is routed to the script event and consumed.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored, and true is always returned so the menu is shown.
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
       // The event is raised only when the script defines the sub.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the script click event for one menu item, with the item title passed as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so WaitForLayout and afterFirstLayout can compare against this
        // instance.
        mostCurrent = this;
		// The first instance in the process creates the process BA, loads the subs and records the
		// display density. Later instances reuse it and finish a stale paused instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.credit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (credit).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView, or the platform throws.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Cleared so that process-level code sees no activity BA until afterFirstLayout publishes
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout started below runs for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to startFromActivity. The first size check is posted 5 ms later
        // only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its width and height in the
	 * layout params and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A zero width means the layout pass has not happened yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the root keeps the size that
			// script code lays out against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume. It returns early when the instance is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.credit");
        
        // Published only as a weak reference, so process code does not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance, then CREATE with the runtime
        // objects, and the wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.credit", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are set up before activity_create, so _j and _listvieww already exist when the
        // resumable sub uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (credit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because code run by activity_create may have made another instance
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (credit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Through reflection on API 11 and later, asks the platform to rebuild the options menu so
        // items added during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that a later getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (credit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (credit) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the activity as paused and drops mostCurrent. A later onResume
        // sets mostCurrent again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The stale reference is cleared on destroy, so it cannot point at this instance
		// afterwards.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly. It then runs after this lifecycle
        	// call, and only if this instance is still current. During create activityBA is still
        	// null and afterFirstLayout raises resume instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume step that holds the activity weakly and does nothing once another instance, or
     * none, is current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (credit) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are forwarded to processBA for dispatch. The hook receives only the two codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant result of 0 is the
        // platform's PERMISSION_GRANTED, so a granted permission sends (name, true) and anything
        // else sends (name, false).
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
 * The class object serves as the event target for httpjob and as the value stored in
 * erroractivity._last_activity.
 */
public static Class<?> getObject() {
		return credit.class;
	}
	/**
	 * Cached as Boolean so subExists is asked once per instance. null means it has not been
	 * checked yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any script event runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is consumed at once and the script sub runs from a
            // posted runnable. If that sub then returns false, runDirectly finishes the activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the script sub synchronously. A false result falls through to the
                // default handling.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result consumes the key. Only an explicit false passes it on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    /**
     * Runs activity_keypress for a key code, either posted through run() with kc set, or called
     * directly.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result, for example when the sub returns nothing, counts as consumed.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	    /**
	     * Stays null until the first addMenuItem.
	     */
	    ArrayList<B4AMenuItem> menuItems;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Resets the theme value to 0 so that no theme is applied until theme.txt is read.
	 */
	public static String  _process_globals() throws Exception{
_theme_value = 0;
return "";
}
/**
 * Theme resource id applied by _onCreate. 0 means the default theme is kept.
 */
public static int  _theme_value = 0;
/**
 * One httpjob reused for the list request and for every image download. It is reinitialized with a
 * new job name before each use.
 */
public httpjob _j = null;
/**
 * Scroll view that holds the rows. _globals creates it and the resumable sub initializes and fills
 * it.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _listvieww = null;
public b4a.example.dateutils _dateutils = null;
public com.galmetix.ata.main _main = null;
public com.galmetix.ata.apply_a _apply_a = null;
public com.galmetix.ata.starter _starter = null;
public com.galmetix.ata.realmain _realmain = null;
public com.galmetix.ata.user_a _user_a = null;
public com.galmetix.ata.ui_b _ui_b = null;
public com.galmetix.ata.ui_c _ui_c = null;
public com.galmetix.ata.ui_d _ui_d = null;
public com.galmetix.ata.list_a _list_a = null;
public com.galmetix.ata.ui_a _ui_a = null;
public com.galmetix.ata.about _about = null;
public com.galmetix.ata.apply_b _apply_b = null;
public com.galmetix.ata.apply_c _apply_c = null;
public com.galmetix.ata.apply_d _apply_d = null;
public com.galmetix.ata.buydm _buydm = null;
public com.galmetix.ata.erroractivity _erroractivity = null;
public com.galmetix.ata.imagecrop_a _imagecrop_a = null;
public com.galmetix.ata.search_a _search_a = null;
public com.galmetix.ata.httputils2service _httputils2service = null;
public com.galmetix.ata.xuiviewsutils _xuiviewsutils = null;
/**
 * Runs before activity_create, so both objects exist before the resumable sub first touches them.
 */
public static String  _globals() throws Exception{
mostCurrent._j = new httpjob();
mostCurrent._listvieww = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Starts the sub with a null parent. It runs synchronously up to its first wait and then returns.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Each case is one step; the sub returns while waiting for a download or Sleep and resumes at the stored state.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.galmetix.ata.credit parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.galmetix.ata.credit parent;
boolean _firsttime;
PanelWrapper _backpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _backk = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
httpjob _job = null;
String[] _data = null;
/**
 * Current row index. When the loop ends it equals the number of records, and state 47 uses it for
 * the panel height.
 */
int _index = 0;
String[] _tophits = null;
PanelWrapper _lbg = null;
anywheresoftware.b4a.objects.LabelWrapper _ltext = null;
anywheresoftware.b4a.objects.ImageViewWrapper _llabel = null;
/**
 * Loop step and inclusive upper bound for the row loop, set in state 14.
 */
int step39;
int limit39;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

            switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The dialog is not cancelable. State 55 hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading "+mostCurrent._realmain._clickbtn+"....."),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("032374786",mostCurrent._realmain._clickbtn,0);
if (true) break;

case 1:
this.state = 6;
// The section name becomes a folder under main._dirdefaultexterinternal where downloaded images
// are cached. It is created only if missing.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dirdefaultexterinternal+"/"+mostCurrent._realmain._clickbtn,""))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.File.MakeDir(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn);
if (true) break;

case 6:
this.state = 7;
_backpanel = new PanelWrapper();
_backpanel.Initialize(mostCurrent.activityBA,"");
// The header bar spans the full width and 6% of the height. The list below takes the remaining
// 94%.
mostCurrent._activity.AddView((android.view.View)(_backpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_backpanel.setColor(mostCurrent._main._cpaint);
_backpanel.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
_backk = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "Back" makes a tap raise _back_click, which finishes the activity.
_backk.Initialize(mostCurrent.activityBA,"Back");
_backpanel.AddView((android.view.View)(_backk.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_backk.setColor(mostCurrent._main._cbtn);
_backk.setTextColor(mostCurrent._main._cpaint);
_backk.setTextSize((float) (18));
_backk.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_backk.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// A single icon character from the FontAwesome typeface set just above.
_backk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf060))));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_backpanel.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.85),mostCurrent.activityBA));
_title.setColor(mostCurrent._main._cbtn);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_title.setTextSize((float) (18));
_title.setTextColor(mostCurrent._main._ctext);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_title.setText(BA.ObjectToCharSequence(mostCurrent._realmain._clickbtn));
if (true) break;

case 7:
this.state = 10;
// For the "About" section the header shows "Contact Us" instead of the section name.
if (mostCurrent._realmain._clickbtn.equals("About")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_title.setText(BA.ObjectToCharSequence("Contact Us"));
if (true) break;

case 10:
this.state = 11;
mostCurrent._listvieww.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA));
// The list is placed at left = 100% of the width, just off the right edge. State 55 slides it in.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listvieww.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (94),mostCurrent.activityBA));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The job is named "list" and this class is its event target. It requests main._requestlist with
// the pair tgdir and the section name.
mostCurrent._j._initialize(processBA,"list",credit.getObject());
mostCurrent._j._download2(mostCurrent._main._requestlist,new String[]{"tgdir",mostCurrent._realmain._clickbtn});
// Suspends the sub until jobdone arrives. resume is then called again with the job as result[0]
// and continues at state 51.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 51;
return;
case 51:
this.state = 11;
_job = (httpjob) result[0];
;
if (true) break;

case 11:
this.state = 50;
// A failed list request ends in state 49, which opens the error activity.
if (_job._success) { 
this.state = 13;
}else {
this.state = 49;
}if (true) break;

case 13:
this.state = 14;
// Each "<br>" part is one record with ";"-separated fields: 0 image name, 1 title, 2 kind, 3
// subtitle, 4 click target. For example, "a;Desk;Phone;Call us;555" shows a.jpg, the title Desk,
// the phone icon and "Call us".
_data = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
if (true) break;

case 14:
this.state = 47;
step39 = 1;
// With step 1 and limit length-1, the loop in states 52 and 53 visits indexes 0 to length-1. An
// empty array skips straight to state 47.
limit39 = (int) (_data.length-1);
_index = (int) (0) ;
this.state = 52;
if (true) break;

case 52:
this.state = 47;
// The test covers both step signs. Here the step is always 1.
if ((step39 > 0 && _index <= limit39) || (step39 < 0 && _index >= limit39)) this.state = 16;
if (true) break;

case 53:
this.state = 52;
_index = ((int)(0 + _index + step39)) ;
if (true) break;

case 16:
this.state = 17;
_tophits = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_data[_index]);
_lbg = new PanelWrapper();
_ltext = new anywheresoftware.b4a.objects.LabelWrapper();
_llabel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbg.Initialize(mostCurrent.activityBA,"listitem");
_ltext.Initialize(mostCurrent.activityBA,"listitem");
_llabel.Initialize(mostCurrent.activityBA,"listitem");
// Row top = index*(8%+1%)+2% of the height. With a height of 1000 px, row 3 starts at 3*(80+10)+20
// = 290 px, is 80 px tall and leaves a 10 px gap.
mostCurrent._listvieww.getPanel().AddView((android.view.View)(_lbg.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_index*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// The image is a square 8% of the height on each side, at the left of the row.
_lbg.AddView((android.view.View)(_llabel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
if (true) break;

case 17:
this.state = 34;
// From here an exception moves to state 21. A missing or unreadable cached image therefore
// triggers a download instead of stopping the sub.
this.catchState = 21;
this.state = 19;
if (true) break;

case 19:
this.state = 34;
this.catchState = 21;
// Tries the cached copy first. The image view already has its size, which _image_roundcorners
// needs.
_image_roundcorners(_llabel,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",credit.getObject());
// The image URL is main._resource + section + "/" + image name + ".jpg", the same relative path
// that is used on disk.
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg");
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 54;
return;
case 54:
this.state = 22;
_job = (httpjob) result[0];
;
if (true) break;

case 22:
this.state = 33;
if (_job._success) { 
this.state = 24;
}else {
this.state = 32;
}if (true) break;

case 24:
this.state = 25;
// Saved under the same relative path, so a later visit loads the image from disk.
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg");
mostCurrent._j._release();
if (true) break;

case 25:
this.state = 30;
// If the freshly saved image still fails to load, state 29 opens the error activity.
this.catchState = 29;
this.state = 27;
if (true) break;

case 27:
this.state = 30;
this.catchState = 29;
_image_roundcorners(_llabel,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[(int) (0)]+".jpg",anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
 if (true) break;

case 29:
this.state = 30;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = credit.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
// Returning here ends the sub, so no later state runs and the progress dialog is left to the
// finished activity.
if (true) return ;
 if (true) break;

case 30:
this.state = 33;
this.catchState = 0;
;
 if (true) break;

case 32:
this.state = 33;
mostCurrent._erroractivity._last_activity = credit.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
// A failed image download also finishes this activity and opens the error activity, which records
// this class as the last activity.
if (true) return ;
 if (true) break;

case 33:
this.state = 34;
;
if (true) break;

case 34:
// catchState goes back to 0, so exceptions after this point propagate out of resume.
this.state = 35;
this.catchState = 0;
// The text fills the rest of the row: x = 8% of the height, width = 90% of the width - 8% of the
// height - 0.5% of the width, height = 8% of the height - 1% of the width.
_lbg.AddView((android.view.View)(_ltext.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
_ltext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_ltext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
if (true) break;

case 35:
this.state = 46;
// Field 2 picks the icon and its colour. Any unlisted kind uses state 45.
if (_tophits[(int) (2)].equals("Youtube")) { 
this.state = 37;
}else 
{ 
if (_tophits[(int) (2)].equals("Facebook")) { 
this.state = 39;
}else 
{ 
if (_tophits[(int) (2)].equals("TikTok")) { 
this.state = 41;
}else 
{ 
if (_tophits[(int) (2)].equals("Phone")) { 
this.state = 43;
}else {
this.state = 45;
}}}}
if (true) break;

case 37:
this.state = 46;
// Bold title at size 18 in main._cpaint, then a new line with a coloured icon and field 3 in
// main._ctext.
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16a)))+" ")).Pop().Color(mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
 if (true) break;

case 39:
this.state = 46;
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf082)))+" ")).Pop().Color(mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
 if (true) break;

case 41:
this.state = 46;
// This kind takes its icon glyph from a font loaded from the assets instead of FontAwesome.
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(mostCurrent._main._ctext).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("FontAwesomePlus.otf")).Append(BA.ObjectToCharSequence("\n  \ue07b ")).Pop().Pop().Color(mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
 if (true) break;

case 43:
this.state = 46;
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf098)))+" ")).Pop().Color(mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
 if (true) break;

case 45:
this.state = 46;
_ltext.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(mostCurrent._main._cpaint).Size((int) (18)).Append(BA.ObjectToCharSequence("  "+_tophits[(int) (1)])).Pop().Pop().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("\n  "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf26b)))+" ")).Pop().Color(mostCurrent._main._ctext).Append(BA.ObjectToCharSequence(_tophits[(int) (3)])).PopAll().getObject()));
 if (true) break;

case 46:
this.state = 53;
;
// The whole record goes into the tag of all three views, all created with the event name
// "listitem", so a tap on any of them resolves the same record.
_lbg.setTag((Object)(_tophits));
_ltext.setTag((Object)(_tophits));
_llabel.setTag((Object)(_tophits));
 if (true) break;

case 47:
this.state = 50;
;
// _index now equals the record count. Five rows at a height of 1000 px give 5*90+20 = 470 px.
mostCurrent._listvieww.getPanel().setHeight((int) (_index*(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
 if (true) break;

case 49:
this.state = 50;
mostCurrent._erroractivity._last_activity = credit.getObject();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return ;
 if (true) break;

case 50:
this.state = -1;
;
// Waits 1000 ms with the dialog still showing, then continues at state 55.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 55;
return;
case 55:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._listvieww.ScrollToNow((int) (0));
// Puts the list back off-screen at the right, then animates it to left 0 over 500 ms.
mostCurrent._listvieww.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._listvieww.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._listvieww.getTop(),mostCurrent._listvieww.getWidth(),mostCurrent._listvieww.getHeight());
if (true) break;
            }
        }
        catch (Exception e) {
            // With catchState 0 the exception escapes. Otherwise the sub jumps to the catch state
            // and stores the exception as the last exception.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);}
        }
    }
}
}
/**
 * Case-insensitive linear scan of the installed package names. It checks every entry without
 * stopping early and returns false for an empty list.
 */
public static boolean  _havepackage(String _package) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _l = null;
int _i = 0;
boolean _installed = false;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _pm.GetInstalledPackages();
{
final int step69 = 1;
final int limit69 = (int) (_l.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit69 ;_i = _i + step69 ) {
if (BA.ObjectToString(_l.Get(_i)).toUpperCase().equals(_package.toUpperCase())) { 
_installed = true;
 };
 }
};
return _installed;
}
/**
 * Loads the file sampled to at most the screen size, scales it to the view's current size and
 * rounds the corners with radius _radius. The view must already be laid out with non-zero size.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _img,String _p,String _f,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbmpori = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tmpbmp = null;
com.rootsoft.imageprocessing.RSImageEffects _effect = null;
com.rootsoft.imageprocessing.RSImageProcessing _im = null;
_tmpbmpori = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_effect = new com.rootsoft.imageprocessing.RSImageEffects();
_im = new com.rootsoft.imageprocessing.RSImageProcessing();
_im.Initialize();
// Sampling to screen size limits the memory used for a large file before scaling.
_tmpbmpori = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_p,_f,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Scales to the view's current width and height, with filtering turned off.
_tmpbmp = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(_im.createScaledBitmap((android.graphics.Bitmap)(_tmpbmpori.getObject()),_img.getWidth(),_img.getHeight(),anywheresoftware.b4a.keywords.Common.False))));
_img.setBitmap((android.graphics.Bitmap)(_effect.RoundCorner((android.graphics.Bitmap)(_tmpbmp.getObject()),_radius)));
return "";
}
public static String  _listitem_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
String[] _tag = null;
anywheresoftware.b4a.objects.IntentWrapper _inte = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneinte = null;
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender is the row view that raised listitem_click. Its tag holds the record array set in the
// resumable sub.
_p = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_tag = (String[])(_p.getTag());
_inte = new anywheresoftware.b4a.objects.IntentWrapper();
_phoneinte = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Field 2 picks the target. When the matching app is installed, an app-specific intent is used.
// Otherwise a browser opens a web address built from field 4.
if (_tag[(int) (2)].equals("Youtube")) { 
if (_havepackage("com.google.android.youtube")) { 
_inte.Initialize(_inte.ACTION_VIEW,"https://www.youtube.com/channel/"+_tag[(int) (4)]);
_inte.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_phoneinte.OpenBrowser("https://www.youtube.com/channel/"+_tag[(int) (4)]));
 };
 }else if(_tag[(int) (2)].equals("Facebook")) { 
if (_havepackage("com.facebook.katana")) { 
// Field 3 picks a group, profile or page link. Any other value starts nothing.
if (_tag[(int) (3)].equals("Group")) { 
_inte.Initialize(_inte.ACTION_VIEW,"fb://group/"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 }else if(_tag[(int) (3)].equals("Profile")) { 
_inte.Initialize(_inte.ACTION_VIEW,"fb://profile/"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 }else if(_tag[(int) (3)].equals("Page")) { 
_inte.Initialize(_inte.ACTION_VIEW,"fb://page/"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_phoneinte.OpenBrowser("https://m.facebook.com/"+_tag[(int) (4)]));
 };
 }else if(_tag[(int) (2)].equals("Phone")) { 
// ACTION_CALL dials field 4 directly, which the platform allows only with the CALL_PHONE
// permission.
_inte.Initialize(_inte.ACTION_CALL,"tel:"+_tag[(int) (4)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 }else if(_tag[(int) (2)].equals("TikTok")) { 
if (_havepackage("com.ss.android.ugc.trill")) { 
_inte.Initialize(_inte.ACTION_VIEW,"https://www.tiktok.com/@"+_tag[(int) (4)]);
_inte.SetPackage("com.ss.android.ugc.trill");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_inte.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_phoneinte.OpenBrowser("https://www.tiktok.com/@"+_tag[(int) (4)]));
 };
 }else {
// Any other kind treats field 4 as a complete URL for the browser.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_phoneinte.OpenBrowser(_tag[(int) (4)]));
 };
return "";
}
/**
 * Job completions are taken by the WaitFor calls in the resumable sub. This sub has no body.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Tap on the header's back label.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Copies the stream to a file under main._dirdefaultexterinternal at the given relative path. It
 * writes nothing when the path resolves outside that folder, and the finally block always closes
 * the output.
 */
public static String  _savefile(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _streamfile,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _f = null;
_f = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// For example, "sec/../../x.jpg" resolves above the base folder, so the method returns without
// writing.
if (!_isinsidedir(mostCurrent._main._dirdefaultexterinternal,_filename)) {
return "";
}
_f = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._dirdefaultexterinternal,_filename,anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_streamfile.getObject()),(java.io.OutputStream)(_f.getObject()));
} finally {
_f.Close();
}
return "";
}
/**
 * Compares canonical paths, so ".." and symbolic links are resolved before the check.
 */
private static boolean _isinsidedir(String _dir, String _filename) throws java.io.IOException{
java.io.File _base = new java.io.File(_dir, "").getCanonicalFile();
java.io.File _target = new java.io.File(_dir, _filename).getCanonicalFile();
// The trailing separator stops a sibling such as "/data/apple" from matching a base of
// "/data/app".
String _prefix = _base.getPath().endsWith(java.io.File.separator) ? _base.getPath() : _base.getPath() + java.io.File.separator;
return _target.getPath().startsWith(_prefix);
}
/**
 * Pause and resume events are raised by the lifecycle code and have nothing to do here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Applies the theme id stored in theme.txt, if one was saved.
public void _onCreate() {
	try {
		if (anywheresoftware.b4a.keywords.Common.File.Exists(getFilesDir().toString(), "theme.txt"))
			_theme_value = Integer.parseInt(anywheresoftware.b4a.keywords.Common.File.ReadString(getFilesDir().toString(), "theme.txt"));
	} catch (Exception e) {
		// A non-numeric theme.txt makes parseInt throw, and the error is rethrown unchecked.
		throw new RuntimeException(e);
	}
	// 0 keeps the manifest theme.
	if (_theme_value != 0)
		setTheme(_theme_value);
}
/**
 * Process-wide BA created by the first onCreate and shared by every later instance and by the
 * static subs.
 */
public static BA processBA;
/**
 * Delegates through reflection to the main class of the app package. Any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
	 try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
}
