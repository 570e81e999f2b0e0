/*
 * Runs a search screen for one content category. The user types a query, the activity asks a
 * server for matching rows one page at a time, and it builds a scrolling list of image cards with
 * native ad slots placed among them. Android lifecycle callbacks drive a B4A runtime: processBA
 * serves the whole process and activityBA serves this instance, and both raise named events such
 * as activity_create and search_enterpressed into the static underscore methods. Long tasks run as
 * ResumableSub state machines that return at each WaitFor or Sleep and resume later, so searches,
 * image downloads and ad loads interleave on the main thread. Two scroll views take turns, and
 * static fields such as _offset, _search_string, _adsplace and _load carry state between the
 * methods.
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
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class search_a extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen right now. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Deferred callbacks compare against it so they act only on
	 * the live instance, and every event method reaches its views through it.
	 */
	public static search_a mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it, so the
	 * first-layout work runs once per instance and later polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-run flag and cleared right after, so it is true only
	 * for the first instance created in the process.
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
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so two copies of this screen do not stay alive. The weak reference still lets the
     * old one be collected in the meantime.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause, but it keeps mostCurrent and leaves the
     * runtime marked as running.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. Null means it has not been looked up
     * yet, so the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its table of subs and
		// records the screen density. Later instances reuse processBA and instead finish a
		// leftover previous instance.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.search_a");
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (search_a).");
				previous.finish();
			}
		}
		// The runtime treats the activity as paused until afterFirstLayout has built activityBA
		// and raised create and resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the no-title and fullscreen
		// settings come before the layout is attached.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Clears the link to the old activity BA, so no event reaches a stale instance before
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// waitForLayout is also passed to the starter helper. Layout polling is posted here, after
		// 5 ms, only when the helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	private void afterFirstLayout() {
		// A newer instance may have replaced this one while layout was pending. Only the current
		// instance goes on.
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.search_a");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the generated view ids for the views this instance is about to create.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode the runtime is sent SHELL on the first run and CREATE with this instance's
		// objects, and the activity wrapper is then rebound to activityBA.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.search_a", processBA, activityBA,
					_activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals come before per-activity globals, and both come before activity_create.
		// activity_create uses objects that _globals creates, such as _search, _sv1 and _iad.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (search_a) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity or finish this one, which can change
		// mostCurrent. The resume step is skipped in that case.
		if (this != mostCurrent) {
			return;
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (search_a) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is reached by reflection and only on API 11 and later. This
		// rebuilds the menu after activity_create had a chance to add items.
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
		// The list is created lazily. Items keep the order in which they were added, and that is
		// the order in which they appear in the menu.
		if (menuItems == null) {
			menuItems = new ArrayList<B4AMenuItem>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled only when an activity_actionbarhomeclick
			// handler exists. Reflection avoids a direct reference to ActionBar, and any failure
			// is only printed.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu creation entirely, and the stored items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
			return true;
		}
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null) {
			return false;
		}
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts items flagged
						// addToBar on the action bar when space allows.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's listener raises the event named "<eventname>_click", using the event
			// name in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home is the action bar home button. It is routed to
		// activity_actionbarhomeclick, and every other item goes to the default handling.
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
		// The event is raised only when a handler exists, so focus changes cost nothing otherwise.
		if (processBA.subExists("activity_windowfocuschanged")) {
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	}

	/**
	 * Returns the class object that StartActivity, CallSubDelayed and the ad loader use to name
	 * this activity.
	 */
	public static Class<?> getObject() {
		return search_a.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hooks get the key first. Then activity_keypress decides, and only keys it declines reach
		// the framework's default handling.
		if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
			return true;
		}
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			// the back key is handled after the current event on newer Android versions
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// The back key is reported as handled at once, and the event handler runs after
				// the current key event finishes. If the handler declines it, the delayed runner
				// still finishes the activity.
				HandleKeyDelayed delayed = new HandleKeyDelayed();
				delayed.kc = keyCode;
				BA.handler.post(delayed);
				return true;
			}
			// Other keys go to the handler immediately. If it declines, the framework's default
			// key handling runs.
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
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result is treated the same as true, so the key counts as consumed.
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// created the activity.
		setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[]{intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses that arrive before afterFirstLayout, when _activity is still null, or that come
		// from an instance already replaced, do nothing.
		if (_activity == null) {
			return;
		}
		if (this != mostCurrent) {
			return;
		}
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (search_a) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (search_a) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			// isFinishing tells the handler whether the activity is closing, as opposed to the
			// system only pausing it.
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		// Clearing mostCurrent makes WaitForLayout and ResumeMessage ignore this instance. With
		// dontPause the instance stays current and running.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// A paused instance that is not finishing is remembered, so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
		}
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A destroyed instance leaves nothing for the next onCreate to finish.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// On first creation activityBA is still null, so the resume event is raised by
		// afterFirstLayout. On later resumes a ResumeMessage is posted, so the event runs after
		// the framework's onResume has returned.
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result goes to processBA, which pairs it with the pending request by requestCode.
		// Hooks receive only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals. That call recreates this instance's
		// view wrappers and resets the static search state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// A grant value of 0 is PackageManager.PERMISSION_GRANTED. Each permission is reported as
		// its own activity_permissionresult event with a granted flag, in array order.
		for (int i = 0; i < permissions.length; i++) {
			Object[] params = new Object[]{permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
		}
	}

/**
 * Handles a tap on any view of a result card. State 0 captures the tapped view and shows an
 * interstitial, then suspends until loadiads_finished. State 1 picks the next screen from the
 * current category, and state 8 ends the sub.
 */
public static class ResumableSub_Aclick_Click extends BA.ResumableSub {
public ResumableSub_Aclick_Click(com.galmetix.ata.search_a parent) {
this.parent = parent;
}
com.galmetix.ata.search_a parent;
/**
 * The tapped view is captured before the first wait, so its tag is still available after the sub
 * resumes.
 */
anywheresoftware.b4a.objects.ConcreteViewWrapper _a = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_a = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_a = (anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The ad helper gets this activity's class. WaitFor then returns, and the sub resumes at state 9
// when loadiads_finished is raised.
mostCurrent._iad._loadiads(search_a.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 9;
return;

case 9:
this.state = 1;
if (true) break;

case 1:
this.state = 8;
// The category string picks the target. Hero opens ui_d, the long list of categories opens
// apply_a, Skin and Map open apply_b, and Background_Music opens apply_d. Any other value leaves
// the state at 8, so nothing opens.
if (mostCurrent._realmain._clickbtn.equals("Hero")) {
this.state = 3;
}else if (mostCurrent._realmain._clickbtn.equals("Loading") || mostCurrent._realmain._clickbtn.equals("Main") || mostCurrent._realmain._clickbtn.equals("Common") || mostCurrent._realmain._clickbtn.equals("Analog") || mostCurrent._realmain._clickbtn.equals("LoadingText") || mostCurrent._realmain._clickbtn.equals("Magic_Chess") || mostCurrent._realmain._clickbtn.equals("Elimination") || mostCurrent._realmain._clickbtn.equals("Spawn") || mostCurrent._realmain._clickbtn.equals("Recall") || mostCurrent._realmain._clickbtn.equals("Hero_Analog") || mostCurrent._realmain._clickbtn.equals("Colourful_Main")) { 
this.state = 5;
}else if (mostCurrent._realmain._clickbtn.equals("Skin") || mostCurrent._realmain._clickbtn.equals("Map")) {
this.state = 7;
}else if (mostCurrent._realmain._clickbtn.equals("Background_Music")) {
this.state = 10;
}if (true) break;

case 3:
this.state = 8;
// A hero card switches the shared category to Skin before opening ui_d, and this screen finishes.
// The other branches leave this screen on the back stack.
realmain._clickbtn = "Skin";
// The tag is the String[] row that Search_Items stored on every card view. It is handed over
// through the target's static field before StartActivity, so the target can read it on create.
ui_d._uiclick = (String[]) _a.getTag();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ui_d.getObject()));
mostCurrent._activity.Finish();
if (true) break;

case 5:
this.state = 8;
apply_a._data = (String[]) _a.getTag();
Common.StartActivity(processBA, (Object) (apply_a.getObject()));
if (true) break;

case 7:
this.state = 8;
apply_b._data = (String[]) _a.getTag();
Common.StartActivity(processBA, (Object) (apply_b.getObject()));
if (true) break;

case 10:
this.state = 8;
apply_d._data = (String[]) _a.getTag();
Common.StartActivity(processBA, (Object) (apply_d.getObject()));
if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Fills _loadpnl with one native ad. It initializes and loads the wrapper, waits for the load
 * result, then builds the headline, call-to-action, label and media views in one of two layouts.
 * Every path, including disabled ads and a failed load, ends in state 17. That state schedules
 * NadLoad_Finish, so anyone waiting on nadload_finish always resumes.
 */
public static class ResumableSub_LoadNAD extends BA.ResumableSub {
public ResumableSub_LoadNAD(com.galmetix.ata.search_a parent,anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal,com.khaan.googleadssdk.NativeAdWrapper _nad) {
this.parent = parent;
this._loadpnl = _loadpnl;
this._normal = _normal;
this._nad = _nad;
}
com.galmetix.ata.search_a parent;
anywheresoftware.b4a.objects.PanelWrapper _loadpnl;
boolean _normal;
com.khaan.googleadssdk.NativeAdWrapper _nad;
com.khaan.googleadssdk.utils.options.VideoOptionsBuilderWrapper _videooptions = null;
com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper _adoptions = null;
boolean _result = false;
anywheresoftware.b4a.objects.LabelWrapper _adlabel = null;
anywheresoftware.b4a.objects.LabelWrapper _headlineview = null;
anywheresoftware.b4a.objects.LabelWrapper _cta = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
com.khaan.googleadssdk.utils.MediaViewWrapper _mediaview = null;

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
// A null wrapper, as passed by _loadprogress, falls back to the activity's _nuad1.
if (_nad== null) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
_nad = mostCurrent._nuad1;
 if (true) break;

case 4:
this.state = 17;
// With ads disabled, control goes straight to states 16 and 17. Whatever the panel already shows,
// such as the placeholder image, stays.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
this.state = 6;
}else {
this.state = 16;
}
if (true) break;

case 6:
this.state = 7;
_videooptions = new com.khaan.googleadssdk.utils.options.VideoOptionsBuilderWrapper();
// Videos start muted, and the ad options ask for multiple images and carry the video options.
_videooptions.Initialize().setStartMuted(anywheresoftware.b4a.keywords.Common.True);
_adoptions = new com.khaan.googleadssdk.utils.options.NativeAdOptionsBuilderWrapper();
_adoptions.Initialize().setAdChoicesPlacement((int) (1)).setVideoOptions(_videooptions).setRequestMultipleImages(anywheresoftware.b4a.keywords.Common.True);
_nad.Initialize(mostCurrent.activityBA,"NativeAd");
_nad.WithAdOptions(_adoptions);
// _main._nadsid is the ad unit requested. WaitFor resumes when Nadload_Result is raised, either
// true from _nativead_onadloaded or false from _nativead_onadfailedtoload, and result[0] carries
// that flag.
_nad.Load(mostCurrent._main._nadsid);
anywheresoftware.b4a.keywords.Common.WaitFor("nadload_result", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 7;
_result = (Boolean) result[0];
;
if (true) break;

case 7:
this.state = 16;
// The panel is rebuilt only on success. On failure the placeholder the caller added stays visible.
if (_result) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Removing every child drops the placeholder image. The ad view is then added to fill the whole
// panel.
_loadpnl.RemoveAllViews();
_loadpnl.AddView((android.view.View)(_nad.getAdView().build()),(int) (0),(int) (0),_loadpnl.getWidth(),_loadpnl.getHeight());
_adlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_adlabel.Initialize(mostCurrent.activityBA,"");
_adlabel.setText(BA.ObjectToCharSequence("AD"));
_adlabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_adlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_adlabel.setTextSize((float) (10));
_headlineview = new anywheresoftware.b4a.objects.LabelWrapper();
_headlineview.Initialize(mostCurrent.activityBA,"");
_headlineview.setText(BA.ObjectToCharSequence(_nad.getAdData().getHeadline()));
_headlineview.setTextSize((float) (16));
_headlineview.setTextColor(mostCurrent._main._ctext);
_headlineview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The headline label is registered as the ad view's headline view, and the call-to-action and
// media views below are registered the same way.
_nad.getAdView().setHeadlineView((android.view.View)(_headlineview.getObject()));
_cta = new anywheresoftware.b4a.objects.LabelWrapper();
_cta.Initialize(mostCurrent.activityBA,"");
_cta.setText(BA.ObjectToCharSequence(_nad.getAdData().getCallToAction()));
_cta.setTextColor(mostCurrent._main._ctext);
_cdw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,(int) (0));
_cta.setBackground((android.graphics.drawable.Drawable)(_cdw.getObject()));
// Only the bottom four radii are non-zero, each 2% of the screen height. The call-to-action
// therefore has rounded bottom corners and square top corners, matching the card's rounded bottom.
_setcornerradii((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cta.getObject()))),(float) (0),(float) (0),(float) (0),(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)));
_cta.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_cta.setTextSize((float) (18));
_cta.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_nad.getAdView().setCallToActionView((android.view.View)(_cta.getObject()));
_mediaview = new com.khaan.googleadssdk.utils.MediaViewWrapper();
_mediaview.Initialize(processBA);
_nad.getAdView().setMediaView(_mediaview);
 if (true) break;

case 10:
this.state = 15;
// _normal picks the layout. True, from _addnads, gives a card that sits in the result list. False,
// from _loadprogress, gives the compact ad in the loading overlay.
if (_normal) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
// Normal layout, for a panel 27%Y tall as _addnads makes it. The label is a 5%X square at (1,1)
// and the headline fills a band from 0 to 4%Y. The call-to-action runs from 20%Y to the bottom,
// which is 7%Y tall, and the media fills the space between the headline and the call-to-action.
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_adlabel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (179),(int) (32)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)));
_loadpnl.AddView((android.view.View)(_adlabel.getObject()),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_headlineview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_cta.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,mostCurrent.activityBA),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,mostCurrent.activityBA)));
_loadpnl.AddView((android.view.View)(_mediaview.getObject()),(int) (0),_headlineview.getHeight(),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_cta.getHeight()));
_loadpnl.setColor(mostCurrent._main._cbtn);
 if (true) break;

case 14:
this.state = 15;
_adlabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (251),(int) (179),(int) (32)));
_loadpnl.AddView((android.view.View)(_adlabel.getObject()),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA));
// Compact layout. The headline is a strip 6%Y tall at the panel's bottom, narrowed by 20%X. The
// call-to-action is 20%X wide, sits in that strip inset by 1%Y, and is 2%Y shorter than the strip.
// For a 28%Y panel the strip starts at 22%Y and the button spans 23%Y to 27%Y. The media fills
// everything above the strip.
_loadpnl.AddView((android.view.View)(_headlineview.getObject()),(int) (0),(int) (_loadpnl.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA)),(int) (_loadpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA));
_loadpnl.AddView((android.view.View)(_cta.getObject()),(int) (_loadpnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA)),(int) (_headlineview.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA),(int) (_headlineview.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)));
_loadpnl.AddView((android.view.View)(_mediaview.getObject()),(int) (0),(int) (0),_loadpnl.getWidth(),(int) (_loadpnl.getHeight()-_headlineview.getHeight()));
_cta.setTextColor(mostCurrent._main._ctext);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_cta.getObject()))),mostCurrent._main._cpaint,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA)));
_loadpnl.setColor(mostCurrent._main._clg);
 if (true) break;

case 15:
this.state = 16;
;
// The labels are brought in front of the media view, which was added after them and would
// otherwise cover them.
_headlineview.BringToFront();
_adlabel.BringToFront();
_cta.BringToFront();
// Each text is sized to fit its label, and the result is capped at 15.
_autosizetextwithmax(_headlineview,_headlineview.getText(),(int) (15));
_autosizetextwithmax(_cta,_cta.getText(),(int) (15));
// Called last, once every view is created, sized and registered with the ad view.
_nad.SetAsNativeAd();
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,search_a.getObject(),"NadLoad_Finish");
if (true) break;

            }
        }
    }
}
/**
 * Creates an adaptive banner as wide as the screen, pins it to the bottom edge and waits for
 * bannerad1_onadloaded. The failure handler raises that same event, so the wait ends either way.
 * Nothing happens when ads are disabled.
 */
public static class ResumableSub_Load_Banner extends BA.ResumableSub {
public ResumableSub_Load_Banner(com.galmetix.ata.search_a parent) {
this.parent = parent;
}
com.galmetix.ata.search_a parent;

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
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._bannerad1.Initialize(mostCurrent.activityBA,"BannerAd1",mostCurrent._main._badsid,mostCurrent._bannerad1.SIZE_ADAPTIVE(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)));
// A top of 100%Y minus the ad height puts the banner's bottom edge at the screen bottom. For
// example, a 2000 px screen and a 150 px ad give a top of 1850.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad1.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA)),mostCurrent._bannerad1.getAdWidth(mostCurrent.activityBA),mostCurrent._bannerad1.getAdHeight(mostCurrent.activityBA));
mostCurrent._bannerad1.LoadAd();
anywheresoftware.b4a.keywords.Common.WaitFor("bannerad1_onadloaded", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
;
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs when Done is pressed in the search box. It may show an interstitial first, then hides the
 * keyboard and either starts a fresh search at page 1 or warns that the query is too short.
 */
public static class ResumableSub_Search_EnterPressed extends BA.ResumableSub {
public ResumableSub_Search_EnterPressed(com.galmetix.ata.search_a parent) {
this.parent = parent;
}
com.galmetix.ata.search_a parent;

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
// Rnd(0, 5) yields 0 to 4, so about one search in five shows an interstitial and waits for
// loadiads_finished before searching.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5))==3) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._iad._loadiads(search_a.getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
;
 if (true) break;

case 4:
this.state = 5;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (true) break;

case 5:
this.state = 10;
// Queries shorter than two characters only show a toast. Otherwise the loading overlay appears and
// the progress starts at 15. The query is stored in _search_string so See More reuses it, and
// _offset resets to page 1 before Search_Items runs.
if (mostCurrent._search.getText().length()>1) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Searching...."));
mostCurrent._circularprogressbar1._setvalue((float) (15));
_search_string = mostCurrent._search.getText();
_offset = (int) (1);
_search_items();
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("At least 2 characters need to search!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Fetches one page of results for _search_string at _offset. It builds cards and ad slots in the
 * scroll view that is off screen, then slides that view in and removes the loading overlay. Code
 * inside the try block jumps to catchState when that value is non-zero, which lets image loading
 * fall back to a download. A failed request or image load opens erroractivity instead.
 */
public static class ResumableSub_Search_Items extends BA.ResumableSub {
public ResumableSub_Search_Items(com.galmetix.ata.search_a parent) {
this.parent = parent;
}
com.galmetix.ata.search_a parent;
/**
 * limit and step drive the loop over rows. State 139 tests the bound and state 140 advances
 * _index.
 */
int limit;
int step;
httpjob _job = null;
String[] _data = null;
LabelWrapper _d = null;
CSBuilder _cs = null;
int _i = 0;
int _index = 0;
String[] _tophits = null;
PanelWrapper _loadingbg = null;
ImageViewWrapper _loadingimg = null;
ButtonWrapper _loadingbtn = null;
ColorDrawable _cdw = null;
int _size = 0;
ButtonWrapper _see_more = null;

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
// The interstitial chance applies only to later pages. The first page already had its chance in
// Search_EnterPressed.
if (_offset != 1 && Common.Rnd(0, 5) == 3) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._iad._loadiads(search_a.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 134;
return;
case 134:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// The views swap roles on every page. On the first search, switchsv is sv2, which is on screen
// with the hint, so switchsv becomes sv1, parked at left 100%X, and removesv becomes sv2. The next
// page swaps them back.
if (mostCurrent._switchsv.equals((Object)(mostCurrent._sv1))) { 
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
this.state = 10;
// The job is named "list" and sends tgdir, search and offset as name and value pairs. WaitFor
// resumes with the finished httpjob in result[0].
mostCurrent._j._initialize(processBA,"list",search_a.getObject());
mostCurrent._j._download2(mostCurrent._main._requestsearch,new String[]{"tgdir",mostCurrent._realmain._clickbtn,"search",_search_string,"offset",BA.NumberToString(_offset)});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 135;
return;
case 135:
this.state = 10;
_job = (httpjob) result[0];
if (true) break;

case 10:
this.state = 129;
if (_job._success) { 
this.state = 12;
}else {
this.state = 128;
}if (true) break;

case 12:
this.state = 13;
// As read here, the response is "<br>"-separated. Its first element is the total match count, and
// each later element is one result row with ";"-separated fields. The job is released once its
// string is read.
_data = Regex.Split("<br>", _job._getstring());
mostCurrent._j._release();
if (true) break;

case 13:
this.state = 112;
// A single element means a count with no rows. The "nothing found" message goes into the new view
// and the row loop is skipped.
if (_data.length==1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 112;
_d = new LabelWrapper();
_d.Initialize(mostCurrent.activityBA,"");
mostCurrent._switchsv.getPanel().AddView((View)(_d.getObject()),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(50,mostCurrent.activityBA));
_d.setTypeface(Common.Typeface.getFONTAWESOME());
_d.setTextSize((float) (20));
_d.setGravity(Common.Gravity.CENTER);
_cs = new CSBuilder();
_d.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(Common.Colors.Red).Size(45).Append(BA.ObjectToCharSequence("OOPS!\n")).Pop().Bold().Color(mostCurrent._main._clg).Append(BA.ObjectToCharSequence("\nSorry,we didn't found anything \nwhat you are looking for.\nTry different search and \nwe wish you to be lucky at next.")).PopAll().getObject()));
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 23;
// More than six elements, which means at least six rows, get two ad slots: the first in slot 0 to
// 3 and the second in slot 5 to length-1. Otherwise there is one ad slot in 0 to length-1, and
// _adsplace2 is set to 10, beyond any slot a page of five rows or fewer can reach. Each _addnads
// call is awaited through nadload_finish before the code goes on.
if (_data.length>6) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
_adsplace = Common.Rnd(0,4);
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1,mostCurrent._nuad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 136;
return;
case 136:
this.state = 23;
_adsplace2 = Common.Rnd(5,_data.length);
_addnads(_adsplace2,mostCurrent._switchsv.getPanel(),mostCurrent._nad2,mostCurrent._nuad2);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 137;
return;
case 137:
this.state = 23;
if (true) break;

case 22:
this.state = 23;
_adsplace = Common.Rnd(0,_data.length);
_addnads(_adsplace,mostCurrent._switchsv.getPanel(),mostCurrent._nad1,mostCurrent._nuad1);
Common.WaitFor("nadload_finish", processBA, this, null);
this.state = 138;
return;
case 138:
this.state = 23;
_adsplace2 = 10;
if (true) break;

case 23:
this.state = 24;
_i = 0;
if (true) break;

case 24:
this.state = 111;
step = 1;
// Rows are _data[1] to _data[length-1]. _i = _index - 1 is the row number, which is then shifted
// to a slot number.
limit = _data.length-1;
_index = 1;
this.state = 139;
if (true) break;

case 139:
this.state = 111;
if ((step > 0 && _index <= limit) || (step < 0 && _index >= limit)) this.state = 26;
if (true) break;

case 140:
this.state = 139;
_index = _index + step;
if (true) break;

case 26:
this.state = 27;
_i = _index-1;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading "+BA.NumberToString(_i)+" of "+BA.NumberToString(_data.length-1)+"...."));
// Each row adds 6 to the progress bar, which starts at 15 when the search begins.
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+6));
_tophits = Regex.Split(";",_data[_index]);
if (true) break;

case 27:
this.state = 36;
if (Common.Not(mostCurrent._main._isnoads)) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 35;
// leave room for the native ad slots in the list
if (_i+1>=_adsplace2) { 
// For example, with _adsplace 2 and _adsplace2 7, rows 0 and 1 keep slots 0 and 1. Rows 2 to 5
// move to slots 3 to 6, past the ad in slot 2. Row 6 onward moves two slots, so row 6 goes to slot
// 8, past the ad in slot 7.
this.state = 32;
}else if (_i>=_adsplace) { 
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
_i = _i+2;
if (true) break;

case 34:
this.state = 35;
_i = _i+1;
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 37;
_loadingbg = new PanelWrapper();
_loadingimg = new ImageViewWrapper();
_loadingbtn = new ButtonWrapper();
_loadingbg.Initialize(mostCurrent.activityBA,"AClick");
// Slot i sits at y = i×30%Y + 3%Y, is 90%X wide and 27%Y tall, and leaves a 3%Y gap. _addnads uses
// the same formula, so ad slots line up with cards. The "AClick" event name makes a tap on the
// card, its image or its button raise _aclick_click.
mostCurrent._switchsv.getPanel().AddView((View)(_loadingbg.getObject()),Common.PerXToCurrent(5,mostCurrent.activityBA),(_i*Common.PerYToCurrent(30,mostCurrent.activityBA))+Common.PerYToCurrent(3,mostCurrent.activityBA),Common.PerXToCurrent(90,mostCurrent.activityBA),Common.PerYToCurrent(27,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbg.getObject())),mostCurrent._main._cbtn,Common.PerYToCurrent(2,mostCurrent.activityBA));
_loadingbg.setElevation(Common.PerYToCurrent(3,mostCurrent.activityBA));
_loadingimg.Initialize(mostCurrent.activityBA,"AClick");
// The image covers the card's top 22%Y. The button added later starts at 20%Y and overlaps it by
// 2%Y.
_loadingbg.AddView((View)(_loadingimg.getObject()),0,0,Common.PerXToCurrent(90,mostCurrent.activityBA),Common.PerYToCurrent(22,mostCurrent.activityBA));
if (true) break;

case 37:
this.state = 92;
// Any exception while loading the cached image sends control to state 49, the download path.
this.catchState = 49;
this.state = 39;
if (true) break;

case 39:
this.state = 40;
this.catchState = 49;
if (true) break;

case 40:
this.state = 47;
if (mostCurrent._realmain._clickbtn.equals("Hero") || mostCurrent._realmain._clickbtn.equals("Hero_Analog")) {
this.state = 42;
}else if (mostCurrent._realmain._clickbtn.equals("Skin")) {
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 42:
this.state = 47;
// Cached paths depend on the category, relative to _dirdefaultexterinternal. Hero and Hero_Analog
// use <category>/<field 1>_L.jpg, Skin uses <category>/<field 2>/<field 3>/<field 1>_a.jpg, and
// every other category uses <category>/<field 1>.jpg. For example, a Skin row "a;b;c;d;e" gives
// Skin/c/d/b_a.jpg.
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+"_L.jpg",Common.PerYToCurrent(2,mostCurrent.activityBA));
if (true) break;

case 44:
this.state = 47;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[2]+"/"+_tophits[3]+"/"+_tophits[1]+"_a.jpg",Common.PerYToCurrent(2,mostCurrent.activityBA));
if (true) break;

case 46:
this.state = 47;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg",Common.PerYToCurrent(2,mostCurrent.activityBA));
if (true) break;

case 47:
this.state = 92;
if (true) break;

case 49:
// the image is not cached yet, so download it
this.state = 50;
// catchState is cleared so a failure inside the download path is not sent back here. The URL is
// _main._resource followed by the same relative path as the cached file.
this.catchState = 0;
mostCurrent._j._initialize(processBA,"image",search_a.getObject());
if (true) break;

case 50:
this.state = 57;
if (mostCurrent._realmain._clickbtn.equals("Hero") || mostCurrent._realmain._clickbtn.equals("Hero_Analog")) {
this.state = 52;
}else if (mostCurrent._realmain._clickbtn.equals("Skin")) {
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 52:
this.state = 57;
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[1]+"_L.jpg");
if (true) break;

case 54:
this.state = 57;
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[2]+"/"+_tophits[3]+"/"+_tophits[1]+"_a.jpg");
if (true) break;

case 56:
this.state = 57;
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg");
if (true) break;

case 57:
this.state = 58;
Common.WaitFor("jobdone", processBA, this, null);
this.state = 141;
return;
case 141:
this.state = 58;
_job = (httpjob) result[0];
if (true) break;

case 58:
this.state = 91;
// A failed download records this class as erroractivity's last activity, finishes this screen and
// opens erroractivity. The sub ends there.
if (_job._success) { 
this.state = 60;
}else {
this.state = 90;
}if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 74;
if (mostCurrent._realmain._clickbtn.equals("Hero") || mostCurrent._realmain._clickbtn.equals("Hero_Analog")) {
this.state = 63;
}else if (mostCurrent._realmain._clickbtn.equals("Skin")) {
this.state = 65;
}else {
this.state = 73;
}if (true) break;

case 63:
this.state = 74;
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[1]+"_L.jpg");
if (true) break;

case 65:
this.state = 66;
if (true) break;

case 66:
this.state = 71;
// Skin images sit two folders deep. The folder is created when it is missing, because opening an
// output file fails when its parent directory does not exist.
if (Common.Not(File.Exists(mostCurrent._main._dirdefaultexterinternal+"/"+mostCurrent._realmain._clickbtn+"/"+_tophits[2]+"/"+_tophits[3],""))) { 
this.state = 68;
}if (true) break;

case 68:
this.state = 71;
File.MakeDir(mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[2]+"/"+_tophits[3]);
if (true) break;

case 71:
this.state = 74;
// Saved under the same relative path that the cache lookup used, so the next search for this row
// finds it locally.
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[2]+"/"+_tophits[3]+"/"+_tophits[1]+"_a.jpg");
if (true) break;

case 73:
this.state = 74;
_savefile(_job._getinputstream(),mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg");
if (true) break;

case 74:
this.state = 75;
// The job is released once its stream has been saved, before the saved file is loaded.
mostCurrent._j._release();
if (true) break;

case 75:
this.state = 88;
// The second load attempt uses catchState 87. If the freshly saved file still fails to load, the
// screen hands over to erroractivity.
this.catchState = 87;
this.state = 77;
if (true) break;

case 77:
this.state = 78;
this.catchState = 87;
if (true) break;

case 78:
this.state = 85;
if (mostCurrent._realmain._clickbtn.equals("Hero") || mostCurrent._realmain._clickbtn.equals("Hero_Analog")) {
this.state = 80;
}else if (mostCurrent._realmain._clickbtn.equals("Skin")) {
this.state = 82;
}else {
this.state = 84;
}if (true) break;

case 80:
this.state = 85;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+"_L.jpg",Common.PerYToCurrent(2,mostCurrent.activityBA));
if (true) break;

case 82:
this.state = 85;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[2]+"/"+_tophits[3]+"/"+_tophits[1]+"_a.jpg",Common.PerYToCurrent(2,mostCurrent.activityBA));
if (true) break;

case 84:
this.state = 85;
_image_roundcorners(_loadingimg,mostCurrent._main._dirdefaultexterinternal,mostCurrent._realmain._clickbtn+"/"+_tophits[1]+".jpg",Common.PerYToCurrent(2,mostCurrent.activityBA));
if (true) break;

case 85:
this.state = 88;
if (true) break;

case 87:
this.state = 88;
this.catchState = 0;
erroractivity._last_activity = search_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
return;

case 88:
this.state = 91;
this.catchState = 0;
if (true) break;

case 90:
this.state = 91;
erroractivity._last_activity = search_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
return;

case 91:
this.state = 92;
if (true) break;

case 92:
this.state = 93;
this.catchState = 0;
// The button is 7%Y tall and placed at 20%Y inside the card. Its bottom corners are rounded by 2%Y
// to match the card.
_loadingbtn.Initialize(mostCurrent.activityBA,"AClick");
_loadingbg.AddView((View)(_loadingbtn.getObject()),0,Common.PerYToCurrent(20,mostCurrent.activityBA),Common.PerXToCurrent(90,mostCurrent.activityBA),Common.PerYToCurrent(7,mostCurrent.activityBA));
_cdw = new ColorDrawable();
_cdw.Initialize(mostCurrent._main._cbtn,0);
_loadingbtn.setBackground(_cdw.getObject());
_setcornerradii((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_loadingbtn.getObject())),0,0,0,0,Common.PerYToCurrent(2,mostCurrent.activityBA),Common.PerYToCurrent(2,mostCurrent.activityBA),Common.PerYToCurrent(2,mostCurrent.activityBA),Common.PerYToCurrent(2,mostCurrent.activityBA));
_loadingbtn.setTypeface(Common.Typeface.getFONTAWESOME());
_cs = new CSBuilder();
if (true) break;

case 93:
this.state = 102;
// Button text is a bold first line plus a second line in _cpaint, made of an icon-font character
// and a field. Hero shows fields 1 and 3, Hero_Analog fields 2 and 4, Skin "field2:
// field1(field3)" and field 4, and other categories fields 2 and 3.
if (mostCurrent._realmain._clickbtn.equals("Hero")) {
this.state = 95;
}else if (mostCurrent._realmain._clickbtn.equals("Hero_Analog")) {
this.state = 97;
}else if (mostCurrent._realmain._clickbtn.equals("Skin")) {
this.state = 99;
}else {
this.state = 101;
}if (true) break;

case 95:
this.state = 102;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[1]+"\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(Common.Chr(0xf004)+" "+_tophits[3])).PopAll().getObject()));
if (true) break;

case 97:
this.state = 102;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[2]+"\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(Common.Chr(0xf004)+" "+_tophits[4])).PopAll().getObject()));
if (true) break;

case 99:
this.state = 102;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[2]+": "+_tophits[1]+"("+_tophits[3]+")\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(Common.Chr(0xf004)+" "+_tophits[4])).PopAll().getObject()));
if (true) break;

case 101:
this.state = 102;
_loadingbtn.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(_tophits[2]+"\n")).Pop().Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(Common.Chr(0xf004)+" "+_tophits[3])).PopAll().getObject()));
if (true) break;

case 102:
this.state = 103;
// The same row array is tagged on all three views, so whichever one is tapped, _aclick_click reads
// this row.
_loadingbg.setTag((Object)(_tophits));
_loadingimg.setTag((Object)(_tophits));
_loadingbtn.setTag((Object)(_tophits));
if (true) break;

case 103:
this.state = 110;
// Card slot i ends at i×30%Y + 30%Y. Adding 33%Y leaves a 3%Y margin, and the extra 8.5%Y reserves
// room for See More. For example, with 100%Y = 2000 px and i = 9, the panel becomes 5400 + 660 +
// 170 = 6230 px. When that is not taller than the scroll view, the panel takes the scroll view's
// height. Each row overwrites this value, so the last row decides it.
if (_i*Common.PerYToCurrent(30,mostCurrent.activityBA)+Common.PerYToCurrent(33,mostCurrent.activityBA)+Common.PerYToCurrent(8.5f,mostCurrent.activityBA)>mostCurrent._switchsv.getHeight()) { 
this.state = 105;
}else {
this.state = 107;
}if (true) break;

case 105:
this.state = 110;
mostCurrent._switchsv.getPanel().setHeight(_i*Common.PerYToCurrent(30,mostCurrent.activityBA)+Common.PerYToCurrent(33,mostCurrent.activityBA)+Common.PerYToCurrent(8.5f,mostCurrent.activityBA));
if (true) break;

case 107:
this.state = 110;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
if (true) break;

case 110:
this.state = 140;
if (true) break;

case 111:
this.state = 112;
if (true) break;

case 112:
this.state = 113;
// The count is parsed as a double and truncated, so "23" and "23.0" both give 23. This also runs
// for an empty result, after the "nothing found" message.
_size = (int) Double.parseDouble(_data[0]);
if (true) break;

case 113:
this.state = 126;
// Pages hold ten rows, so more exist while size > offset×10. With 23 matches, pages 1 and 2 show
// See More and page 3 does not.
if (Common.Not(_size <= _offset*10)) { 
this.state = 115;
}else {
this.state = 117;
}if (true) break;

case 115:
this.state = 126;
_see_more = new ButtonWrapper();
_see_more.Initialize(mostCurrent.activityBA,"SeeMore");
// See More sits in the reserved strip, with its top at panel height minus 8.5%Y, and is 7%Y tall.
// Its "SeeMore" event raises _seemore_click.
mostCurrent._switchsv.getPanel().AddView((View)(_see_more.getObject()),Common.PerXToCurrent(5,mostCurrent.activityBA),mostCurrent._switchsv.getPanel().getHeight()-Common.PerYToCurrent(8.5f,mostCurrent.activityBA),Common.PerXToCurrent(90,mostCurrent.activityBA),Common.PerYToCurrent(7,mostCurrent.activityBA));
_see_more.setText(BA.ObjectToCharSequence("See More".toUpperCase()));
_see_more.setTextColor(Common.Colors.White);
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_see_more.getObject())),mostCurrent._main._cpaint,Common.PerYToCurrent(3,mostCurrent.activityBA));
if (true) break;

case 117:
this.state = 118;
if (true) break;

case 118:
this.state = 125;
// With no further page the reserved strip is removed, but the panel is never made shorter than the
// scroll view.
if (mostCurrent._switchsv.getPanel().getHeight()-Common.PerYToCurrent(8.5f,mostCurrent.activityBA)<mostCurrent._switchsv.getHeight()) { 
this.state = 120;
}else {
this.state = 122;
}if (true) break;

case 120:
this.state = 125;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getHeight());
if (true) break;

case 122:
this.state = 125;
mostCurrent._switchsv.getPanel().setHeight(mostCurrent._switchsv.getPanel().getHeight()-Common.PerYToCurrent(8.5f,mostCurrent.activityBA));
if (true) break;

case 125:
this.state = 126;
if (true) break;

case 126:
this.state = 129;
if (true) break;

case 128:
this.state = 129;
erroractivity._last_activity = search_a.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(erroractivity.getObject()));
return;

case 129:
// slide the new list in and the old one out
this.state = 130;
// The new view is scrolled to the top and moved to left 100%X. Both views then animate for 500 ms,
// the new one to 0 and the old one to -100%X, and Sleep waits out the animation.
mostCurrent._switchsv.ScrollToNow(0);
mostCurrent._switchsv.setLeft(Common.PerXToCurrent(100,mostCurrent.activityBA));
mostCurrent._switchsv.SetLayoutAnimated(500,0,mostCurrent._switchsv.getTop(),mostCurrent._switchsv.getWidth(),mostCurrent._switchsv.getHeight());
mostCurrent._removesv.SetLayoutAnimated(500,-Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._removesv.getTop(),mostCurrent._removesv.getWidth(),mostCurrent._removesv.getHeight());
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 142;
return;
case 142:
this.state = 130;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
if (true) break;

case 130:
this.state = 133;
// Polls once a second until the progress bar's text value reads 100.
if (mostCurrent._circularprogressbar1._gettext()!=100) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 130;
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 143;
return;
case 143:
this.state = 130;
if (true) break;

case 133:
this.state = -1;
// The old page is emptied and the overlay is removed. Setting _load to false lets the back key
// work again.
mostCurrent._removesv.getPanel().RemoveAllViews();
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_load = false;
if (true) break;

            }
        } catch (Exception e) {
// catchState 0 means no handler is active, so the exception propagates. Otherwise the sub resumes
// at the handler state and records the exception as the runtime's last exception.
if (catchState == 0) {
throw e;
}
this.state = catchState;
processBA.setLastException(e);
        }
    }
}
}
/**
 * Event entry points like this one build a fresh state machine and run it from state 0. The call
 * returns at the first WaitFor or Sleep, and the runtime resumes the sub later.
 */
public static void  _aclick_click() throws Exception{
ResumableSub_Aclick_Click rsub = new ResumableSub_Aclick_Click(null);
rsub.resume(processBA, null);
}
public static String  _activity_create(boolean _firstrun) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _d = null;
CSBuilder _cs = null;
// _globals creates a new _iad on each activity creation, so this initializes it once per instance.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iad.IsInitialized())) { 
mostCurrent._iad._initialize(mostCurrent.activityBA);};
mostCurrent._searchpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._search.Initialize(mostCurrent.activityBA,"Search");
// The search bar is a panel 6%Y tall across the top. Back is 15%X at the left, Clear is 15%X at
// 85%X, and the edit box fills the 70%X between them. All three are 5.85%Y tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._searchpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA));
mostCurrent._searchpanel.setColor(mostCurrent._main._cpaint);
mostCurrent._searchpanel.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA));
mostCurrent._backk.Initialize(mostCurrent.activityBA,"Back");
mostCurrent._searchpanel.AddView((android.view.View)(mostCurrent._backk.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5.85f,mostCurrent.activityBA));
mostCurrent._backk.setColor(mostCurrent._main._cbtn);
mostCurrent._backk.setTextColor(mostCurrent._main._cpaint);
mostCurrent._backk.setTextSize((float) (18));
mostCurrent._backk.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._backk.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._backk.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf060)));
mostCurrent._clear.Initialize(mostCurrent.activityBA,"Clear");
mostCurrent._searchpanel.AddView((android.view.View)(mostCurrent._clear.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(85,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5.85f,mostCurrent.activityBA));
mostCurrent._clear.setColor(mostCurrent._main._cbtn);
mostCurrent._clear.setTextColor(mostCurrent._main._cpaint);
// Clear starts with text size 0, so it is invisible until _search_textchanged grows it.
mostCurrent._clear.setTextSize((float) (0));
mostCurrent._clear.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._clear.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._clear.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xe15c)));
mostCurrent._searchpanel.AddView((android.view.View)(mostCurrent._search.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5.85f,mostCurrent.activityBA));
mostCurrent._search.setColor(mostCurrent._main._cbtn);
mostCurrent._search.setHint("Search "+mostCurrent._realmain._clickbtn);
mostCurrent._search.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// With a single line and a forced Done button, pressing Done raises Search_EnterPressed, named
// after the "Search" event prefix.
mostCurrent._search.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._search.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// Both scroll views are 100%Y minus 6%Y tall, under the bar. sv1 is parked off screen at left
// 100%X, and sv2 is on screen holding the hint. The roles set below match the swap that
// Search_Items expects.
mostCurrent._sv1.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA)));
mostCurrent._sv2.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv2.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,mostCurrent.activityBA)));
mostCurrent._switchsv = mostCurrent._sv2;
mostCurrent._removesv = mostCurrent._sv1;
_d = new anywheresoftware.b4a.objects.LabelWrapper();
_d.Initialize(mostCurrent.activityBA,"");
mostCurrent._sv2.getPanel().AddView((android.view.View)(_d.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA));
_d.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_d.setTextSize((float) (20));
_d.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cs = new CSBuilder();
_d.setText(BA.ObjectToCharSequence(_cs.Initialize().Bold().Color(mostCurrent._main._clg).Size((int) (45)).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf002)+anywheresoftware.b4a.keywords.Common.CRLF)).Pop().Bold().Color(mostCurrent._main._clg).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF+"Enter a few words to search!")).PopAll().getObject()));
// The search box gets focus and the keyboard opens, so typing can start right away.
mostCurrent._search.RequestFocus();
mostCurrent._ime.Initialize("");
mostCurrent._ime.ShowKeyboard((android.widget.EditText)(mostCurrent._search.getObject()));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// While _load is true, during a search, back is reported as handled, so HandleKeyDelayed neither
// finishes the activity nor falls through. Returning false otherwise lets runDirectly finish the
// activity on back.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _load) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds an ad panel at slot _adps using the card geometry, shows the YourAD.png asset as a
 * placeholder and starts LoadNAD in the list layout. With ads disabled it only schedules
 * NadLoad_Finish, so the caller's wait on nadload_finish still resumes.
 */
public static String  _addnads(int _adps,anywheresoftware.b4a.objects.PanelWrapper _pnl,anywheresoftware.b4a.objects.PanelWrapper _p,com.khaan.googleadssdk.NativeAdWrapper _n) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _yourad = null;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
_p.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),(int) (_adps*anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(27,mostCurrent.activityBA));
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject()))),mostCurrent._main._clg,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)));
_p.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA));
_yourad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_yourad.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_yourad.getObject()),(int) (0),(int) (0),_p.getWidth(),_p.getHeight());
_image_roundcorners(_yourad,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"YourAD.png",anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA));
_loadnad(_p,anywheresoftware.b4a.keywords.Common.True,_n);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,search_a.getObject(),"NadLoad_Finish");
 };
return "";
}
/**
 * Finds the largest text size that fits the label's height. The upper bound grows by 100 until the
 * text overflows, then bisection narrows the range. For example, if size 2 fits and 102 overflows,
 * the range becomes 2 to 102, the first probe is 52, and each probe halves the range until both
 * gaps are at most 1.
 */
public static String  _autosizetext(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _s) throws Exception{
float _minimalsize = 0f;
float _maximumsize = 0f;
float _currentsize = 0f;
boolean _multiline = false;
_lbl.setText(BA.ObjectToCharSequence(_s));
_minimalsize = (float) (1);
_maximumsize = (float) (2);
_multiline = _lbl.getText().contains(anywheresoftware.b4a.keywords.Common.CRLF);
// grow the upper bound until the text no longer fits
while (anywheresoftware.b4a.keywords.Common.Not(_checksize(_lbl,_maximumsize,_multiline))) {
_minimalsize = _maximumsize;
_maximumsize = (float) (_maximumsize+100);
 }
;
// then narrow the range by bisection
_currentsize = (float) ((double) (_maximumsize+_minimalsize)/2.0);
while (_currentsize-_minimalsize>1 || _maximumsize-_currentsize>1) {
if (_checksize(_lbl,_currentsize,_multiline)) { 
_maximumsize = _currentsize;
 }else {
_minimalsize = _currentsize;
 };
_currentsize = (float) ((double) (_maximumsize+_minimalsize)/2.0);
 }
;
// The loop ends with currentsize within 1 of minimalsize, so currentsize minus 1 is at most
// minimalsize. That is the largest size seen to fit, or the starting 1.
_lbl.setTextSize(_currentsize-1);
_lbl.Invalidate();
return "";
}
public static String  _autosizetextwithmax(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _s,int _fontsize) throws Exception{
_autosizetext(_lbl,_s);
// The auto-fitted size is capped, so short texts do not grow past _fontsize.
if (_lbl.getTextSize()>_fontsize) { 
_lbl.setTextSize((float) (_fontsize));};
return "";
}
/**
 * The keyboard is hidden before finishing, so it does not stay open over the previous screen.
 */
public static String  _back_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad1_onadclosed() throws Exception{
Common.LogImpl("036765697","AdView_onAdClosed",0);
return "";
}
public static String  _bannerad1_onadfailedtoload(int _errorcode) throws Exception{
Common.LogImpl("036569089","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// A failed banner load schedules the loaded-event sub, so Load_Banner's wait on
// bannerad1_onadloaded resumes even on failure.
Common.CallSubDelayed(processBA,search_a.getObject(),"BannerAd1_onAdLoaded");
return "";
}
public static String  _bannerad1_onadleftapplication() throws Exception{
Common.LogImpl("036700161","AdView_onAdLeftApplication",0);
return "";
}
public static String  _bannerad1_onadloaded() throws Exception{
Common.LogImpl("036503553","AdView_onAdLoaded",0);
return "";
}
public static String  _bannerad1_onadopened() throws Exception{
Common.LogImpl("036634625","AdView_onAdOpened",0);
return "";
}
/**
 * Returns true when the label's text at _size is taller than the label. It sets the size on the
 * label as it probes, so the label keeps the last probed size until the caller sets the final one.
 * On the multiline path a measuring error also counts as too big.
 */
public static boolean  _checksize(anywheresoftware.b4a.objects.LabelWrapper _lbl,float _size,boolean _multiline) throws Exception{
StringUtils _util = null;
_lbl.setTextSize(_size);
_util = new StringUtils();
if (_multiline) {
try {
return _util.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
return true;
 }
}
return _util.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight();
}
public static String  _clear_click() throws Exception{
mostCurrent._search.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Maps the screen height in dips to a banner height. For example, 1920 px at scale 3 is 640 dips,
 * which falls in the second band and gives 50 dip. 400 or fewer dips give 32, and more than 720
 * give 90.
 */
public static int  _getaddviewheight() throws Exception{
float _dips = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
if (_dips<=400) {
return Common.DipToCurrent(32);
}
if (_dips<=720) {
return Common.DipToCurrent(50);
}
if (_dips>720) {
return Common.DipToCurrent(90);
}
return 0;
}
/**
 * Runs on every activity creation. It recreates this instance's view and helper wrappers and
 * resets the static page offset, query, ad slots and _load, so search state does not carry over
 * into a new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._searchpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._backk = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clear = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sv2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._switchsv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._removesv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_offset = (int) (1);
_search_string = "";
_adsplace = 0;
_adsplace2 = 0;
mostCurrent._nad1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nad2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._nuad1 = new com.khaan.googleadssdk.NativeAdWrapper();
mostCurrent._nuad2 = new com.khaan.googleadssdk.NativeAdWrapper();
mostCurrent._iad = new ata_ads();
mostCurrent._j = new httpjob();
mostCurrent._loadingpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._processlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar();
_load = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._nadload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bannerad1 = new com.khaan.googleadssdk.AdViewWrapper();
return "";
}
/**
 * Loads a bitmap sampled to at most the screen size, scales it to exactly the view's width and
 * height without filtering, and rounds its corners by _radius. Every caller adds the view with its
 * size before calling this. Search_Items treats any exception thrown here as a missing cached
 * file.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _image,String _path,String _file,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _draw = null;
com.rootsoft.imageprocessing.RSImageEffects _imageeffect = null;
com.rootsoft.imageprocessing.RSImageProcessing _rs = null;
_draw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_imageeffect = new com.rootsoft.imageprocessing.RSImageEffects();
_rs = new com.rootsoft.imageprocessing.RSImageProcessing();
_rs.Initialize();
_draw = Common.LoadBitmapSample(_path,_file,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
_draw = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _rs.createScaledBitmap(_draw.getObject(),_image.getWidth(),_image.getHeight(),false));
_image.setBitmap(_imageeffect.RoundCorner(_draw.getObject(),_radius));
return "";
}
/**
 * The body is empty. The job arrives through the WaitFor("jobdone") calls in Search_Items.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _load_banner() throws Exception{
ResumableSub_Load_Banner rsub = new ResumableSub_Load_Banner(null);
rsub.resume(processBA, null);
}
/**
 * Empty target for the loadiads_finished event that the click, enter and search subs wait on.
 */
public static void  _loadiads_finished() throws Exception{
}
/**
 * Starts LoadNAD and returns at its first wait, so the caller goes on while the ad loads.
 * Completion is signalled through NadLoad_Finish.
 */
public static void  _loadnad(anywheresoftware.b4a.objects.PanelWrapper _loadpnl,boolean _normal,com.khaan.googleadssdk.NativeAdWrapper _nad) throws Exception{
ResumableSub_LoadNAD rsub = new ResumableSub_LoadNAD(null,_loadpnl,_normal,_nad);
rsub.resume(processBA, null);
}
public static String  _loadprogress() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ImageViewWrapper _yourad = null;
// Set before the overlay appears, which blocks the back key until Search_Items finishes and clears
// it.
_load = anywheresoftware.b4a.keywords.Common.True;
// The overlay covers the whole screen with a translucent dark color. Taps on it raise
// nothing_click, which does nothing.
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._loadingpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
mostCurrent._loadingpnl.setElevation(anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The progress panel sits at x 10%X and y 46%Y, is 5%X + 8%Y wide and 8%Y tall. The label below
// starts at the panel's right edge and ends exactly at 90%X.
mostCurrent._loadingpnl.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(40,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
_p.LoadLayout("cprogress",mostCurrent.activityBA);
_p.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._loadingpnl.AddView((android.view.View)(mostCurrent._processlbl.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(40,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA))),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._processlbl.setTextColor(mostCurrent._main._ctext);
mostCurrent._processlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._processlbl.setColor(mostCurrent._main._cbtn);
mostCurrent._processlbl.setTextSize((float) (17));
mostCurrent._circularprogressbar1._base_resize((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)));
mostCurrent._circularprogressbar1._setfillcolor(mostCurrent._main._cpaint);
mostCurrent._circularprogressbar1._setemptycolor(mostCurrent._main._clg);
mostCurrent._circularprogressbar1._settextsize((int) (15));
mostCurrent._circularprogressbar1._setstrokewidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent(0.5f,mostCurrent.activityBA));
mostCurrent._circularprogressbar1._settextcolor(mostCurrent._main._ctext);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._isnoads)) { 
mostCurrent._nadload.Initialize(mostCurrent.activityBA,"");
// The ad panel is 80%X by 28%Y and starts at 32%Y. The progress row is then moved to 60%Y, just
// below it. On a 2000 px screen the ad spans 640 to 1200 px and the progress row 1200 to 1360 px.
mostCurrent._loadingpnl.AddView((android.view.View)(mostCurrent._nadload.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(40,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(14,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(28,mostCurrent.activityBA));
mostCurrent._nadload.setColor(mostCurrent._main._cbtn);
_yourad = new anywheresoftware.b4a.objects.ImageViewWrapper();
_yourad.Initialize(mostCurrent.activityBA,"");
mostCurrent._nadload.AddView((android.view.View)(_yourad.getObject()),(int) (0),(int) (0),mostCurrent._nadload.getWidth(),mostCurrent._nadload.getHeight());
_image_roundcorners(_yourad,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"YourAD.png",(int) (0));
// A null wrapper makes LoadNAD use _nuad1, and false selects the compact layout. This load is not
// awaited.
_loadnad(mostCurrent._nadload,anywheresoftware.b4a.keywords.Common.False,(com.khaan.googleadssdk.NativeAdWrapper) (anywheresoftware.b4a.keywords.Common.Null));
_p.setTop((int) (mostCurrent._nadload.getTop()+mostCurrent._nadload.getHeight()));
mostCurrent._processlbl.setTop(_p.getTop());
 };
return "";
}
/**
 * Empty target for the NadLoad_Finish call that LoadNAD and _addnads schedule. Search_Items
 * receives it through WaitFor.
 */
public static void  _nadload_finish() throws Exception{
}
/**
 * Empty target for Nadload_Result. LoadNAD's WaitFor receives the boolean as result[0].
 */
public static void  _nadload_result(boolean _result) throws Exception{
}
public static String  _nativead_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("036372481","NativeAd_onAdClosed",0);
return "";
}
public static String  _nativead_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("036175873","NativeAd_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
// A failed load reports false to LoadNAD, which leaves the placeholder in place and still signals
// NadLoad_Finish.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,search_a.getObject(),"Nadload_Result",(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
public static String  _nativead_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("036306945","NativeAd_onAdLeftApplication",0);
return "";
}
public static String  _nativead_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("036110337","NativeAd_onAdLoaded",0);
// A successful load reports true, which makes LoadNAD replace the placeholder with the ad views.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,search_a.getObject(),"Nadload_Result",(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
public static String  _nativead_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("036241409","NativeAd_onAdOpened",0);
return "";
}
public static String  _nothing_click() throws Exception{
return "";
}
/**
 * Reads theme.txt from the app's files directory as an integer theme resource id. Non-numeric
 * content becomes a RuntimeException, and a value of 0 keeps the default theme.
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
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
return "";
}
/**
 * Copies the whole stream into the file under _dirdefaultexterinternal. Append is false, so an
 * existing file is overwritten. The output is closed in finally even when the copy fails, and the
 * input stream is left to the caller.
 */
public static String  _savefile(anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inputstream,String _path) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _o = null;
_o = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_o = anywheresoftware.b4a.keywords.Common.File.OpenOutput(mostCurrent._main._dirdefaultexterinternal,_path,anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_inputstream.getObject()),(java.io.OutputStream)(_o.getObject()));
} finally {
_o.Close();
}
return "";
}
public static void  _search_enterpressed() throws Exception{
ResumableSub_Search_EnterPressed rsub = new ResumableSub_Search_EnterPressed(null);
rsub.resume(processBA, null);
}
public static void  _search_items() throws Exception{
ResumableSub_Search_Items rsub = new ResumableSub_Search_Items(null);
rsub.resume(processBA, null);
}
/**
 * Clear's text size is animated over 100 ms, to 20 when there is text and to 0 when the box is
 * empty. This shows or hides the button.
 */
public static String  _search_textchanged(String _oldtext,String _newtext) throws Exception{
if (_newtext.length()!=0) { 
mostCurrent._clear.SetTextSizeAnimated(100,(float) (20));}
else {
mostCurrent._clear.SetTextSizeAnimated(100,(float) (0));};
return "";
}
/**
 * Loads the next page for the stored query, not the text now in the edit box. The page goes into
 * the other scroll view and replaces the current list rather than adding to it.
 */
public static String  _seemore_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (_search_string.length()>1) { 
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Searching...."));
mostCurrent._circularprogressbar1._setvalue((float) (15));
_offset = (int) (_offset+1);
_search_items();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("At least 2 characters need to search!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Replaces the view's background with a solid color drawable whose corners are rounded by _radius.
 */
public static String  _setcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,int _c,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _draw = null;
_draw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_draw.Initialize(_c,_radius);
_view.setBackground((android.graphics.drawable.Drawable)(_draw.getObject()));
return "";
}
/**
 * The eight values are x and y radius pairs for the top-left, top-right, bottom-right and
 * bottom-left corners. If the background is not a GradientDrawable, nothing changes.
 */
public static String  _setcornerradii(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _topleftx,float _toplefty,float _toprightx,float _toprighty,float _bottomrightx,float _bottomrighty,float _bottomleftx,float _bottomlefty) throws Exception{
JavaObject _jo = null;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _view.getBackground());
if (_view.getBackground() instanceof GradientDrawable) { 
_jo.RunMethod("setCornerRadii",new Object[]{((Object)(new float[]{_topleftx,_toplefty,_toprightx,_toprighty,_bottomrightx,_bottomrighty,_bottomleftx,_bottomlefty}))});
 };
return "";
}

/**
 * Calls the main class's initializeProcessGlobals by reflection. Any failure there is rethrown and
 * stops the activity's creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _searchpanel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _search = null;
public anywheresoftware.b4a.objects.LabelWrapper _backk = null;
public anywheresoftware.b4a.objects.LabelWrapper _clear = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv2 = null;
/**
 * _switchsv receives the page being built, and _removesv is the page on screen that slides out.
 * Search_Items swaps them at the start of each page.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _switchsv = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _removesv = null;
/**
 * A 1-based page number sent to the server. A new search resets it, and See More increments it.
 * Pages hold ten rows.
 */
public static int _offset = 0;
public static String _search_string = "";
/**
 * Slot numbers of the ad cards in the current page. Search_Items sets them per page and shifts
 * result rows around them.
 */
public static int _adsplace = 0;
public static int _adsplace2 = 0;
public anywheresoftware.b4a.objects.PanelWrapper _nad1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _nad2 = null;
public com.khaan.googleadssdk.NativeAdWrapper _nuad1 = null;
public com.khaan.googleadssdk.NativeAdWrapper _nuad2 = null;
public ata_ads _iad = null;
public httpjob _j = null;
public anywheresoftware.b4a.objects.PanelWrapper _loadingpnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _processlbl = null;
public circularprogressbar _circularprogressbar1 = null;
/**
 * True while a search is running, from _loadprogress until the slide-in finishes. While true, the
 * back key is swallowed.
 */
public static boolean _load = false;
public anywheresoftware.b4a.objects.PanelWrapper _nadload = null;
public com.khaan.googleadssdk.AdViewWrapper _bannerad1 = null;
/**
 * The theme resource id read from theme.txt. 0 means none.
 */
public static int _theme_value = 0;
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
public apply_d _apply_d = null;
public buydm _buydm = null;
public credit _credit = null;
public erroractivity _erroractivity = null;
public imagecrop_a _imagecrop_a = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		@Override
		public void run() {
			search_a current = mostCurrent;
			// The resume is raised only if the posted instance is still the current one, since it
			// may have been paused or replaced before the message ran.
			if (current == null || current != activity.get()) {
				return;
			}
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (search_a) Resume **");
			if (current != mostCurrent) {
				return;
			}
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled. A declined back key finishes the activity, and any
			// other declined key returns false so the framework handles it.
			if (handled == null || handled) {
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender, and the click is always
			// reported as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout) {
				return;
			}
			if (mostCurrent == null) {
				return;
			}
			// Until the layout has a measured width, the check repeats every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// The layout params are pinned to the measured size before afterFirstLayout starts
			// adding views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so a poll that was already queued returns without
			// running the first-layout work a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
