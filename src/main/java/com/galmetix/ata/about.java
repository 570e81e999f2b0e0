/*
 * Builds a full-screen screen with no title bar. It shows an app image, the app label and version,
 * a centred row of five glyph labels, and scrollable text read from the about.txt asset. Two
 * rounded images and two captions run along the bottom edge. Android lifecycle callbacks are
 * forwarded to a process-wide BA object, as named hooks and as events such as activity_create,
 * activity_resume, activity_pause and key or menu events. The static underscore methods below
 * handle those events. View building waits until the root layout has a nonzero width. The view
 * handlers reach every view through the static mostCurrent, so they depend on an instance being
 * current.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class about extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The checks
	 * against this field drop callbacks that arrive for an instance that is no longer live.
	 */
	public static about mostCurrent;
	/**
	 * Reset to false on each onCreate and set by WaitForLayout. This stops the polling, so setup
	 * runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in the process. It is passed as the firsttime
	 * argument and then cleared, so later recreations see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and created once in the first onCreate with the application context. Because of that
	 * it outlives each activity instance and keeps handler lookups and the paused flag across
	 * recreations.
	 */
	public static BA processBA;
    /**
     * Per-instance BA built in afterFirstLayout. It stays null before that point, and onResume
     * relies on this to skip posting a resume on the first creation.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. When it is still null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance so that only one remains, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked active and
     * keeps mostCurrent pointing here.
     */
    public static boolean dontPause;
    /**
     * Theme resource id, where 0 means no theme change. _process_globals resets it and _onCreate
     * loads it from a file.
     */
    public static int _theme_value = 0;
    /**
     * Null until the first key event, then caches whether an activity_keypress handler exists, so
     * the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
	    @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // processBA is null only on the first creation in the process. It is then built, handler
        // methods of this class are loaded into it, and the display density is recorded for the
        // later percentage-based sizing.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.about");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On a later creation, an earlier instance that was paused but not finished is
			// finished here, so two copies of this screen do not stay alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (about).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content; otherwise Android
		// throws. That is why this step precedes the layout creation below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the weak activity BA left by a previous instance; afterFirstLayout installs a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout below does its work for this new creation instead of
		// returning at once.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms later, only when startFromActivity returns true.
        // The same wl object is also passed to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width. It then pins the layout params
	 * to the measured pixel size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null after a pause, so polling simply stops until a new instance
			// starts it again.
			if (mostCurrent == null)
				return;
			
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root to its first measured width and height in pixels.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here. The process globals run first, then _globals creates fresh view
	 * wrappers, then activity_create initialises them. If activity_create ran first it would call
	 * Initialize on null fields.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.about");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so ids assigned during this creation begin again from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the event target is announced through SHELL and CREATE events before the
        // activity wrapper is reinitialised; SHELL is raised only on the first creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.about", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (about) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create. If this instance is no longer current, the resume
		// event and menu refresh are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (about) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called through reflection. This makes
        // menu items added during activity_create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items queue up here and become real menu entries only when onCreateOptionsMenu runs.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is reported as activity_actionbarhomeclick and consumed. Every other item
    // falls through to the platform.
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
    // Always returns true, so the menu is shown after the hook has had a chance to change it.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, which avoids dispatching on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * The item title becomes the event sender and the event is raised from the UI thread. The
	 * method always returns true, so the click counts as consumed.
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
		return about.class;
	}
    /**
     * Returns true when the key is consumed and null when the platform should handle it. With a
     * keypress handler on API 18 or later, Back is posted to run later and reported as consumed at
     * once, so any finish happens in that later run.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
    			if (res)
    				return true;
    		}
    	}
		return null;
    }
	/**
	 * runDirectly raises activity_keypress. A null or true result counts as consumed. A false
	 * result for Back finishes the activity and still returns true. A false result for any other
	 * key returns false, so the caller falls through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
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
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// A null result means neither the hook nor the handler took the key, so the default
		// Android handling applies.
		Boolean res = onKeyDownHandler(keyCode, event);
		if (res != null) 
			return res;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Works like key-down but without the Back special case. A handler result of null or true
		// consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the newest intent, not the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported when the views were never built (_activity null) or when a newer
        // instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // activity_pause gets isFinishing as its UserClosed argument. Unless dontPause is set, the
        // process is marked paused and mostCurrent is cleared.
        if (!dontPause)
            BA.LogInfo("** Activity (about) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (about) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
		// On first creation activityBA is still null, so the resume event comes from
		// afterFirstLayout instead. Later resumes post a ResumeMessage.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	 /**
	  * Runs on the handler after onResume. It raises activity_resume only if the same instance it
	  * was built for is still current; the weak reference does not keep a destroyed instance
	  * alive.
	  */
	 private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			about current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (about) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first. The hook then receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 /**
	  * Raises the globals event, which reaches _globals and replaces every view wrapper with a
	  * new, uninitialised one.
	  */
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true when the result is
        // 0, which Android defines as granted. For example, two permissions produce two events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the app's main class by reflection. Any failure is
     * rethrown unchecked and aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The view wrappers start null and are replaced on each creation by _globals.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _ata = null;
public anywheresoftware.b4a.objects.LabelWrapper _ver = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scr = null;
public anywheresoftware.b4a.objects.LabelWrapper _abo = null;
public anywheresoftware.b4a.objects.LabelWrapper _dev = null;
public anywheresoftware.b4a.objects.LabelWrapper _andd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _tr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ty = null;
public anywheresoftware.b4a.objects.PanelWrapper _conp = null;
public anywheresoftware.b4a.objects.LabelWrapper _gp = null;
public anywheresoftware.b4a.objects.LabelWrapper _pg = null;
public anywheresoftware.b4a.objects.LabelWrapper _ttt = null;
public anywheresoftware.b4a.objects.LabelWrapper _yt = null;
public anywheresoftware.b4a.objects.LabelWrapper _bw = null;
public anywheresoftware.b4a.objects.IntentWrapper _k = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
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
public com.galmetix.ata.apply_b _apply_b = null;
public com.galmetix.ata.apply_c _apply_c = null;
public com.galmetix.ata.apply_d _apply_d = null;
public com.galmetix.ata.buydm _buydm = null;
public com.galmetix.ata.credit _credit = null;
public com.galmetix.ata.erroractivity _erroractivity = null;
public com.galmetix.ata.imagecrop_a _imagecrop_a = null;
public com.galmetix.ata.search_a _search_a = null;
public com.galmetix.ata.httputils2service _httputils2service = null;
public com.galmetix.ata.xuiviewsutils _xuiviewsutils = null;
/**
 * Views are added in order because each position uses the top and height of a view added earlier.
 * The first image is square at 45% of the width and has left = 55% / 2 = 27.5%, so margins of
 * 27.5% on each side centre it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _abc = null;
anywheresoftware.b4a.objects.StringUtils _s = null;
mostCurrent._ata.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ata.getObject()),(int)(Common.PerXToCurrent((float) (55),mostCurrent.activityBA)/(double)2),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._ata.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ata_next.png").getObject()));
_abc = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._ver.Initialize(mostCurrent.activityBA,"");
// Sits right under the image and spans the full width at 8% of the height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ver.getObject()),(int)(0),(int)(mostCurrent._ata.getTop()+mostCurrent._ata.getHeight()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._ver.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._ver.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ver.setTextSize((float) (19));
mostCurrent._ver.setTextColor(mostCurrent._main._cpaint);
// The label name takes the first line at the label's size of 19. Size(15) applies to the version
// line appended after it, and PopAll closes the open spans.
mostCurrent._ver.setText(BA.ObjectToCharSequence(_abc.Initialize().Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()+"\n")).Size((int) (15)).Append(BA.ObjectToCharSequence("Version : "+anywheresoftware.b4a.keywords.Common.Application.getVersionName())).PopAll().getObject()));
mostCurrent._conp.Initialize(mostCurrent.activityBA,"");
// These event names route clicks to _gp_click, _pg_click, _tt_click, _yt_click and _bw_click. _ttt
// uses the name tt.
mostCurrent._gp.Initialize(mostCurrent.activityBA,"gp");
mostCurrent._pg.Initialize(mostCurrent.activityBA,"pg");
mostCurrent._ttt.Initialize(mostCurrent.activityBA,"tt");
mostCurrent._yt.Initialize(mostCurrent.activityBA,"yt");
mostCurrent._bw.Initialize(mostCurrent.activityBA,"bw");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._conp.getObject()),(int)(0),(int)(mostCurrent._ver.getTop()+mostCurrent._ver.getHeight()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Each cell is a square of 5% of the height, and each starts 1% of the width after the previous
// one. On a 1000 x 2000 px screen a cell is 100 px and a gap is 10 px, so the row is 5*100 + 4*10
// = 540 px wide and its left edge is (1000-540)/2 = 230.
mostCurrent._conp.AddView((android.view.View)(mostCurrent._gp.getObject()),(int)(0),(int)(0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._conp.AddView((android.view.View)(mostCurrent._pg.getObject()),(int)(mostCurrent._gp.getLeft()+mostCurrent._gp.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int)(0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._conp.AddView((android.view.View)(mostCurrent._ttt.getObject()),(int)(mostCurrent._pg.getLeft()+mostCurrent._pg.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int)(0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._conp.AddView((android.view.View)(mostCurrent._yt.getObject()),(int)(mostCurrent._ttt.getLeft()+mostCurrent._ttt.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int)(0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._conp.AddView((android.view.View)(mostCurrent._bw.getObject()),(int)(mostCurrent._yt.getLeft()+mostCurrent._yt.getWidth()+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int)(0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._conp.setWidth(mostCurrent._bw.getLeft()+mostCurrent._bw.getWidth());
// center the icon row horizontally
mostCurrent._conp.setLeft((int)((Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._conp.getWidth())/(double)2));
mostCurrent._gp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._pg.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// This one label takes its font from an asset file; the other four use the built-in icon font.
mostCurrent._ttt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("FontAwesomePlus.otf"));
mostCurrent._yt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._bw.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._gp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ttt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._yt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._bw.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._gp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._pg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._ttt.setTextColor(mostCurrent._main._ctext);
mostCurrent._yt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._bw.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._gp.setTextSize((float) (18));
mostCurrent._pg.setTextSize((float) (18));
mostCurrent._ttt.setTextSize((float) (18));
mostCurrent._yt.setTextSize((float) (18));
mostCurrent._bw.setTextSize((float) (18));
mostCurrent._gp.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0c0))));
mostCurrent._pg.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf082))));
mostCurrent._ttt.setText(BA.ObjectToCharSequence(BA.ObjectToString((char) (0xe07b))));
mostCurrent._yt.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf16a))));
mostCurrent._bw.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf26b))));
mostCurrent._dev.Initialize(mostCurrent.activityBA,"");
// The event names firstdev and seconddev route image taps to _firstdev_click and _seconddev_click.
mostCurrent._tr.Initialize(mostCurrent.activityBA,"firstdev");
mostCurrent._ty.Initialize(mostCurrent.activityBA,"seconddev");
mostCurrent._andd.Initialize(mostCurrent.activityBA,"");
mostCurrent._abo.Initialize(mostCurrent.activityBA,"");
// The bottom row starts at 91% of the height and is 8% tall. On 1000 x 2000 px: the caption covers
// 0 to 400, the first image 400 to 560, the second image 820 to 980, and the middle caption fills
// 560 to 820.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dev.getObject()),(int)(0),(int)(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._dev.setText(BA.ObjectToCharSequence(" Developed by "));
mostCurrent._dev.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._dev.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._dev.setTextColor(mostCurrent._main._cpaint);
mostCurrent._dev.setTextSize((float) (16));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tr.getObject()),(int)(Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int)(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// Must follow AddView, because the bitmap is scaled to the view's width and height as set there.
// The radius passed equals the image side.
_image_roundcorners(mostCurrent._tr,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"firstdev.jpg",Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ty.getObject()),(int)(Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),(int)(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_image_roundcorners(mostCurrent._ty,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"seconddev.jpg",Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._andd.getObject()),(int)(mostCurrent._tr.getLeft()+mostCurrent._tr.getWidth()),(int)(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerYToCurrent((float) (9),mostCurrent.activityBA)),(int)(mostCurrent._ty.getLeft()-(mostCurrent._tr.getLeft()+mostCurrent._tr.getWidth())),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._andd.setText(BA.ObjectToCharSequence(" and "));
mostCurrent._andd.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._andd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._andd.setTextColor(mostCurrent._main._cpaint);
mostCurrent._andd.setTextSize((float) (16));
// On 2000 px height the scroll view begins 5.5% below the version label, just past the 5% icon
// row. It ends at 100% - 16% + 5.5% = 89.5%, clear of the bottom row at 91%.
mostCurrent._scr.Initialize(mostCurrent.activityBA,(int)(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._ver.getTop()+mostCurrent._ver.getHeight()+Common.PerYToCurrent((float) (15),mostCurrent.activityBA))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scr.getObject()),(int)(Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int)(mostCurrent._ver.getTop()+mostCurrent._ver.getHeight()+Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),(int)(Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._ver.getTop()+mostCurrent._ver.getHeight()+Common.PerYToCurrent((float) (16),mostCurrent.activityBA))));
mostCurrent._scr.getPanel().AddView((android.view.View)(mostCurrent._abo.getObject()),(int)(0),(int)(0),mostCurrent._scr.getWidth(),mostCurrent._scr.getHeight());
mostCurrent._abo.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._abo.setTextColor(mostCurrent._main._ctext);
mostCurrent._abo.setTextSize((float) (16));
mostCurrent._abo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.txt")));
_s = new anywheresoftware.b4a.objects.StringUtils();
// size the label to fit the whole text so the scroll view can scroll it
mostCurrent._abo.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._abo.getObject()),BA.ObjectToCharSequence(mostCurrent._abo.getText())));
// The inner panel gets the measured text height, so the scroll range matches the text.
mostCurrent._scr.getPanel().setHeight(mostCurrent._abo.getHeight());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the fixed address through a browser intent.
 */
public static String  _bw_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._i.OpenBrowser("https://www.sample.example"));
return "";
}
/**
 * Creates new, uninitialised wrappers on every creation, so activity_create never reuses views
 * tied to an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._ata = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ver = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scr = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._abo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dev = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._andd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ttt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._yt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bw = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._k = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._conp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tr = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ty = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * When the named package is installed, an ACTION_VIEW intent with an app-specific URI is sent;
 * otherwise the web address opens in a browser. _pg_click, _firstdev_click and _seconddev_click
 * follow the same pattern.
 */
public static String  _gp_click() throws Exception{
if (_havepackage("com.facebook.katana")) {
mostCurrent._k.Initialize(mostCurrent._k.ACTION_VIEW,"fb://group/1000000000000001");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._k.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._i.OpenBrowser("https://m.facebook.com/1000000000000001"));
 };
return "";
}
// returns true if a package with the given name is installed
public static boolean  _havepackage(String _pkg) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
boolean _ok = false;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _pm.GetInstalledPackages();
_i = 0;
_ok = anywheresoftware.b4a.keywords.Common.False;
{
final int step4 = 1;
final int limit4 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
if (BA.ObjectToString(_list1.Get(_i)).toUpperCase().equals(_pkg.toUpperCase())) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return _ok;
return false;
}
/**
 * Loads the asset no larger than the screen, scales it without filtering to the view's exact size,
 * then rounds its corners with the given radius before setting it as the bitmap.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _img1,String _path,String _thumb,int _curveradius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
com.rootsoft.imageprocessing.RSImageEffects _e = null;
com.rootsoft.imageprocessing.RSImageProcessing _rsip = null;
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_e = new com.rootsoft.imageprocessing.RSImageEffects();
_rsip = new com.rootsoft.imageprocessing.RSImageProcessing();
_rsip.Initialize();
_b1 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_path,_thumb,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// scale to the view size, then round the corners
_img1.setBitmap((android.graphics.Bitmap)(_e.RoundCorner((android.graphics.Bitmap)(((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _rsip.createScaledBitmap(_b1.getObject(),_img1.getWidth(),_img1.getHeight(),anywheresoftware.b4a.keywords.Common.False))).getObject()),_curveradius)));
return "";
}
public static String  _pg_click() throws Exception{
if (_havepackage("com.facebook.katana")) {
mostCurrent._k.Initialize(mostCurrent._k.ACTION_VIEW,"fb://page/1000000000000002");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._k.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._i.OpenBrowser("https://m.facebook.com/1000000000000002"));
 };
return "";
}
/**
 * Resets the theme id to 0, meaning no theme change.
 */
public static String  _process_globals() throws Exception{
_theme_value = 0;
return "";
}
public static String  _firstdev_click() throws Exception{
if (_havepackage("com.facebook.katana")) {
mostCurrent._k.Initialize(mostCurrent._k.ACTION_VIEW,"fb://profile/1000000000000003");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._k.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._i.OpenBrowser("https://m.facebook.com/1000000000000003"));
 };
return "";
}
public static String  _seconddev_click() throws Exception{
if (_havepackage("com.facebook.katana")) {
mostCurrent._k.Initialize(mostCurrent._k.ACTION_VIEW,"fb://profile/1000000000000004");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._k.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._i.OpenBrowser("https://m.facebook.com/1000000000000004"));
 };
return "";
}
/**
 * ACTION_VIEW on a web address is restricted by SetPackage to the named app, so only that app
 * handles it. Without the app, a browser opens the same address.
 */
public static String  _tt_click() throws Exception{
if (_havepackage("com.ss.android.ugc.trill")) {
mostCurrent._k.Initialize(mostCurrent._k.ACTION_VIEW,"https://www.tiktok.com/@sampleuser");
mostCurrent._k.SetPackage("com.ss.android.ugc.trill");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._k.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._i.OpenBrowser("https://www.tiktok.com/@sampleuser"));
 };
return "";
}
/**
 * SetComponent sends the intent to one specific activity of the named package instead of letting
 * Android choose a handler.
 */
public static String  _yt_click() throws Exception{
if (_havepackage("com.google.android.youtube")) {
mostCurrent._k.Initialize(mostCurrent._k.ACTION_VIEW,"https://www.youtube.com/channel/UC0000000000000000000000");
mostCurrent._k.SetComponent("com.google.android.youtube/.UrlActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._k.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._i.OpenBrowser("https://www.youtube.com/channel/UC0000000000000000000000"));
 };
return "";
}
// applies the theme id saved in theme.txt, if there is one
public void _onCreate() {
    try {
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
