/*
 * Builds and runs the profile screen. The lifecycle code waits for the first layout, creates this
 * instance's BA and fresh view wrappers in _globals, then raises activity_create and
 * activity_resume into the static subs below. _activity_create stacks the scroll body's content
 * with _addname and _addpictures: each takes the current top and returns the next free one, and
 * the last value becomes the panel height. _showuser paints the header from main's globals and
 * recolours tiles by their tag, and runs again after every successful change. Both change requests
 * share the _j job, post to main's URLs and resume on jobdone; a failed request ends on
 * erroractivity.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity hosting user_a, the profile screen: the user's avatar and border, name and account, and the
 * pictures and name the user may change.
 */
public class user_a extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set on create and resume and cleared by a real pause; the
	 * delayed runnables check it so a stale instance does nothing.
	 */
	public static user_a mostCurrent;
	/**
	 * Reset by every onCreate and set by WaitForLayout, so afterFirstLayout runs once per
	 * creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, and passed to it
	 * as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first instance only; all events of every instance go through
	 * it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a backgrounded instance can still be collected; if it survives, the next onCreate
     * finishes it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static int _theme_value = 0;
    /**
     * Cached results of subExists, looked up on the first key event; null means not asked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
	    @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // Only the first instance of the process gets here. It builds the process BA and records
        // the display density used for scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.user_a");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user_a).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is set, so the window flags come
		// before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // The weak reference to an activity BA stays empty until afterFirstLayout builds this
        // instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait starts here. Otherwise it stays
        // queued with the starter, which runs it after service_create.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured. It then pins the layout params to the
	 * measured height and width and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // A width of 0 means Android has not measured the layout yet.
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
        // An instance replaced before its layout was measured does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.user_a");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.user_a", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals must exist, and _globals must create the view wrappers, before
        // activity_create calls Initialize on them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user_a) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became mostCurrent while activity_create ran, this one raises no
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user_a) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, hence the version check and reflection.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items collected here are turned into real menu entries only when Android calls
	 * onCreateOptionsMenu.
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
        // A hook returning true has built the menu itself.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; this is set only for items marked
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises <eventName>_click, lowercased with BA.cul, with the item title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar's home button raises its own event instead of a menu item click.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return user_a.class;
	}
    /**
     * Returns true when the key is consumed and null to let Activity handle it; it never returns
     * false.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// From API 18, Back is reported as consumed at once and the keypress sub runs on a
    		// later message, outside the key dispatch.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A keypress sub returning True, or returning nothing, consumes the key. False on Back
		 * closes the activity; False on any other key leaves it to Activity.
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
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		Boolean res = onKeyDownHandler(keyCode, event);
		if (res != null) 
			return res;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once and cached, as for key-down.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		// A keyup sub returning True or nothing consumes the key.
    		if (res == null || res == true)
    			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises nothing.
        if (_activity == null)
            return;
		// Only the instance in front raises activity_pause.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause, the pause event is still raised, but the activity stays marked running
        // and stays mostCurrent.
        if (!dontPause)
            BA.LogInfo("** Activity (user_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user_a) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance only going to the background is remembered, so a new create can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later create.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null on the first resume, where afterFirstLayout raises resume itself.
        // Later resumes are posted so they run after the current message.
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
		public void run() {
			user_a current = mostCurrent;
			// Dropped if another instance came to the front, or a pause cleared mostCurrent,
			// before the message ran.
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (user_a) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first; only requestCode and resultCode are passed to the hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult with the name and whether it
        // was granted. A result of 0 is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Same reflective call into main as the starter; a failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public com.galmetix.ata.main _main = null;
public com.galmetix.ata.apply_a _apply_a = null;
public com.galmetix.ata.starter _starter = null;
public com.galmetix.ata.realmain _realmain = null;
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
public com.galmetix.ata.credit _credit = null;
public com.galmetix.ata.erroractivity _erroractivity = null;
public com.galmetix.ata.imagecrop_a _imagecrop_a = null;
public com.galmetix.ata.search_a _search_a = null;
public com.galmetix.ata.httputils2service _httputils2service = null;
public com.galmetix.ata.xuiviewsutils _xuiviewsutils = null;
/**
 * Views that _showuser updates after every request, so they are kept as fields; _globals makes new
 * wrappers for each instance.
 */
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _avatar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _frame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _body = null;
public anywheresoftware.b4a.objects.EditTextWrapper _newname = null;
/**
 * One job object shared by both change requests; every click initialises it again with its own job
 * name before downloading.
 */
public com.galmetix.ata.httpjob _j = null;
/**
 * A title bar with Back, the user's header as on realmain, then the name field and the avatar and border
 * lists in one scroll view. Opened with "OrderPic" (a ProfilePic or Border notification), the lists come first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
PanelWrapper _bar = null;
LabelWrapper _backk = null;
LabelWrapper _title = null;
int _top = 0;
// Everything is sized in screen percentages: the bar takes 0–6% of the height, the header 6–30%
// and the scroll body 30–100%.
mostCurrent._activity.setColor(main._cbg);
_bar = new PanelWrapper();
_bar.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(_bar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_bar.setColor(main._cbtn);
_backk = new LabelWrapper();
// The event name Back sends taps on this label to _back_click.
_backk.Initialize(mostCurrent.activityBA,"Back");
_bar.AddView((View)(_backk.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_backk.setTextColor(main._cpaint);
_backk.setTextSize((float) (18));
_backk.setTypeface(TypefaceWrapper.getFONTAWESOME());
_backk.setGravity(Gravity.CENTER);
_backk.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf060))));
_title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_bar.AddView((View)(_title.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_title.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_title.setTextSize((float) (18));
_title.setTextColor(main._ctext);
_title.setGravity(Gravity.CENTER_VERTICAL);
_title.setText(BA.ObjectToCharSequence("Profile"));
// Created empty in _globals; the header and its children are initialised and placed here.
mostCurrent._header.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._header.getObject()),(int) (0),Common.PerYToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (24),mostCurrent.activityBA));
mostCurrent._header.setColor(main._cpaint);
// the border picture lies over the avatar, on the same square
mostCurrent._avatar.Initialize(mostCurrent.activityBA,"");
mostCurrent._frame.Initialize(mostCurrent.activityBA,"");
// Both sides use the height percentage, so the avatar is a square of 18% of the screen height, 4%
// from the left.
mostCurrent._header.AddView((View)(mostCurrent._avatar.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._header.AddView((View)(mostCurrent._frame.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerYToCurrent((float) (3),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA),Common.PerYToCurrent((float) (18),mostCurrent.activityBA));
mostCurrent._lblname.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblinfo.Initialize(mostCurrent.activityBA,"");
// The labels start after the 4% margin, the avatar and a 4% gap, at 8%x + 18%y. Their width, 88%x
// − 18%y, puts the right edge at 96% of the width on any screen.
mostCurrent._header.AddView((View)(mostCurrent._lblname.getObject()),(int) (Common.PerXToCurrent((float) (8),mostCurrent.activityBA)+Common.PerYToCurrent((float) (18),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (88),mostCurrent.activityBA)-Common.PerYToCurrent((float) (18),mostCurrent.activityBA)),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._header.AddView((View)(mostCurrent._lblinfo.getObject()),(int) (Common.PerXToCurrent((float) (8),mostCurrent.activityBA)+Common.PerYToCurrent((float) (18),mostCurrent.activityBA)),Common.PerYToCurrent((float) (7),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (88),mostCurrent.activityBA)-Common.PerYToCurrent((float) (18),mostCurrent.activityBA)),Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._lblname.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._lblname.setTextSize((float) (20));
mostCurrent._lblname.setTextColor(Colors.White);
mostCurrent._lblname.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._lblinfo.setTextSize((float) (13));
mostCurrent._lblinfo.setTextColor(Colors.White);
mostCurrent._lblinfo.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._body.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._body.getObject()),(int) (0),Common.PerYToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
// Content starts 1% down; each add-function returns the top for the next block.
_top = Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
// Any other value of realmain._clickbtn puts the name field first.
if ((realmain._clickbtn).equals("OrderPic")) {
_top = _addpictures("ProfilePic",main._profile,"/profile/",".jpg",_top);
_top = _addpictures("Border",main._border,"/border/",".png",_top);
_top = _addname(_top);
 }else {
_top = _addname(_top);
_top = _addpictures("ProfilePic",main._profile,"/profile/",".jpg",_top);
_top = _addpictures("Border",main._border,"/border/",".png",_top);
 };
// The scroll panel's height becomes the last returned top, so exactly the stacked content scrolls.
mostCurrent._body.getPanel().setHeight(_top);
// Must follow the lists, since it marks the current avatar and border among their tiles.
_showuser();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The new-name field and its Change name button; returns the top of what comes below.
 */
public static int  _addname(int _top) throws Exception{
LabelWrapper _btn = null;
mostCurrent._newname.Initialize(mostCurrent.activityBA,"");
// The field spans 4%–62% of the width and is 9% high; the button spans 64%–96%, 2% lower and 6%
// high.
mostCurrent._body.getPanel().AddView((View)(mostCurrent._newname.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (58),mostCurrent.activityBA),Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._newname.setTextSize((float) (15));
mostCurrent._newname.setTextColor(main._ctext);
mostCurrent._newname.setHint("New name");
mostCurrent._newname.setSingleLine(true);
mostCurrent._newname.setForceDoneButton(true);
_btn = new LabelWrapper();
// The event name ChangeName sends taps to _changename_click.
_btn.Initialize(mostCurrent.activityBA,"ChangeName");
mostCurrent._body.getPanel().AddView((View)(_btn.getObject()),Common.PerXToCurrent((float) (64),mostCurrent.activityBA),(int) (_top+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),Common.PerXToCurrent((float) (32),mostCurrent.activityBA),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_btn.setColor(main._cpaint);
_btn.setTextColor(Colors.White);
_btn.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_btn.setGravity(Gravity.CENTER);
_btn.setText(BA.ObjectToCharSequence("Change name"));
// The 9% field plus a 1% gap.
return (int) (_top+Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
}
/**
 * A heading, then one tile a picture, four a row: the records are "rtype;id;..." as main keeps them, each shown
 * from where main saved it (<dir><id><ext> in the internal folder); a tile's tag is "rtype;id".
 */
public static int  _addpictures(String _rtype,String[] _recs,String _dir,String _ext,int _top) throws Exception{
LabelWrapper _head = null;
PanelWrapper _tile = null;
ImageViewWrapper _img = null;
String[] _rec = null;
int _n = 0;
int _w = 0;
int _i = 0;
_head = new LabelWrapper();
_head.Initialize(mostCurrent.activityBA,"");
// The heading takes 5% of the height; the tile rows start right below it.
mostCurrent._body.getPanel().AddView((View)(_head.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),_top,Common.PerXToCurrent((float) (92),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_head.setTextColor(main._ctext);
_head.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_head.setTextSize((float) (16));
_head.setGravity(Gravity.CENTER_VERTICAL);
_head.setText(BA.ObjectToCharSequence((_rtype).equals("Border") ? "Borders" : "Avatars"));
_top = (int) (_top+Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
// Tiles are 20% of the width with 4% gaps. Columns start at 4%, 28%, 52% and 76%, so the fourth
// ends at 96%.
_w = Common.PerXToCurrent((float) (20),mostCurrent.activityBA);
_n = 0;
{
final int step1 = 1;
final int limit1 = (int) (_recs.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// A record with no second field, or whose file is not saved, is skipped and takes no slot: _n
// counts shown tiles only, so the grid has no holes.
_rec = Regex.Split(";",_recs[_i]);
if (_rec.length>1 && File.Exists(File.getDirInternal()+_dir,_rec[1]+_ext)) {
_tile = new PanelWrapper();
_img = new ImageViewWrapper();
// The event name Pic sends taps on any tile to _pic_click.
_tile.Initialize(mostCurrent.activityBA,"Pic");
_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._body.getPanel().AddView((View)(_tile.getObject()),(int) (Common.PerXToCurrent((float) (4),mostCurrent.activityBA)+(_n%4)*(_w+Common.PerXToCurrent((float) (4),mostCurrent.activityBA))),(int) (_top+(_n/4)*(_w+Common.PerXToCurrent((float) (4),mostCurrent.activityBA))),_w,_w);
// The image is inset 1.5% on every side, so the tile's own colour shows as a frame, which
// _showuser recolours.
_tile.AddView((View)(_img.getObject()),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA),(int) (_w-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (_w-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_img.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirInternal()+_dir,_rec[1]+_ext).getObject()));
// The tag matches what _pic_click splits and what _showuser compares, e.g. "Border;12".
_tile.setTag((Object)(_rtype+";"+_rec[1]));
_n = (int) (_n+1);
 };
 }
};
// (_n+3)/4 rounds the row count up. With 5 tiles, (5+3)/4 = 2 rows of 20% + 4% each; with none,
// only the heading's height is added.
return (int) (_top+((_n+3)/4)*(_w+Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void  _changename_click() throws Exception{
// The parent is null; the steps reach the screen through mostCurrent.
ResumableSub_ChangeName_Click rsub = new ResumableSub_ChangeName_Click(null);
rsub.resume(processBA, null);
}
/**
 * Sends the new name to changename.php (uid, serial, name); on "Success" it is the user's name.
 */
public static class ResumableSub_ChangeName_Click extends BA.ResumableSub {
public ResumableSub_ChangeName_Click(com.galmetix.ata.user_a parent) {
this.parent = parent;
}
com.galmetix.ata.user_a parent;
String _name = "";
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// A blank or all-space name is rejected with a toast, and no request is sent.
_name = mostCurrent._newname.getText().trim();
if ((_name).equals("")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Enter a new name!"),false);
return;
 };
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Changing your name....."),false);
// The job names user_a as its target. WaitFor then resumes this sub in state 1 with the finished
// job as result[0].
mostCurrent._j._initialize(processBA,"changename",user_a.getObject());
mostCurrent._j._download2(main._changename,new String[]{"uid",main._uid,"serial",main._serial,"name",_name});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
_job = (httpjob) result[0];
Common.ProgressDialogHide();
// A job that did not succeed leaves the screen for the error activity, after hiding the dialog.
if (Common.Not(_job._success)) {
_showerror();
return;
 };
// Only the exact body "Success" counts; any other body is shown to the user as the server's
// message.
if ((_job._getstring()).equals("Success")) {
// main's copy of the name is updated, so _showuser and the other screens show it without a reload.
main._name = _name;
mostCurrent._newname.setText(BA.ObjectToCharSequence(""));
_showuser();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),true);
 };
_job._release();
break;
            }
        }
    }
}
public static void  _pic_click() throws Exception{
ResumableSub_Pic_Click rsub = new ResumableSub_Pic_Click(null);
rsub.resume(processBA, null);
}
/**
 * The tapped avatar or border goes to changeprofile.php (uid, serial, rtype, id); on "Success" it is the user's.
 */
public static class ResumableSub_Pic_Click extends BA.ResumableSub {
public ResumableSub_Pic_Click(com.galmetix.ata.user_a parent) {
this.parent = parent;
}
com.galmetix.ata.user_a parent;
ConcreteViewWrapper _v = null;
String[] _pick = null;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State 1 is set before the wait, so the jobdone resume handles the reply.
this.state = 1;
// The sender is the tapped tile panel; its tag, set in _addpictures, gives the type and id.
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)));
_pick = Regex.Split(";",BA.ObjectToString(_v.getTag()));
// The tag's first field picks the wording: "Border" gives border, anything else gives avatar.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Changing your "+((_pick[0]).equals("Border") ? "border" : "avatar")+"....."),false);
mostCurrent._j._initialize(processBA,"changeprofile",user_a.getObject());
mostCurrent._j._download2(main._changeprofile,new String[]{"uid",main._uid,"serial",main._serial,"rtype",_pick[0],"id",_pick[1]});
Common.WaitFor("jobdone", processBA, this, null);
return;

case 1:
this.state = -1;
_job = (httpjob) result[0];
Common.ProgressDialogHide();
if (Common.Not(_job._success)) {
_showerror();
return;
 };
if ((_job._getstring()).equals("Success")) {
// The same first field decides whether main's border or picture id takes the new id.
if ((_pick[0]).equals("Border")) {
main._pborder = _pick[1];
 }else {
main._ppic = _pick[1];
 };
_showuser();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence(_job._getstring()),true);
 };
_job._release();
break;
            }
        }
    }
}
/**
 * A request that did not end: the error screen, whose Retry opens the profile again.
 */
public static String  _showerror() throws Exception{
// Set before finishing, so the error screen knows which activity to reopen.
erroractivity._last_activity = user_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return "";
}
/**
 * The header from main's globals, and the user's avatar and border marked in the lists.
 */
public static String  _showuser() throws Exception{
String _pic = "";
String _bd = "";
BA.IterableList _views = null;
ConcreteViewWrapper _v = null;
int _i = 0;
_pic = main._ppic;
_bd = main._pborder;
// An avatar or border whose file is missing falls back to id "0" for both the header and the tile
// marking.
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/",_pic+".jpg"))) {
_pic = "0";
 };
if (Common.Not(File.Exists(File.getDirInternal()+"/border/",_bd+".png"))) {
_bd = "0";
 };
mostCurrent._avatar.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirInternal()+"/profile/",_pic+".jpg").getObject()));
mostCurrent._frame.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirInternal()+"/border/",_bd+".png").getObject()));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(main._name));
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("Coin : "+main._coin+"\nLevel : "+main._ulevel+"\nRole : "+main._urole+"\nToday's applies : "+main._tacount));
// The walk includes nested views. Only those whose tag is a String are recoloured: the tile
// matching the current id gets cpaint and every other tile gets cbtn. For example, with picture
// "7", only the tile tagged "ProfilePic;7" is highlighted.
_views = mostCurrent._body.getPanel().GetAllViewsRecursive();
{
final int step1 = 1;
final int limit1 = (int) (_views.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_i)));
if (_v.getTag() instanceof String) {
_v.setColor((_v.getTag().equals("ProfilePic;"+_pic) || _v.getTag().equals("Border;"+_bd)) ? main._cpaint : main._cbtn);
 };
 }
};
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each instance; they must exist before activity_create initialises them.
mostCurrent._header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._avatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._frame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._body = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._newname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._j = new httpjob();
return "";
}
public static String  _process_globals() throws Exception{
// Reset each time the process globals run; _onCreate may raise it again from theme.txt.
_theme_value = 0;
return "";
}
/**
 * Reads an integer theme id from theme.txt in the files folder. Text that is not an integer is
 * rethrown unchecked. A value of 0 leaves the current theme; setTheme affects only views created
 * after it.
 */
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
