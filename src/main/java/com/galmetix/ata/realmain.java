/*
 * Android home-screen activity built on the same lifecycle as the other screens: forwarded
 * callbacks, a static processBA, and activity_create and activity_resume raised after the first
 * layout. activity_create draws the header and a scrolling grid of tiles through _addentry.
 * activity_resume refills the header from main's globals each time the screen comes back, and
 * entry_click starts another activity or the theme picker. The shared state is main's globals for
 * colours, profile and coins, plus the static _clickbtn that tells the next screen what was
 * picked. The theme picker is a resumable sub that waits on two list dialogs and writes the choice
 * to files.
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
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity hosting realmain, the home screen that opens the category screens.
 */
public class realmain extends Activity implements B4AActivity{
	/**
	 * Instance in front; null after a normal pause, and compared against in every callback that
	 * raises events.
	 */
	public static realmain mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process; after that the firsttime flag is
	 * false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly: an instance paused without finishing, which the next onCreate finishes.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static int _theme_value = 0;
    /**
     * The picked entry, read by the screen that _entry_click starts; entries that do not set it
     * leave the previous value.
     */
    public static String _clickbtn = "";
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
	    @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		
        // processBA and the device scale are made once per process; a later onCreate instead
        // finishes the instance left in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.realmain");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (realmain).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout does not return early on a previous instance's flag.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // Polls every 5 ms until the layout has a width.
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
        // Returns at once if another instance is current by the time the layout is measured.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.realmain");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.realmain", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals run first, then this screen's, then activity_create, which relies
        // on _globals having made the view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (realmain) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused this instance, and then the resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (realmain) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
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
		// Each added item becomes a menu entry with an optional icon and a listener raising
		// <event>_click.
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
		return realmain.class;
	}
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// Back on API 18 and up is consumed now, and its event is raised later from the
    		// handler.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is paused before afterFirstLayout has made _activity.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (realmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (realmain) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent and the running state are kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an unfinished instance is kept for a later onCreate to finish.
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
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume has no activityBA yet; afterFirstLayout raises activity_resume itself
        // then.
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
			realmain current = mostCurrent;
			// Skips a resume meant for an instance that is no longer in front.
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (realmain) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	 private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A result of 0 means granted; one event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // main's initializeProcessGlobals is called by reflection, and failures are rethrown
            // unchecked.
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
public com.galmetix.ata.credit _credit = null;
public com.galmetix.ata.erroractivity _erroractivity = null;
public com.galmetix.ata.imagecrop_a _imagecrop_a = null;
public com.galmetix.ata.search_a _search_a = null;
public com.galmetix.ata.httputils2service _httputils2service = null;
public com.galmetix.ata.xuiviewsutils _xuiviewsutils = null;
public anywheresoftware.b4a.objects.PanelWrapper _header = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _avatar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _frame = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _menu = null;
/**
 * The user's header on top, then one tile per entry, three a row. The first eleven entries are the
 * categories, each with its picture <name>.jpg in Files; _entry_click routes a tile by its tag.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _entries = null;
int _i = 0;
// The screen background comes from main._cbg, while the header and the plain tiles use
// main._cpaint.
mostCurrent._activity.setColor(main._cbg);
mostCurrent._header.Initialize(mostCurrent.activityBA,"");
// The header spans the full width and the top 20% of the height, and the menu below starts at 21%;
// on a 2000 px tall screen the header is 400 px and the menu starts at 420 px with a height of
// 1580 px.
mostCurrent._activity.AddView((View)(mostCurrent._header.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._header.setColor(main._cpaint);
// An elevation of 1% of the height raises the header above the menu.
mostCurrent._header.setElevation(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// the border picture lies over the avatar, on the same square
mostCurrent._avatar.Initialize(mostCurrent.activityBA,"");
// Both squares are 16% of the height on each side, placed at 4% of the width and 2% of the height;
// on a 2000 px tall screen each is 320 px.
mostCurrent._frame.Initialize(mostCurrent.activityBA,"");
mostCurrent._header.AddView((View)(mostCurrent._avatar.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (16),mostCurrent.activityBA),Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._header.AddView((View)(mostCurrent._frame.getObject()),Common.PerXToCurrent((float) (4),mostCurrent.activityBA),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),Common.PerYToCurrent((float) (16),mostCurrent.activityBA),Common.PerYToCurrent((float) (16),mostCurrent.activityBA));
mostCurrent._lblname.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblinfo.Initialize(mostCurrent.activityBA,"");
// The labels start 4% of the width past the avatar's right edge (4%X + 16%Y) and end at 96% of the
// width. The name takes 2%–9% of the height and the info 9%–19%.
mostCurrent._header.AddView((View)(mostCurrent._lblname.getObject()),(int) (Common.PerXToCurrent((float) (8),mostCurrent.activityBA)+Common.PerYToCurrent((float) (16),mostCurrent.activityBA)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (88),mostCurrent.activityBA)-Common.PerYToCurrent((float) (16),mostCurrent.activityBA)),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._header.AddView((View)(mostCurrent._lblinfo.getObject()),(int) (Common.PerXToCurrent((float) (8),mostCurrent.activityBA)+Common.PerYToCurrent((float) (16),mostCurrent.activityBA)),Common.PerYToCurrent((float) (9),mostCurrent.activityBA),(int) (Common.PerXToCurrent((float) (88),mostCurrent.activityBA)-Common.PerYToCurrent((float) (16),mostCurrent.activityBA)),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lblname.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._lblname.setTextSize((float) (20));
mostCurrent._lblname.setTextColor(Colors.White);
mostCurrent._lblname.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._lblinfo.setTextSize((float) (15));
mostCurrent._lblinfo.setTextColor(Colors.White);
mostCurrent._lblinfo.setGravity(Gravity.CENTER_VERTICAL);
// The inner panel height starts at 79% of the height and is reset to the grid's height after the
// tiles are added.
mostCurrent._menu.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (79),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._menu.getObject()),(int) (0),Common.PerYToCurrent((float) (21),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (79),mostCurrent.activityBA));
// 18 entries: indexes 0–10 are the image categories and 11–17 the plain tiles; the order fixes
// each tile's grid position.
_entries = new String[]{"Map","Background_Music","Main","Colourful_Main","Common","Analog","Loading","LoadingText","Hero","Hero_Analog","Introduction","Notification","History","Profile","Buy coin","Theme","Contact Us","About"};
{
final int step1 = 1;
final int limit1 = (int) (_entries.length-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_addentry(_entries[_i],_i);
 }
};
// (n+2)/3 rounds the row count up, and each row is 13% of the height; 18 entries give 6 rows, or
// 78% of the height, and 16 entries would also give 6.
mostCurrent._menu.getPanel().setHeight((int) (((_entries.length+2)/3)*Common.PerYToCurrent((float) (13),mostCurrent.activityBA)));
// ui_c plays <dirdefaultexterinternal>/<clickbtn>.mp4 until its own videos arrive
if (Common.Not(File.Exists(main._dirdefaultexterinternal,"Introduction.mp4"))) {
// Copied from the assets only when missing, so an existing file is left alone.
File.Copy(File.getDirAssets(),"Introduction.mp4",main._dirdefaultexterinternal,"Introduction.mp4");
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
String _pic = "";
String _bd = "";
// main's globals may have changed on another screen (profile, coins)
_pic = main._ppic;
_bd = main._pborder;
// A missing chosen picture or border falls back to 0.jpg or 0.png in the same folder.
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/",_pic+".jpg"))) {
_pic = "0";
 };
if (Common.Not(File.Exists(File.getDirInternal()+"/border/",_bd+".png"))) {
_bd = "0";
 };
mostCurrent._avatar.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirInternal()+"/profile/",_pic+".jpg").getObject()));
mostCurrent._frame.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirInternal()+"/border/",_bd+".png").getObject()));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(main._name));
// Coins and level go on two lines in the info label.
mostCurrent._lblinfo.setText(BA.ObjectToCharSequence("Coin : "+main._coin+"\nLevel : "+main._ulevel));
return "";
}
public static String  _addentry(String _entry,int _index) throws Exception{
PanelWrapper _tile = null;
LabelWrapper _lbl = null;
LabelWrapper _badge = null;
ColorDrawable _cdw = null;
int _w = 0;
int _h = 0;
_tile = new PanelWrapper();
_lbl = new LabelWrapper();
// Tile and label share the event prefix entry, and both get the entry name as tag below, so a tap
// on either raises entry_click with the same tag.
_tile.Initialize(mostCurrent.activityBA,"entry");
_lbl.Initialize(mostCurrent.activityBA,"entry");
// Tiles are 30% of the width by 12% of the height.
_w = Common.PerXToCurrent((float) (30),mostCurrent.activityBA);
_h = Common.PerYToCurrent((float) (12),mostCurrent.activityBA);
// The column is index mod 3 and the row is index / 3, giving x = 2.5%X + column × 32.5%X and y =
// 0.5%Y + row × 13%Y. Index 4 gives column 1 and row 1, so x = 35%X and y = 13.5%Y; the third
// column ends at 97.5%X.
mostCurrent._menu.getPanel().AddView((View)(_tile.getObject()),(int) (Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA)+(_index%3)*(_w+Common.PerXToCurrent((float) (2.5),mostCurrent.activityBA))),(int) (Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA)+(_index/3)*Common.PerYToCurrent((float) (13),mostCurrent.activityBA)),_w,_h);
_tile.setElevation(Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
// The shown text swaps underscores for spaces, so Background_Music reads Background Music; the tag
// keeps the underscore name that _entry_click matches.
_lbl.setText(BA.ObjectToCharSequence(_entry.replace("_"," ")));
_lbl.setTextColor(Colors.White);
_lbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lbl.setGravity(Gravity.CENTER);
// Indexes 0–10 load <entry>.jpg from the assets as background, with the label over the lower half.
if (_index<11) {
_tile.SetBackgroundImageNew((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),_entry+".jpg").getObject()));
_tile.AddView((View)(_lbl.getObject()),(int) (0),(int) (_h*0.5),_w,(int) (_h-_h*0.5));
_lbl.setTextSize((float) (12));
// An alpha of 150 out of 255 makes the label's dark backing partly see-through over the picture.
_lbl.setColor(Colors.ARGB((int) (150),(int) (30),(int) (30),(int) (30)));
 }else {
// Other tiles are plain main._cpaint, with the label filling the whole tile.
_tile.setColor(main._cpaint);
_tile.AddView((View)(_lbl.getObject()),(int) (0),(int) (0),_w,_h);
 };
if ((_entry).equals("Theme")) {
// The Theme tile adds the current theme name from main._themename on a second line.
_lbl.setText(BA.ObjectToCharSequence("Theme\n"+main._themename));
 };
if ((_entry).equals("Notification") && main._todaynoti>0) {
// today's notifications as a round badge in the tile's corner
_badge = new LabelWrapper();
_badge.Initialize(mostCurrent.activityBA,"");
// The badge is a square 5% of the height on each side, at the tile's top-right corner; a corner
// radius of 2.5% of the height is half its side, which makes it a circle.
_tile.AddView((View)(_badge.getObject()),(int) (_w-Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(int) (0),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_cdw = new ColorDrawable();
_cdw.Initialize(Colors.Red,(int) (Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA)));
_badge.setBackground((android.graphics.drawable.Drawable)(_cdw.getObject()));
_badge.setTextColor(Colors.White);
_badge.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_badge.setGravity(Gravity.CENTER);
_badge.setText(BA.ObjectToCharSequence(main._todaynoti));
 };
_tile.setTag((Object)(_entry));
_lbl.setTag((Object)(_entry));
return "";
}
/**
 * A category sets _clickbtn, which the screen it opens reads as its folder, list name and title.
 */
public static String  _entry_click() throws Exception{
ConcreteViewWrapper _v = null;
String _entry = "";
// Sender is the tile or label that was tapped, and both carry the entry name as tag.
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)));
_entry = BA.ObjectToString(_v.getTag());
// Hero and Hero_Analog open ui_b, Introduction opens ui_c, Notification and History open list_a,
// and Profile opens user_a. Any entry not named in these branches, such as Map or Loading, falls
// through to ui_a.
if ((_entry).equals("Hero") || (_entry).equals("Hero_Analog")) {
_clickbtn = _entry;
Common.StartActivity(processBA,(Object)(ui_b.getObject()));
 }else if((_entry).equals("Introduction")) {
_clickbtn = _entry;
Common.StartActivity(processBA,(Object)(ui_c.getObject()));
 }else if((_entry).equals("Notification") || (_entry).equals("History")) {
_clickbtn = _entry;
Common.StartActivity(processBA,(Object)(list_a.getObject()));
 }else if((_entry).equals("Profile")) {
_clickbtn = _entry;
Common.StartActivity(processBA,(Object)(user_a.getObject()));
 }else if((_entry).equals("Contact Us")) {
// Contact Us opens credit with _clickbtn set to About rather than its own name.
_clickbtn = "About";
Common.StartActivity(processBA,(Object)(credit.getObject()));
 }else if((_entry).equals("About")) {
// About and Buy coin leave _clickbtn unchanged.
Common.StartActivity(processBA,(Object)(about.getObject()));
 }else if((_entry).equals("Buy coin")) {
Common.StartActivity(processBA,(Object)(buydm.getObject()));
 }else if((_entry).equals("Theme")) {
// Theme opens no screen; it starts the picker on this one.
_picktheme();
 }else {
_clickbtn = _entry;
Common.StartActivity(processBA,(Object)(ui_a.getObject()));
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._header = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._avatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._frame = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._menu = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static void  _picktheme() throws Exception{
// Created without a parent; resume starts it at state 0, and it returns at the first dialog and
// resumes when the result arrives.
ResumableSub_PickTheme rsub = new ResumableSub_PickTheme(null);
rsub.resume(processBA, null);
}
/**
 * One of main._themes ("r,g,b,name") goes to themes_color_now.txt, then dark or light to theme.txt
 * as the theme id main and every screen's _onCreate read: both show from the next start.
 */
public static class ResumableSub_PickTheme extends BA.ResumableSub {
public ResumableSub_PickTheme(com.galmetix.ata.realmain parent) {
this.parent = parent;
}
com.galmetix.ata.realmain parent;
String[] _names = null;
int _checked = 0;
int _i = 0;
int _index = 0;
String _color = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Steps through states until one returns to wait for a dialog or -1 ends the sub: 0, wait, 5,
    // 1, 2, wait, 6, 3, 4, -1; a cancel seen at 1 or 3 goes straight to -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Names are the fourth comma field of each theme, so "10,20,30,Ocean" gives Ocean.
_names = new String[main._themes.length];
// -1 preselects nothing when no theme matches main._themename.
_checked = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (main._themes.length-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_names[_i] = Regex.Split(",",main._themes[_i])[(int) (3)];
if ((_names[_i]).equals(main._themename)) {
_checked = _i;
 };
 }
};
Common.InputListAsync(Common.ArrayToList(_names),BA.ObjectToCharSequence("Select theme colour"),_checked,processBA,true);
// WaitFor hooks this sub to the next inputlist_result, and returning hands control back; resume
// comes in again with that result, in state 5.
Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
// The chosen index, or DialogResponse.CANCEL when the list was dismissed.
_index = (Integer) result[0];
break;

case 1:
this.state = -1;
if (_index!=DialogResponse.CANCEL) {
this.state = 2;
}
break;

case 2:
this.state = 3;
// The colour line is taken now because _index is reused for the mode reply.
_color = main._themes[_index];
// Preselects Dark (1) when main._darkmod is set, and Light (0) otherwise.
Common.InputListAsync(Common.ArrayToList(new Object[]{(Object)("Light"),(Object)("Dark")}),BA.ObjectToCharSequence("Select mode"),(int) (main._darkmod ? 1 : 0),processBA,true);
Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 6;
return;

case 6:
this.state = 3;
_index = (Integer) result[0];
break;

case 3:
this.state = -1;
if (_index!=DialogResponse.CANCEL) {
this.state = 4;
}
break;

case 4:
this.state = -1;
// Both files are written before the toast, and nothing is applied to the screens already running.
File.WriteString(File.getDirInternal(),"themes_color_now.txt",_color);
// Mode 1 (Dark) stores the id of Theme_Material and Light stores that of Theme_Material_Light, as
// decimal text.
if (_index==1) {
File.WriteString(File.getDirInternal(),"theme.txt",BA.NumberToString(android.R.style.Theme_Material));
 }else {
File.WriteString(File.getDirInternal(),"theme.txt",BA.NumberToString(android.R.style.Theme_Material_Light));
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("The theme "+Regex.Split(",",_color)[(int) (3)]+" shows from the next start."),true);
break;
            }
        }
    }
}
public static String  _process_globals() throws Exception{
_theme_value = 0;
// _clickbtn starts empty in each process.
_clickbtn = "";
return "";
}
public void _onCreate() {
    try {
        // Reads the stored theme id; a file that is not a number throws and is rethrown unchecked,
        // and 0 or no file keeps the current theme.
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
