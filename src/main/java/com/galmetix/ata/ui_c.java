/*
 * Shows a pager of three muted top-hit videos across the top of the screen and, below it, a paged
 * list of video cards fetched from a server, with numbered tab buttons, Prev/Next buttons and
 * native ads mixed in. The Activity callbacks at the top connect Android's lifecycle, menu, key
 * and permission calls to the BA runtime, which raises the lowercase event subs further down.
 * Activity_Create asks the server for an item count and the top hits, builds the tab strip with
 * Add_Tab and loads tab 1 with Change_Tab. Change_Tab fetches one page of rows, downloads any
 * missing .mp4 into the folder named by realmain._clickbtn, and slides a freshly filled scroll
 * view in while the old one slides out. The long-running steps are resumable subs that pause at
 * Wait For and continue when the event arrives; meanwhile the static flags _load and _protectclick
 * keep key presses and tab clicks from starting another load. A failed download or a missing file
 * finishes this activity and opens erroractivity.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.VideoViewWrapper;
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
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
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

import uk.co.martinpearman.b4a.videoviewextras.VideoViewRelativeLayout;

/**
 * One instance is in front at a time, reached through mostCurrent; the static fields below keep
 * paging and ad state across instances, while the instance fields are the view wrappers that
 * _globals recreates for each instance.
 */
public class ui_c extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * event subs reach every view through this field.
	 */
	public static ui_c mostCurrent;
	/**
	 * Reset to false in onCreate and set by WaitForLayout once the root layout has a size, so each
	 * new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to Activity_Create as FirstTime. It is true only for the first instance created in
	 * this process and is cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so only one stays alive; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked active and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for activity_keypress and activity_keyup. They stay null until
     * the first key event, which looks them up once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public Common __c = null;
public LabelWrapper _t1 = null;
public LabelWrapper _t2 = null;
public LabelWrapper _t3 = null;
/**
 * Filled in _globals with _t1.._t3, the three page-indicator dots under the pager, so it can be
 * indexed by page number.
 */
public LabelWrapper[] _indicate = null;
public PanelWrapper _pnl1 = null;
public PanelWrapper _pnl2 = null;
public PanelWrapper _pnl3 = null;
public VideoViewWrapper _vid1 = null;
public VideoViewWrapper _vid2 = null;
public VideoViewWrapper _vid3 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public AHViewPager _pager = null;
public ButtonWrapper _search = null;
public LabelWrapper _toplabel1 = null;
public LabelWrapper _toplabel2 = null;
public LabelWrapper _toplabel3 = null;
/**
 * True while the loading overlay is up. Activity_KeyPress then swallows the back key instead of
 * letting it close the activity.
 */
public static boolean _load = false;
/**
 * Cleared in Activity_Pause and in _globals. Activity_Resume reads it, together with _iadloaded,
 * to decide whether to ask for an open ad.
 */
public static boolean _actfirsttime = false;
/**
 * The 'TOP #n' badge labels, one per pager page, which TopHit_PageChanged slides in and out.
 */
public LabelWrapper[] _tplbl = null;
public ScrollViewWrapper _sv1 = null;
public ScrollViewWrapper _sv2 = null;
/**
 * Direction of the last tab change: true when the new tab number is higher, so the new list slides
 * in from the right.
 */
public static boolean _isforward = false;
/**
 * _switchsv and _removesv take turns pointing at _sv1 and _sv2. Change_Tab fills _switchsv,
 * animates it in, and clears _removesv once loading finishes.
 */
public ScrollViewWrapper _switchsv = null;
public ScrollViewWrapper _removesv = null;
/**
 * List row indexes given to the native ad panels of the current tab; item rows are shifted past
 * them in Change_Tab.
 */
public static int _adsplace = 0;
public static int _adsplace2 = 0;
public PanelWrapper _nad1 = null;
public PanelWrapper _nad2 = null;
public NativeAdWrapper _nuad1 = null;
/**
 * Pager page shown before the current one. TopHit_PageChanged uses it to pause that page's video,
 * shrink its dot and hide its badge.
 */
public static int _lastpage = 0;
/**
 * Number of list tabs, computed from the server's item count. _choosetab below is the 1-based tab
 * on screen and is 0 before the first Change_Tab.
 */
public static int _tabsize = 0;
public static int _choosetab = 0;
public ButtonWrapper _back = null;
public ButtonWrapper _forward = null;
public HorizontalScrollViewWrapper _hsv = null;
/**
 * Set before a tab change starts and cleared when Change_Tab finishes, so Tab, Next and Prev
 * clicks made in between are ignored.
 */
public static boolean _protectclick = false;
public httpjob _j = null;
public PanelWrapper _loadingpnl = null;
public LabelWrapper _processlbl = null;
public circularprogressbar _circularprogressbar1 = null;
public PanelWrapper _nadload = null;
public ata_ads _iad = null;
/**
 * Theme resource id read from theme.txt by _onCreate; 0 leaves the default theme.
 */
public static int _theme_value = 0;
/**
 * True after an interstitial was requested. The next Activity_Resume then passes false to
 * _loadopenad and clears the flag.
 */
public static boolean _iadloaded = false;
public dateutils _dateutils = null;
public main _main = null;
public apply_a _apply_a = null;
public starter _starter = null;
public realmain _realmain = null;
public user_a _user_a = null;
public ui_b _ui_b = null;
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
 * Looks up the app's main class by package name and calls its initializeProcessGlobals by
 * reflection. Any reflective failure is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
            			throw new RuntimeException(e);
            }
      }

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// Published before anything else so WaitForLayout and afterFirstLayout can tell whether this
	// instance is still the current one.
	mostCurrent = this;

          				// processBA is made once per process and keeps its loaded subs. When it
          				// already exists, an older paused instance held in previousOne is finished
          				// instead.
          				if (processBA == null) {
		              processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.ui_c");
			       
                    processBA.loadHtSubs(this.getClass());
            			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			            BALayout.setDeviceScale(deviceScale);
                
            }
            else if (previousOne != null) {
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (ui_c).");
					p.finish();
				}
			}
            // Kept marked as paused until afterFirstLayout raises activity_resume.
            processBA.setActivityPaused(true);
            processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView, so the title and fullscreen window
		// settings are applied here, ahead of the layout below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the previous instance's activity BA so nothing uses it before afterFirstLayout
        // creates a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // User code is not run yet: the subs size views in percent of the activity, so creation
        // waits until the layout has been measured.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a non-zero width, then pins
	 * that size and continues creation. It returns early if an earlier run already finished or no
	 * instance is current.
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
			// Copies the measured size into the LayoutParams so later layout passes keep it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA, runs the process globals and then _globals (fresh view
	 * wrappers), and raises activity_create followed by activity_resume. Activity_Create returns
	 * at its first Wait For, so Activity_Resume runs while the server request is still pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.ui_c");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.ui_c", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ui_c) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Activity_Create may have let another instance become current; in that case this one does
		// not resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ui_c) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later, so that items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items in call order; onCreateOptionsMenu turns them into Android menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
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
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button press raises activity_actionbarhomeclick and is reported as handled.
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
    // Lets hooks adjust the menu before each display; the menu is always shown.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return ui_c.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is reported as handled at once and the event is
			// raised on a later message; the sub's answer then decides whether to finish.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A result of true or nothing from activity_keypress consumes the key. false for back
		 * finishes the activity, and false for any other key falls through to default handling.
		 * Example: back while _load is true gives true, so it is consumed; back after loading
		 * gives false, so finish() runs.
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
		// Stores the new intent so later getIntent calls return it instead of the one that created
		// the activity.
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
		// Closes any open message box before pausing.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ui_c) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ui_c) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the same instance is still current when the posted message
     * runs, so a pause that happens in between cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ui_c) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the BA runtime first; hooks get only the request and result codes,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals to make fresh view wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, passing true when its grant result
        // is 0, Android's PERMISSION_GRANTED value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Click on a list card or pager page. It requests interstitial ads, waits for loadiads_finished,
 * then hands the clicked view's tag (the split hit row) to apply_c and opens it.
 */
public static void _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}
/**
 * Locals are kept as fields and the next step as state. Case 0 runs on the first resume; Wait For
 * stores the next state and returns, and the runtime calls resume again with the event's arguments
 * in result. parent is null here, so views are reached through mostCurrent.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(ui_c parent) {
this.parent = parent;
}
ui_c parent;
ConcreteViewWrapper _a = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_a = new ConcreteViewWrapper();
// Sender is read before the wait, while the click event is still being handled.
_a = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)));
// Marks that an interstitial was requested, so the Activity_Resume after returning does not also
// ask for an open ad.
_iadloaded = Common.True;
mostCurrent._iad._loadiads(ui_c.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
// The tag was set from the server row split on ';' in Activity_Create or Change_Tab.
apply_c._data = (String[])(_a.getTag());
Common.StartActivity(processBA, apply_c.getObject());
break;

default:
break;
            }
        }
    }
}
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Shows the loading overlay, builds the pager, dots, badges, Prev/Next buttons and tab strip, then
 * asks main._requestsize for this folder. The response is split on '<br>': row 0 is the item
 * count, and rows 1 and up are hits, each split on ';', where field 1 is the video file id and
 * fields 2 and 3 are shown text. Each hit's video is loaded from cache or downloaded. After the
 * hits, the two list scroll views are placed and tab 1 is loaded; any failed request or file ends
 * in erroractivity.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(ui_c parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
ui_c parent;
boolean _firsttime;
AHPageContainer _container = null;
PanelWrapper[] _thpnl = null;
VideoViewWrapper[] _thvid = null;
LabelWrapper[] _thlbl = null;
int _i = 0;
VideoViewRelativeLayout _videoviewrelativelayout1 = null;
ColorDrawable _cdw = null;
PanelWrapper _pbg = null;
PanelWrapper _nbg = null;
httpjob _job = null;
String[] _data = null;
String[] _tophits = null;
CSBuilder _cs = null;
int step23;
int limit23;
int step102;
int limit102;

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
// _iad is a fresh wrapper from _globals, so this initializes it once per instance.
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
// The overlay goes up first, so the network waits below happen behind it; _loadprogress also sets
// _load.
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (10));
Common.LogImpl("013303819",realmain._clickbtn,0);
break;

case 5:
this.state = 10;
// Creates the per-folder directory under main._dirdefaultexterinternal when it is missing, so
// downloaded videos can be saved into it.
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
// All three pages raise AClick; their tags are filled with hit rows further down.
mostCurrent._pnl1.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl2.Initialize(mostCurrent.activityBA,"AClick");
mostCurrent._pnl3.Initialize(mostCurrent.activityBA,"AClick");
_container = new AHPageContainer();
_container.Initialize(mostCurrent.activityBA);
_container.AddPage((View)(mostCurrent._pnl1.getObject()),"1");
_container.AddPage((View)(mostCurrent._pnl2.getObject()),"2");
_container.AddPage((View)(mostCurrent._pnl3.getObject()),"3");
// Pager events use the prefix tophit. An offscreen limit of 2 keeps all three pages alive, so each
// video keeps its state when swiped away.
mostCurrent._pager.Initialize2(mostCurrent.activityBA,_container,"tophit");
mostCurrent._pager.setOffscreenPageLimit((int) (2));
// The pager spans the full width and the top 25% of the height.
mostCurrent._activity.AddView((View)(mostCurrent._pager.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_thpnl = new PanelWrapper[]{mostCurrent._pnl1,mostCurrent._pnl2,mostCurrent._pnl3};
_thvid = new VideoViewWrapper[]{mostCurrent._vid1,mostCurrent._vid2,mostCurrent._vid3};
_thlbl = new LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
break;

case 11:
this.state = 18;
// A for-loop spread over states 61, 62, 13, 14, 16 and 17, running i from 0 to 2 and building one
// page per pass.
step23 = 1;
limit23 = (int) (2);
_i = (int) (0) ;
this.state = 61;
break;

case 61:
this.state = 18;
if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) this.state = 13;
break;

case 62:
this.state = 61;
_i = ((int)(0 + _i + step23)) ;
break;

case 13:
this.state = 14;
// The event prefixes vv0..vv2 route each video's completion to VV0_Complete..VV2_Complete, which
// move the pager to the next page.
_thvid[_i].Initialize(mostCurrent.activityBA,"vv"+BA.NumberToString(_i));
_videoviewrelativelayout1 = new VideoViewRelativeLayout();
_videoviewrelativelayout1.Initialize(mostCurrent.activityBA);
_videoviewrelativelayout1.SetVideoView((View)(_thvid[_i].getObject()));
_thpnl[_i].AddView((View)(_videoviewrelativelayout1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (25),mostCurrent.activityBA));
_thvid[_i].setMediaControllerEnabled(Common.False);
// Until the hit list arrives, each page loads <clickbtn>.mp4 from the base folder. Only page 0
// plays, muted and not looping, so its completion fires.
_thvid[_i].LoadVideo(main._dirdefaultexterinternal,realmain._clickbtn+".mp4");
break;

case 14:
this.state = 17;
if (_i==0) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
_thvid[_i].Play();
_muteloopvideo(_thvid[_i],Common.False);
break;

case 17:
this.state = 62;
_thlbl[_i].Initialize(mostCurrent.activityBA,"AClick");
// The caption strip sits at 20% of the height, 5% tall, so it covers the bottom fifth of the
// 25%-high page.
_thpnl[_i].AddView((View)(_thlbl[_i].getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_thlbl[_i].setColor(Colors.ARGB((int) (150),(int) (30),(int) (30),(int) (30)));
_thlbl[_i].setTextColor(Colors.White);
_thlbl[_i].setGravity(Gravity.CENTER_VERTICAL);
_thlbl[_i].setTypeface(TypefaceWrapper.getFONTAWESOME());
_thlbl[_i].setText(BA.ObjectToCharSequence(" Loading...."));
mostCurrent._tplbl[_i].Initialize(mostCurrent.activityBA,"");
// The badge starts off screen at x = -18% of the width and slides to 0 when its page becomes
// current.
_thpnl[_i].AddView((View)(mostCurrent._tplbl[_i].getObject()),(int) (-Common.PerXToCurrent((float) (18),mostCurrent.activityBA)),Common.PerYToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (18),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_cdw = new ColorDrawable();
_cdw.Initialize(main._cpaint,(int) (0));
mostCurrent._tplbl[_i].setBackground((Drawable)(_cdw.getObject()));
// Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
// (0,0,r,r,r,r,0,0) rounds only the right side, the edge that faces the page.
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._tplbl[_i].getObject())),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)),(float) (0),(float) (0));
mostCurrent._tplbl[_i].setText(BA.ObjectToCharSequence(" TOP #"+BA.NumberToString((_i+1))));
mostCurrent._tplbl[_i].setTextColor(Colors.White);
mostCurrent._tplbl[_i].setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._tplbl[_i].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
break;

case 18:
this.state = 19;
// _lastpage is 0 after _globals, so the first page's badge slides in.
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
mostCurrent._t1.Initialize(mostCurrent.activityBA,"");
mostCurrent._t2.Initialize(mostCurrent.activityBA,"");
mostCurrent._t3.Initialize(mostCurrent.activityBA,"");
// Dot i sits at 95% of the width − 2% of the height + i·1.5% of the height, 3% of the height above
// the pager's bottom. The current dot is 1.2% instead of 1% and shifted 0.1% up and left so it
// grows around the same spot. Example on 1000×2000 px: t1 at (908, 438), 24 px; t2 at (940, 440)
// and t3 at (970, 440), 20 px.
mostCurrent._activity.AddView((View)(mostCurrent._t1.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA),Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t2.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._activity.AddView((View)(mostCurrent._t3.getObject()),(int) (Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerYToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t1.getObject())),main._cpaint,Common.PerYToCurrent((float) (1.3),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t2.getObject())),main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._t3.getObject())),main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_pbg = new PanelWrapper();
_pbg.Initialize(mostCurrent.activityBA,"");
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pbg.getObject())),main._cpaint,Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_pbg.setElevation((float) (Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
// Prev and Next sit in raised panels at the two ends of the bottom strip (1%–23% and 77%–99% of
// the width); the tab strip _hsv fills 24%–76% between them.
mostCurrent._activity.AddView((View)(_pbg.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
_nbg = new PanelWrapper();
_nbg.Initialize(mostCurrent.activityBA,"");
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_nbg.getObject())),main._cpaint,Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA));
_nbg.setElevation((float) (Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(_nbg.getObject()),Common.PerXToCurrent((float) (77),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (22),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._back.Initialize(mostCurrent.activityBA,"Prev");
mostCurrent._forward.Initialize(mostCurrent.activityBA,"Next");
mostCurrent._back.setTextColor(main._cpaint);
mostCurrent._forward.setTextColor(main._cpaint);
mostCurrent._back.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._forward.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._back.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61700))))+" Prev"));
mostCurrent._forward.setText(BA.ObjectToCharSequence("Next "+BA.ObjectToString(Character.valueOf(Common.Chr((int) (61701))))));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._back.getObject())),main._cbtn,Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._forward.getObject())),main._cbtn,Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_pbg.AddView((View)(mostCurrent._back.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_nbg.AddView((View)(mostCurrent._forward.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._hsv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (5),mostCurrent.activityBA),"hsv");
mostCurrent._activity.AddView((View)(mostCurrent._hsv.getObject()),Common.PerXToCurrent((float) (24),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (52),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
// Asks for the item count and top hits of folder tgdir=<clickbtn>; Wait For jobdone resumes with
// the finished job in result[0].
mostCurrent._j._initialize(processBA,"Size",ui_c.getObject());
mostCurrent._j._download2(main._requestsize,new String[]{"tgdir",realmain._clickbtn});
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking pages...."));
mostCurrent._circularprogressbar1._setvalue((float) (12));
Common.WaitFor("jobdone", processBA, this, null);
this.state = 63;
return;

case 63:
this.state = 19;
_job = (httpjob) result[0];
break;

case 19:
this.state = 60;
if (_job._success) { 
this.state = 21;
}else {
this.state = 59;
}
break;

case 21:
this.state = 22;
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
break;

case 22:
this.state = 27;
// The tab count is the item count divided by 10, rounded up. Example: '25' gives 25 % 10 = 5, so
// 2.5 + 1 → 3 tabs; '30' gives exactly 3; '0' gives 0.
if (Double.parseDouble(_data[0]) % 10.0 == 0.0) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
_tabsize = (int) (Double.parseDouble(_data[0])/10.0);
break;

case 26:
this.state = 27;
_tabsize = (int) (Double.parseDouble(_data[0])/10.0+1.0);
break;

case 27:
this.state = 28;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding "+BA.NumberToString(_tabsize)+"...."));
mostCurrent._circularprogressbar1._setvalue((float) (15));
break;

case 28:
this.state = 57;
step102 = 1;
// Hit rows are 1..length-1, and hit i goes to pager page i-1.
limit102 = (int) (_data.length-1);
_i = (int) (1) ;
this.state = 64;
break;

case 64:
this.state = 57;
if ((step102 > 0 && _i <= limit102) || (step102 < 0 && _i >= limit102)) this.state = 30;
break;

case 65:
this.state = 64;
_i = ((int)(0 + _i + step102)) ;
break;

case 30:
this.state = 31;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding #"+BA.NumberToString(_i)+" HOT items...."));
// Each hit adds 5 to the progress value, which starts at 15.
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+5));
_tophits = Regex.Split(";",_data[_i]);
_cs = new CSBuilder();
_thlbl[_i-1].setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(" "+_tophits[(int) (2)]+"  ")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (3)])).PopAll().getObject()));
_thpnl[_i-1].setTag((Object)(_tophits));
_thlbl[_i-1].setTag((Object)(_tophits));
break;

case 31:
this.state = 56;
// Uses the cached file when present; otherwise downloads it from main._resource, saves it, and
// checks again.
if (File.Exists(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) { 
this.state = 33;
}else {
this.state = 39;
}
break;

case 33:
this.state = 34;
_thvid[_i-1].LoadVideo(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
break;

case 34:
this.state = 37;
// Only the page currently on screen starts playing the new video.
if (mostCurrent._pager.getCurrentPage()==_i-1) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
_thvid[_i-1].Play();
_muteloopvideo(_thvid[_i-1],Common.False);
break;

case 37:
this.state = 56;
break;

case 39:
this.state = 40;
mostCurrent._j._initialize(processBA,"image",ui_c.getObject());
mostCurrent._j._download(main._resource+realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 66;
return;

case 66:
this.state = 40;
_job = (httpjob) result[0];
break;

case 40:
this.state = 55;
if (_job._success) { 
this.state = 42;
}else {
this.state = 54;
}
break;

case 42:
this.state = 43;
// _savefile writes nothing for a name that resolves outside the base folder; the Exists check that
// follows then sends the user to erroractivity.
_savefile(_job._getinputstream(),realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
mostCurrent._j._release();
break;

case 43:
this.state = 52;
if (File.Exists(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) { 
this.state = 45;
}else {
this.state = 51;
}
break;

case 45:
this.state = 46;
_thvid[_i-1].LoadVideo(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
break;

case 46:
this.state = 49;
if (mostCurrent._pager.getCurrentPage()==_i-1) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
_thvid[_i-1].Play();
_muteloopvideo(_thvid[_i-1],Common.False);
break;

case 49:
this.state = 52;
break;

case 51:
this.state = 52;
// erroractivity is told which class to return to, and this activity finishes before it starts.
erroractivity._last_activity = ui_c.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 52:
this.state = 55;
break;

case 54:
this.state = 55;
erroractivity._last_activity = ui_c.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 55:
this.state = 56;
break;

case 56:
this.state = 65;
break;

case 57:
this.state = 60;
break;

case 59:
this.state = 60;
erroractivity._last_activity = ui_c.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 60:
this.state = -1;
// Both list scroll views span from 25% of the height down to 95% of the height minus 5% of the
// width. They start one screen to the right and one screen to the left, out of view.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._sv2.Initialize(mostCurrent.activityBA,(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent._sv1.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
mostCurrent._activity.AddView((View)(mostCurrent._sv2.getObject()),(int) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (25),mostCurrent.activityBA)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (25),mostCurrent.activityBA)-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
// Change_Tab swaps these at its start, so tab 1 is built in _sv1 and slides in from the right.
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
_add_tab(_tabsize);
_change_tab((int) (1));
break;

default:
break;
            }
        }
    }
}
/**
 * Reports the back key as handled while a load is in progress; every other case returns false, so
 * back finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _keycode==KeyCodes.KEYCODE_BACK && _load;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Read by Activity_Resume when it decides whether to request an open ad.
_actfirsttime = Common.False;
return "";
}
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Restarts the current pager video and every VideoView found in the list on screen (muted and
 * looping), then requests an open ad and waits for loadopads_finished before clearing _iadloaded.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(ui_c parent) {
this.parent = parent;
}
ui_c parent;
VideoViewWrapper[] _thvid = null;
ConcreteViewWrapper _view = null;
VideoViewWrapper _loadingvid = null;
BA.IterableList group5;
int index5;
int groupLen5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_thvid = new VideoViewWrapper[]{mostCurrent._vid1,mostCurrent._vid2,mostCurrent._vid3};
// The current page's video plays muted and without looping, so its completion still advances the
// pager.
_thvid[mostCurrent._pager.getCurrentPage()].Play();
_muteloopvideo(_thvid[mostCurrent._pager.getCurrentPage()],Common.False);
break;

case 1:
this.state = 12;
// Until Activity_Create initializes the scroll views, _switchsv is the uninitialized wrapper from
// _globals, so the first resume skips the list.
if (mostCurrent._switchsv.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 11;
_view = new ConcreteViewWrapper();
group5 = mostCurrent._switchsv.getPanel().GetAllViewsRecursive();
index5 = 0;
groupLen5 = group5.getSize();
this.state = 17;
break;

case 17:
this.state = 11;
if (index5 < groupLen5) {
this.state = 6;
_view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(group5.Get(index5)));}
break;

case 18:
this.state = 17;
index5++;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
if (_view.getObjectOrNull() instanceof VideoView) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_loadingvid = new VideoViewWrapper();
_loadingvid = (VideoViewWrapper) AbsObjectWrapper.ConvertToWrapper(new VideoViewWrapper(), (VideoView)(_view.getObject()));
_loadingvid.Play();
_muteloopvideo(_loadingvid,Common.True);
break;

case 10:
this.state = 18;
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 13;
// An open ad is asked for only when no interstitial was just requested and _actfirsttime is false.
mostCurrent._iad._loadopenad(ui_c.getObject(),Common.Not(_actfirsttime) && Common.Not(_iadloaded));
Common.WaitFor("loadopads_finished", processBA, this, null);
this.state = 19;
return;

case 19:
this.state = 13;
break;

case 13:
this.state = 16;
// The flag covers one resume only and is cleared after it.
if (_iadloaded) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_iadloaded = Common.False;
break;

case 16:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
public static void  _loadnad(PanelWrapper _loadpnl,boolean _normal) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal);
rsub.resume(processBA, null);
}
/**
 * Loads one native ad into _loadpnl and replaces its placeholder image on success. _normal true
 * picks the list-card layout: headline on top, media below, call-to-action from 20% of the height
 * down. false picks the overlay layout: media on top, headline along the bottom and the
 * call-to-action at its right. NadLoad_Finish is queued at the end whether or not an ad loaded,
 * and callers wait on that event.
 */
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(ui_c parent,PanelWrapper _loadpnl,boolean _normal) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
}
ui_c parent;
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
// With ads turned off the sub goes straight to queuing NadLoad_Finish.
if (Common.Not(main._isnoads)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_videooptions = new VideoOptionsBuilderWrapper();
_videooptions.Initialize().setStartMuted(Common.True);
_adoptions = new NativeAdOptionsBuilderWrapper();
_adoptions.Initialize().setAdChoicesPlacement((int) (1)).setVideoOptions(_videooptions).setRequestMultipleImages(Common.True);
mostCurrent._nuad1.Initialize(mostCurrent.activityBA,"NativeAd");
mostCurrent._nuad1.WithAdOptions(_adoptions);
// nadload_result is raised by NativeAd_onAdLoaded with true or by NativeAd_onAdFailedToLoad with
// false, both through CallSubDelayed2.
mostCurrent._nuad1.Load(main._nadsid);
Common.WaitFor("nadload_result", processBA, this, null);
this.state = 15;
return;

case 15:
this.state = 4;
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
// The placeholder is removed only after a successful load, so a failed ad leaves the image in
// place.
_loadpnl.RemoveAllViews();
_loadpnl.AddView((View)(mostCurrent._nuad1.getAdView().build()),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight());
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
_cta.setBackground((Drawable)(_cdw.getObject()));
// Only the bottom two corners of the call-to-action are rounded; the pairs are top-left,
// top-right, bottom-right, bottom-left.
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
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
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_adlabel.getObject())),Colors.RGB((int) (251),(int) (179),(int) (32)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// The AD badge is a square 5% of the width wide, 1 px in from the top-left corner.
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (20),mostCurrent.activityBA)));
// The media view fills the space between the headline's top edge and the call-to-action's height;
// those heights come from the views just added.
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_cta.getHeight()));
_loadpnl.setColor(main._cbtn);
break;

case 11:
this.state = 12;
_adlabel.setColor(Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((View)(_adlabel.getObject()),(int) (1),(int) (1),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// Headline runs along the bottom 6% of the height, leaving 20% of the width at the right for the
// call-to-action, which is inset 1% of the height inside that band.
_loadpnl.AddView((View)(_headlineview.getObject()),(int) (0),(int) (_loadpnl.getHeight()-Common.PerYToCurrent((float) (6),mostCurrent.activityBA)),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_loadpnl.AddView((View)(_cta.getObject()),(int) (_loadpnl.getWidth()-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),(int) (_headlineview.getTop()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_headlineview.getHeight()-Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadpnl.AddView((View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_headlineview.getHeight()));
_cta.setTextColor(main._ctext);
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cta.getObject())),main._cpaint,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_loadpnl.setColor(main._clg);
break;

case 12:
this.state = 13;
// Brings the labels above the media view added after them.
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
// Text is fitted to each label and then capped at size 15.
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
mostCurrent._nuad1.SetAsNativeAd();
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
// Resumes whoever is waiting on nadload_finish, for example Change_Tab after _addnads.
Common.CallSubDelayed(processBA,ui_c.getObject(),"NadLoad_Finish");
break;

default:
break;
            }
        }
    }
}
/**
 * Empty event targets. Resumable subs that Wait For these events receive them and their arguments
 * instead.
 */
public static void  _loadiads_finished() throws Exception{
}
public static void  _loadopads_finished() throws Exception{
}
public static void  _nadload_finish() throws Exception{
}
public static void  _nadload_result(boolean _result) throws Exception{
}
/**
 * Adds an ad card in list row _place, with the same geometry as item cards (top = place·30% + 3%
 * of the height, 27% tall), shows YourAD.png in it and starts _loadnad. With ads off it only
 * queues NadLoad_Finish, so Change_Tab's Wait For still resumes. Example at 2000 px height: place
 * 2 → top 1260, height 540.
 */
public static String  _addnads(int _place,PanelWrapper _pnl,PanelWrapper _nad) throws Exception{
ImageViewWrapper _iv = null;
if (Common.Not(main._isnoads)) { 
_nad.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((View)(_nad.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((_place*Common.PerYToCurrent((float) (30),mostCurrent.activityBA))+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (27),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_nad.getObject())),main._clg,Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_nad.setElevation((float) (Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_nad.AddView((View)(_iv.getObject()),(int) (0),(int) (0),_nad.getWidth(),_nad.getHeight());
_image_roundcorners(_iv,File.getDirAssets(),"YourAD.png",Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadnad(_nad,Common.True);
 }else {
Common.CallSubDelayed(processBA,ui_c.getObject(),"NadLoad_Finish");
 };
return "";
}
/**
 * Sets the size, then reports whether the measured text height exceeds the label's height, so true
 * means the text does not fit. In the multiline branch a measuring failure also counts as not
 * fitting.
 */
public static boolean  _checksize(LabelWrapper _lbl,float _size,boolean _mutiline) throws Exception{
StringUtils _su = null;
_lbl.setTextSize(_size);
_su = new StringUtils();
if (_mutiline) { 
try {
return _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);return true;
		}
 }
return _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
}
public static String  _nativead_onadclosed() throws Exception{
Common.LogImpl("015466497","NativeAd_onAdClosed",0);
return "";
}
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("015269889","NativeAd_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// Resumes LoadNAD's Wait For with false, so the placeholder stays.
Common.CallSubDelayed2(processBA,ui_c.getObject(),"Nadload_Result",(Object)(Common.False));
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
Common.LogImpl("015400961","NativeAd_onAdLeftApplication",0);
return "";
}
public static String  _nativead_onadloaded() throws Exception{
Common.LogImpl("015204353","NativeAd_onAdLoaded",0);
Common.LogImpl("015204354","IsAdAboutApps: "+BA.ObjectToString(mostCurrent._nuad1.getAdData().getIsAdAboutApps()),0);
// Resumes LoadNAD's Wait For with true, so the ad views are built.
Common.CallSubDelayed2(processBA,ui_c.getObject(),"Nadload_Result",(Object)(Common.True));
return "";
}
public static String  _nativead_onadopened() throws Exception{
Common.LogImpl("015335425","NativeAd_onAdOpened",0);
return "";
}
/**
 * Wraps the VideoView's MediaPlayer to set its volume to 0 and its looping to _value. With false,
 * the pager videos play once, so their completion events move the pager; the list videos pass true
 * and repeat.
 */
public static String  _muteloopvideo(VideoViewWrapper _vid,boolean _value) throws Exception{
Reflection _rm = null;
Reflection _rp = null;
MediaPlayerWrapper _mp = null;
_rm = new Reflection();
_rp = new Reflection();
// Reads the VideoView's internal MediaPlayer; if it does not exist yet, try again later.
_rm.Target = (Object)(_vid.getObject());
_rm.Target = _rm.GetField("mMediaPlayer");
if (_rm.Target == null) {
Common.CallSubDelayed3(processBA,ui_c.getObject(),"MuteloopVideo",(Object)(_vid),(Object)(_value));
return "";
}
_mp = new MediaPlayerWrapper();
_rp.Target = _mp;
// Sets the wrapper's mp field directly, so the wrapper controls the view's existing player instead
// of creating one.
_rp.SetField2("mp",_rm.Target);
_mp.SetVolume((float) (0),(float) (0));
_mp.setLooping(_value);
return "";
}
/**
 * Runs on each pager page change. It slides the new page's badge in to x = 0 and the old one out
 * to -width, pauses the old video, plays the new one muted and once, and restyles the two dots. It
 * then records the position for the next change.
 */
public static String  _tophit_pagechanged(int _position) throws Exception{
VideoViewWrapper[] _thvid = null;
mostCurrent._tplbl[_position].SetLayoutAnimated((int) (500),(int) (0),mostCurrent._tplbl[_position].getTop(),mostCurrent._tplbl[_position].getWidth(),mostCurrent._tplbl[_position].getHeight());
mostCurrent._tplbl[_lastpage].SetLayoutAnimated((int) (500),(int) (0-mostCurrent._tplbl[_lastpage].getWidth()),mostCurrent._tplbl[_lastpage].getTop(),mostCurrent._tplbl[_lastpage].getWidth(),mostCurrent._tplbl[_lastpage].getHeight());
_thvid = new VideoViewWrapper[]{mostCurrent._vid1,mostCurrent._vid2,mostCurrent._vid3};
_thvid[_lastpage].Pause();
_thvid[_position].RequestFocus();
_thvid[_position].Play();
_muteloopvideo(_thvid[_position],Common.False);
// The old dot returns to its small slot: left = 95% of the width − 2% of the height + page·1.5% of
// the height, 1% of the height square, in the light colour.
mostCurrent._indicate[_lastpage].setLeft((int) ((Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2),mostCurrent.activityBA))+(_lastpage*Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA))));
mostCurrent._indicate[_lastpage].setTop((int) ((Common.PerYToCurrent((float) (25),mostCurrent.activityBA))-Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
mostCurrent._indicate[_lastpage].setWidth(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._indicate[_lastpage].setHeight(Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_lastpage].getObject())),main._clg,Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// The new dot grows to 1.2% of the height and moves 0.1% up and left, keeping the same centre
// area, in the accent colour.
mostCurrent._indicate[_position].setLeft((int) ((Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-Common.PerYToCurrent((float) (2.1),mostCurrent.activityBA))+(Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA)*_position)));
mostCurrent._indicate[_position].setTop((int) ((Common.PerYToCurrent((float) (25),mostCurrent.activityBA))-Common.PerYToCurrent((float) (3.1),mostCurrent.activityBA)));
mostCurrent._indicate[_position].setWidth(Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
mostCurrent._indicate[_position].setHeight(Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._indicate[_position].getObject())),main._cpaint,Common.PerYToCurrent((float) (1.2),mostCurrent.activityBA));
_lastpage = _position;
return "";
}
/**
 * Covers the screen with a dimmed overlay whose clicks go to the empty Nothing_Click. It holds a
 * progress row with the 'cprogress' layout at left and a status label, plus, when ads are on, an
 * ad panel above them. It sets _load so the back key is swallowed until Change_Tab removes the
 * overlay.
 */
public static String  _loadprogress() throws Exception{
PanelWrapper _p = null;
ImageViewWrapper _iv = null;
_load = Common.True;
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
mostCurrent._loadingpnl.setElevation((float) (Common.PerYToCurrent((float) (4),mostCurrent.activityBA)));
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The progress panel sits at 10% of the width and 46% of the height, 8% of the height tall and 8%
// of the height + 5% of the width wide. Example on 1000×2000: x 100, y 920, 210×160; the label
// starts at 310 and ends at 900.
mostCurrent._loadingpnl.AddView((View)(_p.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
_p.LoadLayout("cprogress",mostCurrent.activityBA);
_p.setColor(main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((View)(mostCurrent._processlbl.getObject()),(int) (Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA))),Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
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
// The ad panel is 80% of the width by 28% of the height, with its top at 32% of the height, so it
// is centred around the progress row. The row is then moved just below it. Example at 2000 px:
// panel 640–1200, row top 1200.
mostCurrent._loadingpnl.AddView((View)(mostCurrent._nadload.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerYToCurrent((float) (4),mostCurrent.activityBA)-Common.PerYToCurrent((float) (14),mostCurrent.activityBA)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),Common.PerYToCurrent((float) (28),mostCurrent.activityBA));
mostCurrent._nadload.setColor(main._cbtn);
_iv = new ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((View)(_iv.getObject()),(int) (0),(int) (0),mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
_image_roundcorners(_iv,File.getDirAssets(),"YourAD.png",(int) (0));
_loadnad(mostCurrent._nadload,Common.False);
_p.setTop((int) (mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight()));
mostCurrent._processlbl.setTop(_p.getTop());
 };
return "";
}
/**
 * Loads the asset sampled to about screen size, scales it to the image view's current size and
 * rounds its corners by _size pixels. The view must already have its size, so it is called after
 * AddView.
 */
public static String  _image_roundcorners(ImageViewWrapper _v,String _dir,String _fileavatar,int _size) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
RSImageEffects _rsie = null;
RSImageProcessing _mrsip = null;
_bmp = new CanvasWrapper.BitmapWrapper();
_rsie = new RSImageEffects();
_mrsip = new RSImageProcessing();
_mrsip.Initialize();
_bmp = Common.LoadBitmapSample(_dir,_fileavatar,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_v.setBitmap(_rsie.RoundCorner(((CanvasWrapper.BitmapWrapper)AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _mrsip.createScaledBitmap(_bmp.getObject(),_v.getWidth(),_v.getHeight(),Common.False))).getObject(),_size));
return "";
}
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
return "";
}
/**
 * Runs for each instance before Activity_Create. It replaces every view wrapper with a new,
 * uninitialized one and resets the paging state, so a recreated activity builds from scratch.
 * _indicate and _tplbl are arrays of the same wrappers as _t1.._t3 and _toplabel1..3, so both
 * names reach the same views.
 */
public static String  _globals() throws Exception{
mostCurrent._t1 = new LabelWrapper();
mostCurrent._t2 = new LabelWrapper();
mostCurrent._t3 = new LabelWrapper();
mostCurrent._indicate = new LabelWrapper[]{mostCurrent._t1,mostCurrent._t2,mostCurrent._t3};
mostCurrent._pnl1 = new PanelWrapper();
mostCurrent._pnl2 = new PanelWrapper();
mostCurrent._pnl3 = new PanelWrapper();
mostCurrent._vid1 = new VideoViewWrapper();
mostCurrent._vid2 = new VideoViewWrapper();
mostCurrent._vid3 = new VideoViewWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
_lastpage = 0;
mostCurrent._pager = new AHViewPager();
mostCurrent._search = new ButtonWrapper();
mostCurrent._toplabel1 = new LabelWrapper();
mostCurrent._toplabel2 = new LabelWrapper();
mostCurrent._toplabel3 = new LabelWrapper();
mostCurrent._tplbl = new LabelWrapper[]{mostCurrent._toplabel1,mostCurrent._toplabel2,mostCurrent._toplabel3};
mostCurrent._sv1 = new ScrollViewWrapper();
mostCurrent._sv2 = new ScrollViewWrapper();
_isforward = Common.True;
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
_protectclick = Common.False;
mostCurrent._j = new httpjob();
mostCurrent._loadingpnl = new PanelWrapper();
mostCurrent._processlbl = new LabelWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar();
_load = Common.False;
mostCurrent._nadload = new PanelWrapper();
mostCurrent._iad = new ata_ads();
_actfirsttime = Common.False;
// Starting true makes the first Activity_Resume pass false to _loadopenad.
_iadloaded = Common.True;
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Click target of the loading overlay, whose event name is Nothing; it does nothing.
 */
public static String  _nothing_click() throws Exception{
return "";
}
/**
 * Fills the tab strip with buttons numbered 1.._tabs, each 5% of the height square, with a 2%
 * width gap, raising Tab_Click. Example on 1000×2000 with the strip 520 px wide: unit = 100 + 20 =
 * 120. For 3 tabs, 3·120 + 10 = 370 < 520, so the lefts are 85, 205 and 325. For 5 tabs, 610 ≥
 * 520, so the lefts are 10, 130, … and the panel is 610 wide.
 */
public static String  _add_tab(int _tabs) throws Exception{
int _q = 0;
ButtonWrapper _btn = null;
// Center the tab buttons when they all fit, otherwise lay them out from the left and let the panel scroll.
if ((_tabs*(Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)))+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)<mostCurrent._hsv.getWidth()) { 
{
final int step2 = 1;
final int limit2 = (int) (_tabs-1);
_q = (int) (0) ;
for (;_q <= limit2 ;_q = _q + step2 ) {
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"Tab");
_btn.setColor(main._clg);
_btn.setText(BA.ObjectToCharSequence((_q+1)));
_btn.setTextColor(main._ctext);
_btn.setTextSize((float) (11));
mostCurrent._hsv.getPanel().AddView((View)(_btn.getObject()),(int) (((mostCurrent._hsv.getWidth()/(double)2-(((Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA))*_tabs)+Common.PerXToCurrent((float) (1),mostCurrent.activityBA))/(double)2)+Common.PerXToCurrent((float) (1),mostCurrent.activityBA))+(_q*(Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)))),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 }
};
// The panel matches the strip width, so a centred row does not scroll.
mostCurrent._hsv.getPanel().setWidth(mostCurrent._hsv.getWidth());
 }else {
{
final int step10 = 1;
final int limit10 = (int) (_tabs-1);
_q = (int) (0) ;
for (;_q <= limit10 ;_q = _q + step10 ) {
_btn = new ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"Tab");
_btn.setColor(main._clg);
_btn.setText(BA.ObjectToCharSequence((_q+1)));
_btn.setTextColor(main._ctext);
_btn.setTextSize((float) (11));
mostCurrent._hsv.getPanel().AddView((View)(_btn.getObject()),(int) (Common.PerXToCurrent((float) (1),mostCurrent.activityBA)+(_q*(Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA)))),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
 }
};
// The panel is as wide as all the buttons plus the left margin, which makes the strip scrollable.
mostCurrent._hsv.getPanel().setWidth((int) ((Common.PerYToCurrent((float) (5),mostCurrent.activityBA)+Common.PerXToCurrent((float) (2),mostCurrent.activityBA))*_tabs+Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
 };
return "";
}
/**
 * Finds the largest text size at which _checksize reports a fit. Example: if size 2 fits and 102
 * does not, the search runs between 2 and 102 with mid 52, then 27 or 77, and so on. Single-line
 * text is detected by the absence of newline characters.
 */
public static String  _autosizetext(LabelWrapper _lbl,String _str) throws Exception{
float _start = 0f;
boolean _multiline = false;
float _high = 0f;
float _mid = 0f;
_lbl.setText(BA.ObjectToCharSequence(_str));
_multiline = _lbl.getText().contains("\n");
_high = (float) (2);
_start = (float) (1);
// Grow the upper bound until the text no longer fits, then narrow down by bisection.
while (Common.Not(_checksize(_lbl,_high,_multiline))) {
_start = _high;
_high = (float) (100+_high);
 }
_mid = (float) ((_high+_start)/(double)2);
while ((((_mid-_start)>1) || ((_high-_mid)>1))) {
if (_checksize(_lbl,_mid,_multiline)) { 
_high = _mid;
 }else {
_start = _mid;
 };
_mid = (float) ((_high+_start)/(double)2);
 }
// The loop stops when mid is within 1 of both bounds, so mid − 1 is never above start, the largest
// size checked that fits.
_lbl.setTextSize((float) (_mid-1));
_lbl.Invalidate();
return "";
}
/**
 * Fits the text first, then caps the resulting size at _max.
 */
public static String  _autosizetextwithmax(LabelWrapper _lal,String _str,int _max) throws Exception{
_autosizetext(_lal,_str);
if (_lal.getTextSize()>_max) { 
_lal.setTextSize((float) (_max));};
return "";
}
public static void  _change_tab(int _ctab) throws Exception{
ResumableSub_Change_Tab rsub = new ResumableSub_Change_Tab(null,_ctab);
rsub.resume(processBA, null);
}
/**
 * Loads list tab _ctab. It may first show an interstitial, swaps the two scroll views, requests
 * main._requestlist with offset=_ctab, and places ad panels and one card per row with its video,
 * downloading missing videos. The new list then slides in from the side matching the direction,
 * the tab and Prev/Next styles are updated, and the overlay stays until the progress bar shows
 * 100. Choosing the tab already shown skips the loading and only finishes the progress. Failures
 * go to erroractivity.
 */
public static class ResumableSub_Change_Tab extends BA.ResumableSub {
public ResumableSub_Change_Tab(ui_c parent,int _ctab) {
this.parent = parent;
this._ctab = _ctab;
}
ui_c parent;
int _ctab;
httpjob _job = null;
String[] _data = null;
int _i = 0;
int _index = 0;
String[] _tophits = null;
PanelWrapper _loadingbg = null;
ButtonWrapper _loadingbtn = null;
VideoViewWrapper _loadingvid = null;
VideoViewRelativeLayout _videoviewrelativelayout1 = null;
ColorDrawable _cdw = null;
CSBuilder _cs = null;
ButtonWrapper _last = null;
ButtonWrapper _now = null;
PanelWrapper _p = null;
int step35;
int limit35;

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
// On tab changes after the first, Rnd(0, 5) returns 0–4, so there is a one-in-five chance of
// requesting interstitials.
if (_choosetab!=0 && Common.Rnd((int) (0),(int) (5))==3) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_iadloaded = Common.True;
mostCurrent._iad._loadiads(ui_c.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 102;
return;

case 102:
this.state = 4;
break;

case 4:
this.state = 9;
// The scroll view that was hidden becomes the one to fill, and the one on screen is marked for
// removal.
if (mostCurrent._switchsv.equals(mostCurrent._sv1)) { 
this.state = 6;
}else {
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
this.state = 97;
// Reselecting the tab already shown jumps straight to finishing the progress.
if (_choosetab!=_ctab) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
break;

case 12:
this.state = 19;
if (_choosetab<_ctab) { 
this.state = 14;
}else {
this.state = 16;
}
break;

case 14:
this.state = 19;
_isforward = Common.True;
break;

case 16:
this.state = 19;
_isforward = Common.False;
break;

case 19:
this.state = 20;
mostCurrent._j._initialize(processBA,"list",ui_c.getObject());
// The tab number is sent as offset; the reply holds one row per item, split on '<br>'.
mostCurrent._j._download2(main._requestlist,new String[]{"tgdir",realmain._clickbtn,"offset",BA.NumberToString(_ctab)});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 103;
return;

case 103:
this.state = 20;
_job = (httpjob) result[0];
break;

case 20:
this.state = 75;
if (_job._success) { 
this.state = 22;
}else {
this.state = 74;
}
break;

case 22:
this.state = 23;
_data = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
break;

case 23:
this.state = 28;
// With more than 6 rows, the first ad goes in rows 0–3 (Rnd max is exclusive) and the second in
// rows 5..length-1. Otherwise one ad goes anywhere and _adsplace2 = 10 stays out of reach.
if (_data.length>6) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_adsplace = Common.Rnd((int) (0),(int) (4));
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1);
// Waits for _loadnad's NadLoad_Finish before placing the next ad, so the two ads load one after
// the other.
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 104;
return;

case 104:
this.state = 28;
_adsplace2 = Common.Rnd((int) (5),_data.length);
_addnads(_adsplace2,mostCurrent._switchsv.getPanel(),mostCurrent._nad2);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 105;
return;

case 105:
this.state = 28;
break;

case 27:
this.state = 28;
_adsplace = Common.Rnd((int) (0),_data.length);
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 106;
return;

case 106:
this.state = 28;
_adsplace2 = (int) (10);
break;

case 28:
this.state = 29;
_i = (int) (0);
break;

case 29:
this.state = 72;
step35 = 1;
limit35 = (int) (_data.length-1);
_index = (int) (0) ;
this.state = 107;
break;

case 107:
this.state = 72;
if ((step35 > 0 && _index <= limit35) || (step35 < 0 && _index >= limit35)) this.state = 31;
break;

case 108:
this.state = 107;
_index = ((int)(0 + _index + step35)) ;
break;

case 31:
this.state = 32;
_i = _index;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString(_i+1)+" of "+BA.NumberToString(_data.length)+"...."));
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+6));
_tophits = Regex.Split(";",_data[_i]);
break;

case 32:
this.state = 41;
if (Common.Not(main._isnoads)) { 
this.state = 34;
}
break;

case 34:
this.state = 35;
break;

case 35:
// Skip the rows taken by the native ad panels.
this.state = 40;
// Example: _adsplace 2 and _adsplace2 7. Items 0 and 1 stay in rows 0 and 1; items 2–5 move to
// rows 3–6; item 6 has i+1 = 7, so it moves to row 8. Rows 2 and 7 are left for the ads.
if (_i+1>=_adsplace2) { 
this.state = 37;
}else if (_i>=_adsplace) { 
this.state = 39;
}
break;

case 37:
this.state = 40;
_i = (int) (_i+2);
break;

case 39:
this.state = 40;
_i = (int) (_i+1);
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 42;
_loadingbg = new PanelWrapper();
_loadingbtn = new ButtonWrapper();
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
// Card geometry matches _addnads: top = row·30% + 3% of the height, 27% tall, 90% of the width, so
// rows are 30% apart with a 3% gap.
mostCurrent._switchsv.getPanel().AddView((View)(_loadingbg.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) ((_i*Common.PerYToCurrent((float) (30),mostCurrent.activityBA))+Common.PerYToCurrent((float) (3),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (27),mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbg.getObject())),main._cbtn,Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_loadingbg.setElevation((float) (Common.PerYToCurrent((float) (3),mostCurrent.activityBA)));
_loadingvid = new VideoViewWrapper();
_loadingvid.Initialize(mostCurrent.activityBA,"vv");
_videoviewrelativelayout1 = new VideoViewRelativeLayout();
_videoviewrelativelayout1.Initialize(mostCurrent.activityBA);
_videoviewrelativelayout1.SetVideoView((View)(_loadingvid.getObject()));
_loadingbg.AddView((View)(_videoviewrelativelayout1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// The video fills the top 20% of the card height; the text button below takes the remaining 7%.
_loadingvid.setMediaControllerEnabled(Common.False);
break;

case 42:
this.state = 59;
// The file is taken from cache when present, otherwise downloaded, saved and checked again, as in
// Activity_Create.
if (File.Exists(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 59;
_loadingvid.LoadVideo(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
_loadingvid.Play();
_muteloopvideo(_loadingvid,Common.True);
break;

case 46:
this.state = 47;
mostCurrent._j._initialize(processBA,"image",ui_c.getObject());
mostCurrent._j._download(main._resource+realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 109;
return;

case 109:
this.state = 47;
_job = (httpjob) result[0];
break;

case 47:
this.state = 58;
if (_job._success) { 
this.state = 49;
}else {
this.state = 57;
}
break;

case 49:
this.state = 50;
_savefile(_job._getinputstream(),realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
mostCurrent._j._release();
break;

case 50:
this.state = 55;
if (File.Exists(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4")) { 
this.state = 52;
}else {
this.state = 54;
}
break;

case 52:
this.state = 55;
_loadingvid.LoadVideo(main._dirdefaultexterinternal,realmain._clickbtn+"/"+_tophits[(int) (1)]+".mp4");
_loadingvid.Play();
_muteloopvideo(_loadingvid,Common.True);
break;

case 54:
this.state = 55;
erroractivity._last_activity = ui_c.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 55:
this.state = 58;
break;

case 57:
this.state = 58;
erroractivity._last_activity = ui_c.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 58:
this.state = 59;
break;

case 59:
this.state = 60;
// The card and its button both raise AClick and carry the split row as tag, so AClick works
// whichever of them is hit.
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingbtn.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
_cdw = new ColorDrawable();
_cdw.Initialize(main._cbtn,(int) (0));
_loadingbtn.setBackground((Drawable)(_cdw.getObject()));
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbtn.getObject())),(float) (0),(float) (0),(float) (0),(float) (0),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_loadingbtn.setTypeface(TypefaceWrapper.getFONTAWESOME());
_cs = new CSBuilder();
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[(int) (2)]+"\n")).Pop().Bold().Color(main._cpaint).Append(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr((int) (61444))))+" "+_tophits[(int) (3)])).PopAll().getObject()));
_loadingbg.setTag((Object)(_tophits));
_loadingbtn.setTag((Object)(_tophits));
break;

case 60:
this.state = 71;
// After the last item, the list panel height is set to fit it.
if (_i>=_data.length-1) { 
this.state = 62;
}
break;

case 62:
this.state = 63;
break;

case 63:
this.state = 70;
// The last row's bottom is row·30% + 30% of the height; adding 3% leaves a bottom gap. Example:
// row 5 at 2000 px gives 3000 + 660 = 3660, taller than the view, so the panel becomes 3660;
// shorter lists just match the view's height.
if (_i*Common.PerYToCurrent((float) (30),mostCurrent.activityBA)+Common.PerYToCurrent((float) (33),mostCurrent.activityBA)>mostCurrent._switchsv.getHeight()) { 
this.state = 65;
}else {
this.state = 67;
}
break;

case 65:
this.state = 70;
mostCurrent._switchsv.getPanel().setHeight((int) (_i*Common.PerYToCurrent((float) (30),mostCurrent.activityBA)+Common.PerYToCurrent((float) (33),mostCurrent.activityBA)));
break;

case 67:
this.state = 70;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
break;

case 70:
this.state = 71;
break;

case 71:
this.state = 108;
break;

case 72:
this.state = 75;
break;

case 74:
this.state = 75;
erroractivity._last_activity = ui_c.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 75:
this.state = 76;
mostCurrent._vid1.BringToFront();
mostCurrent._vid2.BringToFront();
mostCurrent._vid3.BringToFront();
// Also moves the top pager on by one page and scrolls the new list back to the top.
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,Common.True);
mostCurrent._switchsv.setScrollPosition((int) (0));
break;

case 76:
this.state = 81;
// Forward: the new list enters from the right as the old one leaves to the left; backward does the
// opposite. Both animations take 500 ms.
if (_isforward) { 
this.state = 78;
}else {
this.state = 80;
}
break;

case 78:
this.state = 81;
mostCurrent._switchsv.setLeft(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),(int) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 80:
this.state = 81;
mostCurrent._switchsv.setLeft((int) (-Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._switchsv.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated((int) (500),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
break;

case 81:
this.state = 82;
_last = new ButtonWrapper();
_now = new ButtonWrapper();
break;

case 82:
this.state = 85;
// Tab n is child n-1 of the strip panel; the previously chosen button goes back to normal style
// unless this is the first load.
if (_choosetab!=0) { 
this.state = 84;
}
break;

case 84:
this.state = 85;
_last = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(mostCurrent._hsv.getPanel().GetView((int) (_choosetab-1)).getObject()));
_last.setColor(main._cbtn);
_last.setTextColor(main._ctext);
_last.setTextSize((float) (11));
break;

case 85:
this.state = 86;
_now = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(mostCurrent._hsv.getPanel().GetView((int) (_ctab-1)).getObject()));
_now.setColor(main._cpaint);
_now.setTextColor(Colors.White);
_now.setTextSize((float) (12));
break;

case 86:
this.state = 91;
// On tab 1 the Prev button and its panel take the light colour; elsewhere they take the accent
// colour. Prev_Click itself checks _choosetab.
if (_ctab==1) { 
this.state = 88;
}else {
this.state = 90;
}
break;

case 88:
this.state = 91;
mostCurrent._back.setTextColor(main._clg);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._back.getParent()));
_p.setColor(main._clg);
break;

case 90:
this.state = 91;
mostCurrent._back.setTextColor(main._cpaint);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._back.getParent()));
_p.setColor(main._cpaint);
break;

case 91:
this.state = 96;
// The Next button is restyled the same way on the last tab.
if (_ctab==_tabsize) { 
this.state = 93;
}else {
this.state = 95;
}
break;

case 93:
this.state = 96;
mostCurrent._forward.setTextColor(main._clg);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._forward.getParent()));
_p.setColor(main._clg);
break;

case 95:
this.state = 96;
mostCurrent._forward.setTextColor(main._cpaint);
_p = new PanelWrapper();
_p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._forward.getParent()));
_p.setColor(main._cpaint);
break;

case 96:
this.state = 97;
_choosetab = _ctab;
break;

case 97:
this.state = 98;
// A 500 ms pause, then the status reads Complete and the bar is set to 100.
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 110;
return;

case 110:
this.state = 98;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
break;

case 98:
this.state = 101;
// Checks again every second until the bar's _gettext() reports 100, and only then removes the
// overlay.
if (mostCurrent._circularprogressbar1._gettext()!=100) { 
this.state = 100;
}
break;

case 100:
this.state = 98;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 111;
return;

case 111:
this.state = 98;
break;

case 101:
this.state = -1;
// Clears the list that slid out and removes the overlay, then re-enables clicks and the back key.
mostCurrent._removesv.getPanel().RemoveAllViews();
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_protectclick = Common.False;
_load = Common.False;
break;

default:
break;
            }
        }
    }
}
/**
 * The button text is the tab number. A different tab shows the overlay at 30% and loads that tab;
 * the current tab is ignored, as are clicks while a load is running.
 */
public static String  _tab_click() throws Exception{
ButtonWrapper _p = null;
if (Common.Not(_protectclick)) { 
_p = new ButtonWrapper();
_p = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(mostCurrent.activityBA)));
if (_choosetab!=(double)(Double.parseDouble(_p.getText()))) { 
_protectclick = Common.True;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int)(Double.parseDouble(_p.getText())));
 };
 };
return "";
}
/**
 * On the last tab it only shows a toast. Otherwise it scrolls the strip so the next tab's button,
 * child _choosetab, is fully visible: aligned to the right edge when it sticks out on the right,
 * or to the left edge when it is hidden on the left. It then loads _choosetab + 1.
 */
public static String  _next_click() throws Exception{
if (_protectclick==Common.False) { 
if (_choosetab==_tabsize) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("This is the last page"),Common.False);
 }else {
_protectclick = Common.True;
if (mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()+mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth()>mostCurrent._hsv.getScrollPosition()+mostCurrent._hsv.getWidth()) { 
// Example: button at left 610, width 100, strip width 520 → scroll to 610 − 420 = 190, so the
// button ends at the strip's right edge.
mostCurrent._hsv.setScrollPosition((int) ((mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft())-(mostCurrent._hsv.getWidth()-mostCurrent._hsv.getPanel().GetView(_choosetab).getWidth())));
 }else {
if (mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft()<mostCurrent._hsv.getScrollPosition()) { 
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab).getLeft());
 };
 };
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int) (_choosetab+1));
 };
 };
return "";
}
/**
 * Mirror of Next_Click: on tab 1 it shows a toast; otherwise it brings the previous tab's button,
 * child _choosetab-2, into view and loads _choosetab - 1.
 */
public static String  _prev_click() throws Exception{
if (_protectclick==Common.False) { 
if (_choosetab==1) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("This is the first page"),Common.False);
 }else {
_protectclick = Common.True;
if (mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft()<mostCurrent._hsv.getScrollPosition()) { 
mostCurrent._hsv.setScrollPosition(mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft());
 }else {
if (mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft()+mostCurrent._hsv.getPanel().GetView(_choosetab-2).getWidth()>mostCurrent._hsv.getScrollPosition()+mostCurrent._hsv.getWidth()) { 
mostCurrent._hsv.setScrollPosition((int) ((mostCurrent._hsv.getPanel().GetView(_choosetab-2).getLeft())-(mostCurrent._hsv.getWidth()-mostCurrent._hsv.getPanel().GetView(_choosetab-2).getWidth())));
 };
 };
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading...."));
mostCurrent._circularprogressbar1._setvalue((float) (30));
_change_tab((int) (_choosetab-1));
 };
 };
return "";
}
/**
 * Resolves both the folder and the folder joined with _filename to canonical paths, removing '..'
 * and symbolic links, and returns true only when the target path starts with the folder path plus
 * a separator. Example: 'x/12.mp4' stays inside, while '../12.mp4' resolves outside and returns
 * false.
 */
private static boolean _isinsidedir(String _dir,String _filename) throws java.io.IOException{
java.io.File _base = new java.io.File(_dir,".").getCanonicalFile();
java.io.File _target = new java.io.File(_dir,_filename).getCanonicalFile();
String _prefix = _base.getPath();
if (!_prefix.endsWith(java.io.File.separator)) {
_prefix = _prefix + java.io.File.separator;
}
return _target.getPath().startsWith(_prefix);
}
/**
 * Copies the whole stream into a file under main._dirdefaultexterinternal, overwriting any
 * existing one. A name that resolves outside that folder is skipped without error, and the output
 * is closed even when the copy throws.
 */
public static String  _savefile(File.InputStreamWrapper _is1,String _filename) throws Exception{
File.OutputStreamWrapper _os = null;
if (!_isinsidedir(main._dirdefaultexterinternal,_filename)) {
return "";
}
_os = new File.OutputStreamWrapper();
_os = File.OpenOutput(main._dirdefaultexterinternal,_filename,Common.False);
try {
File.Copy2((java.io.InputStream)(_is1.getObject()),(java.io.OutputStream)(_os.getObject()));
} finally {
_os.Close();
}
return "";
}
/**
 * The search button turns transparent while pressed; Search_Up restores its rounded,
 * half-transparent white background.
 */
public static String  _search_down() throws Exception{
mostCurrent._search.setColor(Colors.Transparent);
return "";
}
public static String  _search_up() throws Exception{
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._search.getObject())),Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)),Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
return "";
}
/**
 * Replaces the view's background with a ColorDrawable of colour _c and corner radius _o pixels.
 */
public static String  _setcolor(ConcreteViewWrapper _v,int _c,int _o) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
_cd.Initialize(_c,_o);
_v.setBackground((Drawable)(_cd.getObject()));
return "";
}
/**
 * Sets per-corner radii, in x/y pairs for top-left, top-right, bottom-right and bottom-left, and
 * only when the current background is a GradientDrawable; any other background is left unchanged.
 * The background has to be set first, as the callers do with ColorDrawable.
 */
public static String  _setcornerradii(ConcreteViewWrapper _v,float _tlx,float _tly,float _trx,float _try,float _brx,float _bry,float _blx,float _bly) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
if (_v.getBackground() instanceof GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(new float[]{_tlx,_tly,_trx,_try,_brx,_bry,_blx,_bly})});
 };
return "";
}
public static String  _timer1_tick() throws Exception{
// Advances the pager one page, wrapping from the last page (2) back to 0.
if (_lastpage==2) { 
mostCurrent._pager.GotoPage((int) (0),Common.True);
 }else {
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,Common.True);
 };
return "";
}
/**
 * Each pager video plays once; when it completes, the pager moves to the next page, with the third
 * wrapping back to the first.
 */
public static String  _vv0_complete() throws Exception{
mostCurrent._pager.GotoPage((int) (1),Common.True);
return "";
}
public static String  _vv1_complete() throws Exception{
mostCurrent._pager.GotoPage((int) (2),Common.True);
return "";
}
public static String  _vv2_complete() throws Exception{
mostCurrent._pager.GotoPage((int) (0),Common.True);
return "";
}
/**
 * Applies the theme id saved in theme.txt in the app's files folder. A missing file keeps
 * _theme_value as it is, a non-numeric file throws, and 0 skips setTheme.
 */
public void _onCreate() {
	try {
		if (File.Exists(getFilesDir().toString(),"theme.txt")) {
			_theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(),"theme.txt"));
		};
	} catch (Exception e3) {
		throw new RuntimeException(e3);
	}
if (_theme_value!=0) { 
setTheme(_theme_value);
}
}
}
