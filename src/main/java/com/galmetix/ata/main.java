package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.CheckInternet.B4X_Develop.AH_CheckInternet;
import com.khaan.googleadssdk.MobileAdsWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _testing = false;

public Common __c = null;
public static boolean _isnoads = false;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static int _theme_value = 0;
public static String[] _themes = null;
public static String _server = "";
public static String _requestsize = "";
public static String _requestlist = "";
public static String _requestsearch = "";
public static String _domain = "";
public static String _resource = "";
public static String _requestuserinfo = "";
public static String _changename = "";
public static String _requestprofile = "";
public static String _requestskinranks = "";
public static String _requestinsideout = "";
public static String _requestthemes = "";
public static String _changeprofile = "";
public static String _uploadorder = "";
public static String _cancelorder = "";
public static String _orderatadm = "";
public static String _applyer = "";
public static String _getitem = "";
public static String _getprice = "";
public static String _accountphp = "";
public static String _gname = "";
public static String _gid = "";
public static String _gmail = "";
public static String _gphoto = "";
public static String _fname = "";
public static String _fid = "";
public static String _fmail = "";
public static String _fphoto = "";
public static boolean _normalmethod = false;
public static String _dirdefaultexterinternal = "";
public static anywheresoftware.b4a.objects.collections.Map _applydata = null;
public static String _mlpackage = "";
public static String _applysource = "";
public static int _clg = 0;
public static int _cpaint = 0;
public static int _cbtn = 0;
public static int _ctext = 0;
public static int _cbg = 0;
public static int _todaynoti = 0;
public static String _themename = "";
public static boolean _darkmod = false;
public static String _serial = "";
public static String _uid = "";
public static String _coin = "";
public static String _name = "";
public static String _ulevel = "";
public static String _urole = "";
public static String _ppic = "";
public static String _pborder = "";
public static String _tacount = "";
public static String _banned = "";
public static long _clockoffset = 0L;
public static String[] _border = null;
public static String[] _profile = null;
public static anywheresoftware.b4a.objects.collections.List _outside = null;
public static anywheresoftware.b4a.objects.collections.List _skin_ranks = null;
public anywheresoftware.b4a.objects.LabelWrapper _ata = null;
public anywheresoftware.b4a.objects.LabelWrapper _processlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _versionlbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _progressbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _progressbar = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public static int _progress = 0;
public static boolean _isapi30 = false;
public static com.galmetix.ata.externalstorage _storage = null;
public httpjob _j = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _i = null;
public anywheresoftware.b4a.objects.IntentWrapper _im = null;
public static String _iadsid = "";
public static String _nadsid = "";
public static String _badsid = "";
public static String _rwiadsid = "";
public static String _rwvadid = "";
public static String _opads = "";
public anywheresoftware.b4a.objects.PanelWrapper _pmain = null;
public static AH_CheckInternet _ah_checkinternet = null;
public com.khaan.googleadssdk.MobileAdsWrapper _mobileads = null;
public static long _lastads = 0L;
public b4a.example.dateutils _dateutils = null;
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
public com.galmetix.ata.credit _credit = null;
public com.galmetix.ata.erroractivity _erroractivity = null;
public com.galmetix.ata.imagecrop_a _imagecrop_a = null;
public com.galmetix.ata.search_a _search_a = null;
public com.galmetix.ata.httputils2service _httputils2service = null;
public com.galmetix.ata.xuiviewsutils _xuiviewsutils = null;

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main._process_globals();
apply_a._process_globals();
starter._process_globals();
realmain._process_globals();
user_a._process_globals();
ui_b._process_globals();
ui_c._process_globals();
ui_d._process_globals();
list_a._process_globals();
ui_a._process_globals();
about._process_globals();
apply_b._process_globals();
apply_c._process_globals();
apply_d._process_globals();
buydm._process_globals();
credit._process_globals();
erroractivity._process_globals();
imagecrop_a._process_globals();
search_a._process_globals();
httputils2service._process_globals();
xuiviewsutils._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.main");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
	}
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

}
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
    if (this != mostCurrent)
	return;
    activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.main");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(Menu menu) {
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
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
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
            Boolean res = (Boolean) processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                main.this.finish();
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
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
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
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
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (apply_a.mostCurrent != null);
vis = vis | (realmain.mostCurrent != null);
vis = vis | (user_a.mostCurrent != null);
vis = vis | (ui_b.mostCurrent != null);
vis = vis | (ui_c.mostCurrent != null);
vis = vis | (ui_d.mostCurrent != null);
vis = vis | (list_a.mostCurrent != null);
vis = vis | (ui_a.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (apply_b.mostCurrent != null);
vis = vis | (apply_c.mostCurrent != null);
vis = vis | (apply_d.mostCurrent != null);
vis = vis | (buydm.mostCurrent != null);
vis = vis | (credit.mostCurrent != null);
vis = vis | (erroractivity.mostCurrent != null);
vis = vis | (imagecrop_a.mostCurrent != null);
vis = vis | (search_a.mostCurrent != null);
return vis;}
public static void _activity_create(final boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.galmetix.ata.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.galmetix.ata.main parent;
boolean _firsttime;
int limit368;
int step368;
int limit417;
int step417;
int limit451;
int step451;
String[] _cpaintt = null;
String _permission = "";
boolean _result = false;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _lresult = 0;
anywheresoftware.b4a.phone.Phone _p = null;
httpjob _job = null;
String[] _domains = null;
String[] _welbox = null;
String[] _weltype = null;
String _text = "";
int _outcome = 0;
String[] _userdata = null;
String[] _gtoken = null;
String[] _ftoken = null;
int _days = 0;
int _hours = 0;
int _minutes = 0;
int _seconds = 0;
String[] _updateser = null;
String _update = "";
int _x = 0;
int _rs = 0;
int _t = 0;
String[] _pdata = null;
String[] _bdata = null;
anywheresoftware.b4a.objects.IntentWrapper _ite = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
		try {
			switch (state) {
			case -1:
return;

case 0:
this.state = 1;
_lastads = DateTime.getNow()+120000L;
break;

case 1:
this.state = 12;
if (File.Exists(File.getDirInternal(),"theme.txt")) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
if (File.ReadString(File.getDirInternal(),"theme.txt").equals(BA.NumberToString(android.R.style.Theme_Material))) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_clg = Colors.DarkGray;
_cbtn = Colors.RGB(33,33,33);
_ctext = Colors.White;
_darkmod = true;
_cbg = Colors.RGB(48,48,48);
break;

case 8:
this.state = 9;
_clg = Colors.LightGray;
_cbtn = Colors.White;
_ctext = Colors.Black;
_darkmod = false;
_cbg = Colors.RGB(250,250,250);
break;

case 9:
this.state = 12;
break;

case 11:
this.state = 12;
_clg = Colors.LightGray;
_cbtn = Colors.White;
_ctext = Colors.Black;
_darkmod = false;
_cbg = Colors.RGB(250,250,250);
break;

case 12:
this.state = 17;
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/",""))) { 
this.state = 14;
}
break;

case 14:
this.state = 17;
File.MakeDir(File.getDirInternal(),"profile");
break;

case 17:
this.state = 18;
break;

case 18:
this.state = 23;
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/","0.jpg"))) { 
this.state = 20;
}
break;

case 20:
this.state = 23;
File.Copy(File.getDirAssets(),"pp0.jpg",File.getDirInternal()+"/profile/","0.jpg");
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 29;
if (Common.Not(File.Exists(File.getDirInternal()+"/border/",""))) { 
this.state = 26;
}
break;

case 26:
this.state = 29;
File.MakeDir(File.getDirInternal(),"border");
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 35;
if (Common.Not(File.Exists(File.getDirInternal()+"/border/","0.png"))) { 
this.state = 32;
}
break;

case 32:
this.state = 35;
File.Copy(File.getDirAssets(),"bd0.png",File.getDirInternal()+"/border/","0.png");
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 41;
if (Common.Not(File.Exists(File.getDirInternal(),"themes_color_now.txt"))) { 
this.state = 38;
}
break;

case 38:
this.state = 41;
File.WriteString(File.getDirInternal(),"themes_color_now.txt","171,100,238,Classic");
break;

case 41:
this.state = 42;
// stored as "r,g,b,name"
_cpaintt = Regex.Split(",",File.ReadString(File.getDirInternal(),"themes_color_now.txt"));
_cpaint = Colors.RGB((int) (Double.parseDouble(_cpaintt[0])),(int) (Double.parseDouble(_cpaintt[1])),(int) (Double.parseDouble(_cpaintt[2])));
_themename = _cpaintt[3];
break;

case 42:
this.state = 47;
if (_testing) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 47;
_rwvadid = "ca-app-pub-3940256099942544/5224354917";
_rwiadsid = "ca-app-pub-3940256099942544/5354046379";
_iadsid = "ca-app-pub-3940256099942544/1033173712";
_nadsid = "ca-app-pub-3940256099942544/2247696110";
_badsid = "ca-app-pub-3940256099942544/6300978111";
_opads = "ca-app-pub-3940256099942544/3419835294";
break;

case 46:
this.state = 47;
_rwvadid = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
_rwiadsid = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
_iadsid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_nadsid = "YOUR_NATIVE_AD_UNIT_ID";
_badsid = "YOUR_BANNER_AD_UNIT_ID";
_opads = "YOUR_APP_OPEN_AD_UNIT_ID";
break;

case 47:
this.state = 48;
mostCurrent._pmain.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._pmain.getObject()),0,(int) (Common.PerYToCurrent(45.0F,mostCurrent.activityBA)-(Common.PerYToCurrent(11.0F,mostCurrent.activityBA)+Common.PerXToCurrent(70.0F,mostCurrent.activityBA))/2.0),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(11.0F,mostCurrent.activityBA)+Common.PerXToCurrent(70.0F,mostCurrent.activityBA));
mostCurrent._ata.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._ata.getObject()),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA));
mostCurrent._ata.SetBackgroundImageNew((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"ata_next.png").getObject()));
mostCurrent._versionlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._versionlbl.getObject()),0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._versionlbl.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()+" : "+B4AApplication.getVersionName()));
mostCurrent._versionlbl.setGravity(Gravity.CENTER);
mostCurrent._versionlbl.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._processlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._processlbl.getObject()),0,Common.PerXToCurrent(70.0F,mostCurrent.activityBA)+Common.PerYToCurrent(5.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(5.0F,mostCurrent.activityBA));
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading application....."));
Common.LogImpl("0131143","Loading application.....",0);
mostCurrent._processlbl.setGravity(Gravity.CENTER);
mostCurrent._progressbg.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._progressbg.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA)+Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(80.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
mostCurrent._progressbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._pmain.AddView((View)(mostCurrent._progressbar.getObject()),Common.PerXToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(70.0F,mostCurrent.activityBA)+Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),Common.PerYToCurrent(1.0F,mostCurrent.activityBA));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._progressbg.getObject())),_clg,Common.DipToCurrent(15));
_setcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._progressbar.getObject())),_cpaint,Common.DipToCurrent(15));
_timer1.Initialize(processBA,"Timer1",50L);
_timer1.setEnabled(true);
_progress = 10;
break;

case 48:
this.state = 63;
if (Common.Not(_rp.Check("android.permission.READ_PHONE_STATE") && _rp.Check("android.permission.WRITE_EXTERNAL_STORAGE") && _rp.Check("android.permission.CALL_PHONE"))) {
this.state = 50;
}
break;

case 50:
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Asking permission....."));
Common.LogImpl("0131160","Asking permission.....",0);
Common.MsgboxAsync(BA.ObjectToCharSequence("We need some permission!\n\nPermission \u1010\u1031\u102c\u1004\u103a\u1038\u101b\u1004\u103a ALLOW \u1014\u103e\u102d\u1015\u103a\u1015\u1031\u1038\u1015\u102b\u104b"),BA.ObjectToCharSequence("Please,Tap Allow"),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 368;
return;

case 368:
_rp.CheckAndRequest(processBA,"android.permission.READ_PHONE_STATE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 369;
return;

case 369:
this.state = 51;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 51:
this.state = 54;
if (Common.Not(_result)) { 
this.state = 53;
}
break;

case 53:
this.state = 54;
Common.ExitApplication();
break;

case 54:
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 370;
return;

case 370:
this.state = 55;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 55:
this.state = 58;
if (Common.Not(_result)) { 
this.state = 57;
}
break;

case 57:
this.state = 58;
Common.ExitApplication();
break;

case 58:
_rp.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 371;
return;

case 371:
this.state = 59;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 59:
this.state = 62;
if (Common.Not(_result)) { 
this.state = 61;
}
break;

case 61:
this.state = 62;
Common.ExitApplication();
break;

case 62:
this.state = 63;
break;

case 63:
this.state = 64;
_dirdefaultexterinternal = _rp.GetSafeDirDefaultExternal("");
_serial = Phone.GetSettings("android_id");
_serial = _cripto(_serial,"E");
break;

case 64:
this.state = 69;
if (File.Exists(File.getDirInternal(),"id.texT")) { 
this.state = 66;
}else {
this.state = 68;
}
break;

case 66:
this.state = 69;
_serial = File.ReadString(File.getDirInternal(),"id.texT");
break;

case 68:
this.state = 69;
File.WriteString(File.getDirInternal(),"id.texT",_serial);
break;

case 69:
this.state = 72;
if (_havepackage("com.mobilelegends.hwag")) { 
this.state = 71;
}
break;

case 71:
this.state = 72;
_applysource = _applysource.replace("com.mobile.legends","com.mobilelegends.hwag");
_mlpackage = "com.mobilelegends.hwag";
break;

case 72:
this.state = 85;
if (Phone.getSdkVersion()>28) { 
this.state = 74;
}
break;

case 74:
this.state = 75;
_isapi30 = true;
break;

case 75:
this.state = 78;
if (_firsttime) { 
this.state = 77;
}
break;

case 77:
this.state = 78;
_storage._initialize(processBA,main.getObject(),"Storage");
break;

case 78:
this.state = 81;
if (Common.Not(File.Exists(File.getDirInternal(),_storage._previousurifilename))) { 
this.state = 80;
}
break;

case 80:
this.state = 81;
File.WriteString(File.getDirInternal(),_storage._previousurifilename,"");
break;

case 81:
this.state = 84;
// repeat until access to Android/data has been granted through SAF
if (!File.ReadString(File.getDirInternal(),_storage._previousurifilename).equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")) { 
this.state = 83;
}
break;

case 83:
_cs = new CSBuilder();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.Initialize().Append(BA.ObjectToCharSequence("Please click ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("USE THIS FOLDER")).Pop().Pop().Append(BA.ObjectToCharSequence(" to allow SAF.")).PopAll().getObject()),BA.ObjectToCharSequence("Android 11 File Permission!"),"Got it","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 372;
return;

case 372:
File.WriteString(File.getDirInternal(),_storage._previousurifilename,"");
_storage._selectdir(true);
Common.WaitFor("storage_externalfolderavailable", processBA, this, null);
this.state = 373;
return;

case 373:
this.state = 81;
Common.LogImpl("0131212","Android folder Access: "+BA.ObjectToString(File.ReadString(File.getDirInternal(),_storage._previousurifilename).equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")),0);
break;

case 84:
this.state = 85;
Common.LogImpl("0131215","Android Folder access Granted!",0);
_applysource = _applysource.replace(File.getDirRootExternal()+"/Android/data/","");
break;

case 85:
this.state = 113;
if (Common.Not(File.Exists(File.getDirInternal(),"CheckMETHOD"))) { 
this.state = 87;
}else {
this.state = 106;
}
break;

case 87:
this.state = 88;
_lresult = 0;
break;

case 88:
this.state = 99;
if (_isapi30) { 
this.state = 90;
}else {
this.state = 98;
}
break;

case 90:
this.state = 91;
break;

case 91:
this.state = 96;
if (_storage._fileexists(_applysource+"Art/android/","hero_zhaoyun_skin_high_add.unity3d")) { 
this.state = 93;
}else {
this.state = 95;
}
break;

case 93:
this.state = 96;
_lresult = 0;
break;

case 95:
this.state = 96;
_lresult = 1;
break;

case 96:
this.state = 99;
break;

case 98:
this.state = 99;
_p = new Phone();
_lresult = Phone.Shell("ls -a "+_applysource+"Art/android/hero_zhaoyun_skin_high_add.unity3d",(String[]) Common.Null,(StringBuilder) Common.Null,(StringBuilder) Common.Null);
break;

case 99:
this.state = 104;
if (_lresult==0) { 
this.state = 101;
}else {
this.state = 103;
}
break;

case 101:
this.state = 104;
_normalmethod = true;
break;

case 103:
this.state = 104;
_normalmethod = false;
break;

case 104:
this.state = 113;
File.WriteString(File.getDirInternal(),"CheckMETHOD",BA.ObjectToString(_normalmethod));
break;

case 106:
this.state = 107;
break;

case 107:
this.state = 112;
if (File.ReadString(File.getDirInternal(),"CheckMETHOD").equals("true")) { 
this.state = 109;
}else {
this.state = 111;
}
break;

case 109:
this.state = 112;
_normalmethod = true;
break;

case 111:
this.state = 112;
_normalmethod = false;
break;

case 112:
this.state = 113;
break;

case 113:
this.state = 118;
if (Common.Not(_normalmethod)) { 
this.state = 115;
}else {
this.state = 117;
}
break;

case 115:
this.state = 118;
Common.LogImpl("0131248","This is Method 2",0);
break;

case 117:
this.state = 118;
Common.LogImpl("0131250","This is Method 1",0);
break;

case 118:
this.state = 121;
if (_firsttime) { 
this.state = 120;
}
break;

case 120:
this.state = 121;
mostCurrent._mobileads.Initialize(processBA);
Common.LogImpl("0131256","MobileAds_onInitializationComplete",0);
break;

case 121:
_progress = 15;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Choosing server....."));
Common.LogImpl("0131262","Choosing server.....",0);
mostCurrent._j._initialize(processBA,"rinsideOut",main.getObject());
mostCurrent._j._download(_requestinsideout+"?tgdir=Domains");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 374;
return;

case 374:
this.state = 122;
_job = (httpjob) result[0];
break;

case 122:
this.state = 133;
if (_job._success) { 
this.state = 124;
}else {
this.state = 132;
}
break;

case 124:
this.state = 125;
_domains = Regex.Split("<br>",_job._getstring());
_domain = BA.NumberToString(Common.Rnd(0,_domains.length));
_resource = _resource.replace("api.example",_domains[(int)(Double.parseDouble(_domain))]);
break;

case 125:
this.state = 130;
if (_testing) { 
this.state = 127;
}
break;

case 127:
this.state = 130;
Common.LogImpl("0131270","Domain: "+_domains[(int)(Double.parseDouble(_domain))],0);
break;

case 130:
this.state = 133;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Using server: "+_domain+" ....."));
mostCurrent._j._release();
_job._release();
break;

case 132:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 133:
this.state = 134;
_progress = 20;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking news from server....."));
Common.LogImpl("0131284","Checking news from server.....",0);
break;

case 134:
this.state = 137;
if (Common.Not(File.Exists(File.getDirInternal(),"checkWelbox"))) { 
this.state = 136;
}
break;

case 136:
this.state = 137;
File.WriteString(File.getDirInternal(),"checkWelbox","");
break;

case 137:
mostCurrent._j._initialize(processBA,"Server",main.getObject());
mostCurrent._j._download(_server+"Server/welcome.txt");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 375;
return;

case 375:
this.state = 138;
_job = (httpjob) result[0];
break;

case 138:
this.state = 205;
if (_job._success) { 
this.state = 140;
}else {
this.state = 204;
}
break;

case 140:
this.state = 141;
break;

case 141:
this.state = 202;
// only show the welcome message when it differs from the one shown last time
if (!File.ReadString(File.getDirInternal(),"checkWelbox").equals(_job._getstring()) && Common.Not(_testing)) { 
this.state = 143;
}else {
this.state = 201;
}
break;

case 143:
this.state = 144;
File.WriteString(File.getDirInternal(),"checkWelbox",_job._getstring());
_welbox = Regex.Split("\n",_job._getstring());
_weltype = Regex.Split(",",_welbox[0]);
_text = _job._getstring().replace(_welbox[0]+"\n"+_welbox[1],"");
break;

case 144:
this.state = 149;
if (_weltype[3].equals("True")) { 
this.state = 146;
}else {
this.state = 148;
}
break;

case 146:
this.state = 149;
Common.Msgbox2Async(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(_welbox[1]),_weltype[2],"","Cancel",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
break;

case 148:
this.state = 149;
Common.Msgbox2Async(BA.ObjectToCharSequence(_text),BA.ObjectToCharSequence(_welbox[1]),_weltype[2],"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
break;

case 149:
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 376;
return;

case 376:
this.state = 150;
_outcome = (Integer) result[0];
break;

case 150:
this.state = 199;
if (_outcome==DialogResponse.POSITIVE) { 
this.state = 152;
}
break;

case 152:
this.state = 153;
break;

case 153:
this.state = 198;
if (_weltype[0].equals("OpenPage")) { 
this.state = 155;
}else if (_weltype[0].equals("OpenGroup")) { 
this.state = 163;
}else if (_weltype[0].equals("OpenProfile")) { 
this.state = 171;
}else if (_weltype[0].equals("OpenPost")) { 
this.state = 179;
}else if (_weltype[0].equals("OpenBrowser")) { 
this.state = 187;
}else if (_weltype[0].equals("OpenVideo")) { 
this.state = 189;
}else if (_weltype[0].equals("OpenMessenger")) { 
this.state = 191;
}else if (_weltype[0].equals("JustExit")) { 
this.state = 193;
}else if (_weltype[0].equals("JustOk")) { 
this.state = 195;
}else if (_weltype[0].equals("Repeat")) { 
this.state = 197;
}
break;

case 155:
this.state = 156;
break;

case 156:
this.state = 161;
if (_havepackage("com.facebook.katana")) { 
this.state = 158;
}else {
this.state = 160;
}
break;

case 158:
this.state = 161;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://page/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
break;

case 160:
this.state = 161;
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
break;

case 161:
this.state = 198;
break;

case 163:
this.state = 164;
break;

case 164:
this.state = 169;
if (_havepackage("com.facebook.katana")) { 
this.state = 166;
}else {
this.state = 168;
}
break;

case 166:
this.state = 169;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://group/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
break;

case 168:
this.state = 169;
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
break;

case 169:
this.state = 198;
break;

case 171:
this.state = 172;
break;

case 172:
this.state = 177;
if (_havepackage("com.facebook.katana")) { 
this.state = 174;
}else {
this.state = 176;
}
break;

case 174:
this.state = 177;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://profile/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
break;

case 176:
this.state = 177;
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
break;

case 177:
this.state = 198;
break;

case 179:
this.state = 180;
break;

case 180:
this.state = 185;
if (_havepackage("com.facebook.katana")) { 
this.state = 182;
}else {
this.state = 184;
}
break;

case 182:
this.state = 185;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb://facewebmodal/f?href=https://m.facebook.com/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
break;

case 184:
this.state = 185;
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://m.facebook.com/"+_weltype[1])));
break;

case 185:
this.state = 198;
break;

case 187:
this.state = 198;
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(_weltype[1])));
break;

case 189:
this.state = 198;
mostCurrent._im.Initialize("android.intent.action.VIEW",_weltype[1]);
mostCurrent._im.SetType("video/*");
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
break;

case 191:
this.state = 198;
mostCurrent._im.Initialize("android.intent.action.VIEW","fb-messenger://user/"+_weltype[1]);
Common.StartActivity(processBA,(Object)(mostCurrent._im.getObject()));
break;

case 193:
this.state = 198;
File.WriteString(File.getDirInternal(),"checkWelbox","");
Common.ExitApplication();
break;

case 195:
this.state = 198;
Common.LogImpl("0131346","OK",0);
break;

case 197:
this.state = 198;
File.WriteString(File.getDirInternal(),"checkWelbox","ABC");
break;

case 198:
this.state = 199;
break;

case 199:
this.state = 202;
break;

case 201:
this.state = 202;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("There is no news."));
Common.LogImpl("0131353","There is no news.",0);
break;

case 202:
this.state = 205;
break;

case 204:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 205:
_progress = 30;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting user information...."));
Common.LogImpl("0131364","Requesting user information....",0);
mostCurrent._j._initialize(processBA,"Server",main.getObject());
mostCurrent._j._download2(_requestuserinfo,new String[]{"id",_serial});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 377;
return;

case 377:
this.state = 206;
_job = (httpjob) result[0];
break;

case 206:
this.state = 259;
if (_job._success) { 
this.state = 208;
}else {
this.state = 258;
}
break;

case 208:
this.state = 209;
_userdata = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
_cs = new CSBuilder();
break;

case 209:
this.state = 256;
if (_userdata[0].equals("Success")) { 
this.state = 211;
}else {
this.state = 255;
}
break;

case 211:
this.state = 212;
_uid = _userdata[1];
_coin = _userdata[2];
_name = _userdata[3];
_ulevel = _userdata[4];
_urole = _userdata[5];
_ppic = Regex.Split(",",_userdata[6])[0];
_pborder = Regex.Split(",",_userdata[6])[1];
_tacount = _userdata[7];
break;

case 212:
this.state = 217;
if (_userdata[11].equals("NULL")) { 
this.state = 214;
}else {
this.state = 216;
}
break;

case 214:
this.state = 217;
_gname = BA.ObjectToString(Common.Null);
_gid = BA.ObjectToString(Common.Null);
_gmail = BA.ObjectToString(Common.Null);
_gphoto = BA.ObjectToString(Common.Null);
break;

case 216:
this.state = 217;
_gtoken = Regex.Split(",",_cripto(_userdata[11],"D"));
_gname = _gtoken[0];
_gid = _gtoken[1];
_gmail = _gtoken[2];
_gphoto = BA.ObjectToString(Common.Null);
break;

case 217:
this.state = 230;
if (_userdata[12].equals("0")) { 
this.state = 219;
}else {
this.state = 221;
}
break;

case 219:
this.state = 230;
_fname = BA.ObjectToString(Common.Null);
_fid = BA.ObjectToString(Common.Null);
_fmail = BA.ObjectToString(Common.Null);
_fphoto = BA.ObjectToString(Common.Null);
break;

case 221:
this.state = 222;
_ftoken = Regex.Split(",",_cripto(_userdata[12],"D"));
_fname = _ftoken[0];
_fid = _ftoken[1];
break;

case 222:
this.state = 229;
if (_ftoken.length>2) { 
this.state = 224;
}else {
this.state = 226;
}
break;

case 224:
this.state = 229;
_fmail = _ftoken[2];
break;

case 226:
this.state = 229;
_fmail = "";
break;

case 229:
this.state = 230;
_fphoto = BA.ObjectToString(Common.Null);
break;

case 230:
this.state = 235;
if (_userdata[8].equals(BA.NumberToString(0))) { 
this.state = 232;
}else {
this.state = 234;
}
break;

case 232:
this.state = 235;
_banned = BA.ObjectToString(false);
break;

case 234:
this.state = 235;
_banned = BA.ObjectToString(true);
break;

case 235:
this.state = 240;
if (_userdata[9].equals(BA.NumberToString(0))) { 
this.state = 237;
}else {
this.state = 239;
}
break;

case 237:
this.state = 240;
_isnoads = false;
break;

case 239:
this.state = 240;
_isnoads = true;
break;

case 240:
this.state = 241;
_clockoffset = (long) (Double.parseDouble(_userdata[10]+"000")-2.34E7);
break;

case 241:
this.state = 244;
if (_testing) { 
this.state = 243;
}
break;

case 243:
this.state = 244;
Common.LogImpl("0131421","Serial: "+_serial,0);
Common.LogImpl("0131422","Userid: "+_uid,0);
Common.LogImpl("0131423","Coin: "+_coin,0);
Common.LogImpl("0131424","Username: "+_name,0);
Common.LogImpl("0131425","UserLevl: "+_ulevel,0);
Common.LogImpl("0131426","Userrole :"+_urole,0);
Common.LogImpl("0131427","ProfilePic :"+_ppic,0);
Common.LogImpl("0131428","Border :"+_pborder,0);
Common.LogImpl("0131429","TodayAcount :"+_tacount,0);
Common.LogImpl("0131430","Banned: "+_banned,0);
Common.LogImpl("0131431","NOADS :"+BA.ObjectToString(_isnoads),0);
Common.LogImpl("0131432","Lang :"+BA.NumberToString(_clockoffset),0);
Common.LogImpl("0131433","gtoken :"+_gid,0);
Common.LogImpl("0131434","ftoken :"+_fid,0);
break;

case 244:
this.state = 253;
if (BA.ObjectToBoolean(_banned)) { 
this.state = 246;
}else {
this.state = 248;
}
break;

case 246:
// userdata(8) holds the remaining ban time in seconds
_days = 0;
_hours = 0;
_minutes = 0;
_seconds = 0;
_days = (int) (Double.parseDouble(_userdata[8])/86400.0);
_hours = (int) (Double.parseDouble(_userdata[8])/3600.0%24.0);
_minutes = (int) (Double.parseDouble(_userdata[8])/60.0%60.0);
_seconds = (int) (Double.parseDouble(_userdata[8])%60.0);
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Append(BA.ObjectToCharSequence("Because of your impropriate action,you have been banned for ")).Color(Colors.Red).Append(BA.ObjectToCharSequence(BA.NumberToString(_days)+" Days:"+BA.NumberToString(_hours)+" Hours:"+BA.NumberToString(_minutes)+" Minutes:"+BA.NumberToString(_seconds)+" Seconds.")).Pop().Append(BA.ObjectToCharSequence("\nThanks you for using our app!\n\n")).Color(_cpaint).Append(BA.ObjectToCharSequence("___APP___")).PopAll().getObject()),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(_cpaint).Append(BA.ObjectToCharSequence("!YOU HAVE BEEN BANNED!")).PopAll().getObject()),"Got it","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 378;
return;

case 378:
this.state = 253;
Common.ExitApplication();
break;

case 248:
this.state = 249;
break;

case 249:
this.state = 252;
if (!_userdata[13].equals("NONE")) { 
this.state = 251;
}
break;

case 251:
Common.Msgbox2Async(BA.ObjectToCharSequence(_format_string(_userdata[14]).getObject()),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(_cpaint).Append(BA.ObjectToCharSequence(_userdata[13])).PopAll().getObject()),"Got it","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 379;
return;

case 379:
this.state = 252;
break;

case 252:
this.state = 253;
break;

case 253:
this.state = 256;
break;

case 255:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 256:
this.state = 259;
break;

case 258:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 259:
_clockoffset = DateTime.getNow()-_clockoffset;
_progress = 40;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking update....."));
Common.LogImpl("0131469","Checking update.....",0);
mostCurrent._j._initialize(processBA,"update",main.getObject());
mostCurrent._j._download(_server+"Server/updateNEW.txt");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 380;
return;

case 380:
this.state = 260;
_job = (httpjob) result[0];
break;

case 260:
this.state = 296;
if (_job._success) { 
this.state = 262;
}else {
this.state = 295;
}
break;

case 262:
this.state = 263;
break;

case 263:
this.state = 293;
this.catchState = 288;
this.state = 265;
break;

case 265:
this.state = 266;
this.catchState = 288;
_progress = 43;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Updating....."));
Common.LogImpl("0131477","Updating.....",0);
// line 0: version code, line 1: "Force" for a mandatory update, line 2: apk url, rest: changelog
_updateser = Regex.Split("\n",_job._getstring());
_update = "";
break;

case 266:
this.state = 286;
if (B4AApplication.getVersionCode()<Double.parseDouble(_updateser[0])) { 
this.state = 268;
}
break;

case 268:
this.state = 269;
break;

case 269:
this.state = 272;
step368 = 1;
limit368 = _updateser.length-1;
_x = 3;
this.state = 381;
break;

case 381:
this.state = 272;
if (step368 > 0 && _x <= limit368 || step368 < 0 && _x >= limit368) this.state = 271;
break;

case 271:
this.state = 382;
_update = _update+"\n"+_updateser[_x];
break;

case 382:
this.state = 381;
_x = _x + 0 + step368;
break;

case 272:
this.state = 277;
if (_updateser[1].replace(BA.ObjectToString(Common.Chr(13)),"").equals("Force")) { 
this.state = 274;
}else {
this.state = 276;
}
break;

case 274:
this.state = 277;
Common.Msgbox2Async(BA.ObjectToCharSequence(_update),BA.ObjectToCharSequence("Update found!"),"Update","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
break;

case 276:
this.state = 277;
Common.Msgbox2Async(BA.ObjectToCharSequence(_update),BA.ObjectToCharSequence("Update found!"),"Update","","Cancel",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
break;

case 277:
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 383;
return;

case 383:
_rs = (Integer) result[0];
Common.WaitFor("complete", processBA, this, _checkinstallationrequirements());
this.state = 384;
return;

case 384:
this.state = 278;
_result = (Boolean) result[0];
break;

case 278:
this.state = 285;
if (_rs==DialogResponse.POSITIVE) { 
this.state = 280;
}
break;

case 280:
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Updating to version("+_updateser[0]+")......"),false);
mostCurrent._j._initialize(processBA,"updatea",main.getObject());
mostCurrent._j._download(_updateser[2]);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 385;
return;

case 385:
_job = (httpjob) result[0];
_savefile(_job._getinputstream(),"0.apk");
Common.WaitFor("complete", processBA, this, _checkinstallationrequirements());
this.state = 386;
return;

case 386:
this.state = 281;
_result = (Boolean) result[0];
break;

case 281:
this.state = 284;
if (_result) { 
this.state = 283;
}
break;

case 283:
this.state = 284;
_sendinstallintent();
break;

case 284:
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 387;
return;

case 387:
this.state = 285;
Common.ExitApplication();
break;

case 285:
this.state = 286;
break;

case 286:
this.state = 293;
break;

case 288:
this.state = 289;
this.catchState = 0;
Common.Msgbox2Async(BA.ObjectToCharSequence(_update),BA.ObjectToCharSequence("Update Error!"),"Go Website","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 388;
return;

case 388:
this.state = 289;
_rs = (Integer) result[0];
break;

case 289:
this.state = 292;
if (_rs==DialogResponse.POSITIVE) { 
this.state = 291;
}
break;

case 291:
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser("https://website.example")));
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 389;
return;

case 389:
this.state = 292;
Common.ExitApplication();
break;

case 292:
this.state = 293;
break;

case 293:
this.state = 296;
this.catchState = 0;
break;

case 295:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 296:
_progress = 50;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting user profile....."));
Common.LogImpl("0131523","Requesting user profile.....",0);
mostCurrent._j._initialize(processBA,"rprofile",main.getObject());
mostCurrent._j._download2(_requestprofile,new String[]{"rtype","ProfilePic","utype",_urole,"uid",_uid});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 390;
return;

case 390:
this.state = 297;
_job = (httpjob) result[0];
break;

case 297:
this.state = 316;
if (_job._success) { 
this.state = 299;
}else {
this.state = 315;
}
break;

case 299:
this.state = 300;
_profile = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
break;

case 300:
this.state = 313;
step417 = 1;
limit417 = _profile.length-2;
_t = 0;
this.state = 391;
break;

case 391:
this.state = 313;
if (step417 > 0 && _t <= limit417 || step417 < 0 && _t >= limit417) this.state = 302;
break;

case 302:
this.state = 303;
_pdata = Regex.Split(";",_profile[_t]);
break;

case 303:
this.state = 312;
if (Common.Not(File.Exists(File.getDirInternal()+"/profile/",_pdata[1]+".jpg"))) { 
this.state = 305;
}
break;

case 305:
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding new avatar("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_profile.length-1)+")....."));
Common.LogImpl("0131535","Adding new avatar("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_profile.length-1)+").....",0);
mostCurrent._j._initialize(processBA,"pp",main.getObject());
mostCurrent._j._download(_resource+"ProfilePic/"+_pdata[1]+".jpg");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 393;
return;

case 393:
this.state = 306;
_job = (httpjob) result[0];
break;

case 306:
this.state = 311;
if (_job._success) { 
this.state = 308;
}else {
this.state = 310;
}
break;

case 308:
this.state = 311;
_savefile(_job._getinputstream(),"profile/"+_pdata[1]+".jpg");
mostCurrent._j._release();
_job._release();
break;

case 310:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 311:
this.state = 312;
break;

case 312:
this.state = 392;
break;

case 392:
this.state = 391;
_t = _t + 0 + step417;
break;

case 313:
this.state = 316;
break;

case 315:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 316:
_progress = 60;
mostCurrent._j._initialize(processBA,"rprofile",main.getObject());
mostCurrent._j._download2(_requestprofile,new String[]{"rtype","Border","utype",_urole,"uid",_uid});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 394;
return;

case 394:
this.state = 317;
_job = (httpjob) result[0];
break;

case 317:
this.state = 336;
if (_job._success) { 
this.state = 319;
}else {
this.state = 335;
}
break;

case 319:
this.state = 320;
_border = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
break;

case 320:
this.state = 333;
step451 = 1;
limit451 = _border.length-1;
_t = 0;
this.state = 395;
break;

case 395:
this.state = 333;
if (step451 > 0 && _t <= limit451 || step451 < 0 && _t >= limit451) this.state = 322;
break;

case 322:
this.state = 323;
_bdata = Regex.Split(";",_border[_t]);
break;

case 323:
this.state = 332;
if (Common.Not(File.Exists(File.getDirInternal()+"/border/",_bdata[1]+".png"))) { 
this.state = 325;
}
break;

case 325:
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Adding new avatar border("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_border.length)+")....."));
Common.LogImpl("0131570","Adding new avatar border("+BA.NumberToString(_t+1)+"/"+BA.NumberToString(_border.length)+").....",0);
mostCurrent._j._initialize(processBA,"pp",main.getObject());
mostCurrent._j._download(_resource+"Border/"+_bdata[1]+".png");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 397;
return;

case 397:
this.state = 326;
_job = (httpjob) result[0];
break;

case 326:
this.state = 331;
if (_job._success) { 
this.state = 328;
}else {
this.state = 330;
}
break;

case 328:
this.state = 331;
_savefile(_job._getinputstream(),"border/"+_bdata[1]+".png");
mostCurrent._j._release();
_job._release();
break;

case 330:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 331:
this.state = 332;
break;

case 332:
this.state = 396;
break;

case 396:
this.state = 395;
_t = _t + 0 + step451;
break;

case 333:
this.state = 336;
break;

case 335:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 336:
_progress = 70;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting skin ranks....."));
Common.LogImpl("0131595","Requesting skin ranks.....",0);
mostCurrent._j._initialize(processBA,"rskinranks",main.getObject());
mostCurrent._j._download(_requestskinranks);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 398;
return;

case 398:
this.state = 337;
_job = (httpjob) result[0];
break;

case 337:
this.state = 342;
if (_job._success) { 
this.state = 339;
}else {
this.state = 341;
}
break;

case 339:
this.state = 342;
_skin_ranks.Initialize();
_skin_ranks.AddAll(Common.ArrayToList(Regex.Split("<br>",_job._getstring())));
mostCurrent._j._release();
_job._release();
break;

case 341:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 342:
_outside.Initialize();
_outside.AddAll(Common.ArrayToList(new String[]{"ArtResource.unity3d","BaseDepend.unity3d","HeroTextureDepend.unity3d","InBattleDepend.unity3d","LanResObj_en_add.unity3d","LanResObj_mm_add.unity3d","OutBattleDepend.unity3d","ShaderVariants.unity3d","ShaderVariantsInBattle.unity3d","Unity5Resource.ini"}));
// game files replaced for each item category
_applydata.Initialize();
_applydata.Put((Object)("Main"),(Object)(new String[]{"UI/android/Atlas_MainBg.unity3d","UI/android/Atlas_Mainbg_add.unity3d","UI/android/UI_Day_Plane_New_add.unity3d"}));
_applydata.Put((Object)("Common"),(Object)(new String[]{"UI/android/Atlas_CommonBG.unity3d"}));
_applydata.Put((Object)("Analog"),(Object)(new String[]{"UI/android/Atlas_BattleGround.unity3d"}));
_applydata.Put((Object)("Hero_Analog"),(Object)(new String[]{"UI/android/Atlas_BattleGround.unity3d"}));
_applydata.Put((Object)("Introduction"),(Object)(new String[]{"Audio/android/splash.mp4"}));
_applydata.Put((Object)("Colourful_Main"),(Object)(new String[]{"UI/android/Atlas_MainBg.unity3d","UI/android/Atlas_Mainbg_add.unity3d","UI/android/UI_Day_Plane_New_add.unity3d"}));
_applydata.Put((Object)("Background_Music"),(Object)(new String[]{"Audio/android/bgm_maincity.bnk"}));
_progress = 75;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting insideOut....."));
Common.LogImpl("0131625","Requesting insideOut.....",0);
mostCurrent._j._initialize(processBA,"rinsideOut",main.getObject());
mostCurrent._j._download(_requestinsideout);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 399;
return;

case 399:
this.state = 343;
_job = (httpjob) result[0];
break;

case 343:
this.state = 348;
if (_job._success) { 
this.state = 345;
}else {
this.state = 347;
}
break;

case 345:
this.state = 348;
_applydata.Put((Object)("Loading"),(Object)(Regex.Split("<br>",_job._getstring())));
mostCurrent._j._release();
_job._release();
break;

case 347:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 348:
_progress = 80;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting themes....."));
Common.LogImpl("0131643","Requesting themes.....",0);
mostCurrent._j._initialize(processBA,"rthems",main.getObject());
mostCurrent._j._download(_requestthemes);
Common.WaitFor("jobdone", processBA, this, null);
this.state = 400;
return;

case 400:
this.state = 349;
_job = (httpjob) result[0];
break;

case 349:
this.state = 354;
if (_job._success) { 
this.state = 351;
}else {
this.state = 353;
}
break;

case 351:
this.state = 354;
_themes = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
break;

case 353:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 354:
_progress = 90;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Requesting notification....."));
Common.LogImpl("0131660","Requesting notification.....",0);
mostCurrent._j._initialize(processBA,"list",main.getObject());
mostCurrent._j._download2(_requestlist,new String[]{"tgdir","Notification","uid",_uid,"utype",_urole,"check","1"});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 401;
return;

case 401:
this.state = 355;
_job = (httpjob) result[0];
break;

case 355:
this.state = 360;
if (_job._success) { 
this.state = 357;
}else {
this.state = 359;
}
break;

case 357:
this.state = 360;
_todaynoti = (int) (Double.parseDouble(_job._getstring()));
mostCurrent._j._release();
_job._release();
break;

case 359:
erroractivity._last_activity = main.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,erroractivity.getObject());
return;

case 360:
this.state = 361;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Checking old versions...."));
Common.LogImpl("0131685","Checking old versions....",0);
_progress = 95;
break;

case 361:
this.state = 364;
// keep asking until the old package is uninstalled
if (_havepackage("galmetix.ata.com")) { 
this.state = 363;
}
break;

case 363:
_ite = new IntentWrapper();
_ite.Initialize("android.intent.action.DELETE","package:galmetix.ata.com");
Common.StartActivity(processBA,(Object)(_ite.getObject()));
Common.WaitFor("activity_resume", processBA, this, null);
this.state = 402;
return;

case 402:
this.state = 361;
_activity_resume();
break;

case 364:
this.state = 367;
if (_havepackage("com.ata.galmetix")) { 
this.state = 366;
}
break;

case 366:
_ite = new IntentWrapper();
_ite.Initialize("android.intent.action.DELETE","package:com.ata.galmetix");
Common.StartActivity(processBA,(Object)(_ite.getObject()));
Common.WaitFor("activity_resume", processBA, this, null);
this.state = 403;
return;

case 403:
this.state = 364;
_activity_resume();
break;

case 367:
this.state = -1;
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Loading application...."));
Common.LogImpl("0131705","Loading application....",0);
_progress = 100;
break;

default:
break;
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
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_timer1.IsInitialized()) { 
_timer1.setEnabled(false);};
return "";
}
public static String  _activity_resume() throws Exception{
if (_timer1.IsInitialized()) { 
_timer1.setEnabled(true);};
if (_storage.IsInitialized()) { 
Common.CallSubDelayed(processBA,(Object)(main.getObject()),"Storage_ExternalFolderAvailable");
 };
return "";
}
public static boolean  _canrequestpackageinstalls() throws Exception{
JavaObject _ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
JavaObject _packagemanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getPackageManager",(Object[]) Common.Null));
return BA.ObjectToBoolean(_packagemanager.RunMethod("canRequestPackageInstalls",(Object[]) Common.Null));
}
public static Common.ResumableSubWrapper  _checkinstallationrequirements() throws Exception{
ResumableSub_CheckInstallationRequirements rsub = new ResumableSub_CheckInstallationRequirements(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CheckInstallationRequirements extends BA.ResumableSub {
public ResumableSub_CheckInstallationRequirements(com.galmetix.ata.main parent) {
this.parent = parent;
}
com.galmetix.ata.main parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
            		switch (state) {
			case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (!File.getExternalWritable()) { 
this.state = 3;
}else if (Phone.getSdkVersion()>=26 && !main._canrequestpackageinstalls()) { 
this.state = 5;
}else if (!main._checknonmarketappsenabled()) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 3:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence("Storage card not available. Make sure that your device is not connected in USB storage mode."),BA.ObjectToCharSequence(""),processBA);
Common.ReturnFromResumableSub(this,false);
return;

case 5:
Common.MsgboxAsync(BA.ObjectToCharSequence("Please allow me to install applications."),BA.ObjectToCharSequence(""),processBA);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;

case 7:
this.state = 10;
Common.MsgboxAsync(BA.ObjectToCharSequence("Please enable installation of non-market applications.\nUnder Settings - Security - Unknown sources\nOr Settings - Applications - Unknown sources"),BA.ObjectToCharSequence(""),processBA);
Common.ReturnFromResumableSub(this,false);
return;

case 9:
this.state = 10;
Common.ReturnFromResumableSub(this,true);
return;

case 10:
this.state = -1;
break;

case 11:
_result = (Integer) result[0];
_in = new IntentWrapper();
_in.Initialize("android.settings.MANAGE_UNKNOWN_APP_SOURCES","package:"+B4AApplication.getPackageName());
Common.StartActivity(processBA,(Object)(_in.getObject()));
Common.WaitFor("activity_resume", processBA, this, null);
this.state = 12;
return;

case 12:
this.state = 10;
Common.ReturnFromResumableSub(this,main._canrequestpackageinstalls());
return;

default:
break;
            }
        }
    }
}
public static boolean  _checknonmarketappsenabled() throws Exception{
if (Phone.getSdkVersion()>=26) { 
return true;
 }else if(Phone.getSdkVersion()>=17 && Phone.getSdkVersion()<21) { 
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
JavaObject _cr = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getContentResolver",(Object[]) Common.Null));
JavaObject _settings = new JavaObject();
_settings.InitializeStatic("android.provider.Settings.Global");
return _settings.RunMethod("getString",new Object[]{_cr.getObject(),"install_non_market_apps"}).equals("1");
 }else {
return Phone.GetSettings("install_non_market_apps").equals("1");
 }
}
public static String  _cripto(String _txtkey,String _txtaction) throws Exception{
anywheresoftware.b4a.objects.StringUtils _u = null;
_u = new anywheresoftware.b4a.objects.StringUtils();
if ((_txtaction).equals("E")) { 
return _u.EncodeBase64(_txtkey.getBytes("UTF-8")).replace("==","3aTAa").replace("=","3aTA");
 }else if(_txtaction.equals("D")) { 
return Common.BytesToString(_u.DecodeBase64(_txtkey),0,_u.DecodeBase64(_txtkey).length,"UTF-8");
 }else {
return _txtkey;
 }
}
public static anywheresoftware.b4a.objects.CSBuilder  _format_string(String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
boolean _done = false;
int _lastposition = 0;
int _currentposn = 0;
String _tag = "";
String[] _colors = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME());
_done = false;
_lastposition = 0;
// walks the [tag] markers until [popall]
while (_done==false) {
_currentposn = _text.indexOf("[",_lastposition)+1;
_lastposition = _text.indexOf("]",_lastposition+1);
_tag = _text.substring(_currentposn,_lastposition);
if ((_tag).equals("bold")) { 
_cs.Bold();
 }else if(_tag.startsWith("append")) { 
_cs.Append(BA.ObjectToCharSequence(Regex.Split(":",_tag)[1]));
 }else if(_tag.startsWith("color")) { 
_colors = Regex.Split(":",_tag);
_cs.Color(Colors.RGB((int) (Double.parseDouble(_colors[1])),(int) (Double.parseDouble(_colors[2])),(int) (Double.parseDouble(_colors[3]))));
 }else if(_tag.equals("pop")) { 
_cs.Pop();
 }else if(_tag.equals("popall")) { 
_done = true;
 };
 }
return _cs.Color(_cpaint).Append(BA.ObjectToCharSequence("___APP___")).PopAll();
}
public static String  _globals() throws Exception{
mostCurrent._pmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ata = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._processlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._versionlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._progressbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progressbar = new anywheresoftware.b4a.objects.PanelWrapper();
_progress = 0;
mostCurrent._j = new httpjob();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._im = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._mobileads = new com.khaan.googleadssdk.MobileAdsWrapper();
return "";
}
public static boolean  _havepackage(String _packagename) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pw = null;
anywheresoftware.b4a.objects.collections.List _list = null;
boolean _result = false;
int _i = 0;
_pw = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_list = _pw.GetInstalledPackages();
_result = false;
{
final int step5 = 1;
final int limit5 = _list.getSize()-1;
_i = 0 ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if ((BA.ObjectToString(_list.Get(_i))).toUpperCase().equals(_packagename.toUpperCase())) { 
_result = true;};
 }
}
;
Common.LogImpl("0393227",_packagename+" : "+BA.ObjectToString(_result),0);
return _result;
}
public static String  _nothing_click() throws Exception{
Common.LogImpl("0327681","Nothing",0);
return "";
}
public static String  _process_globals() throws Exception{
_testing = false;
_isnoads = false;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_theme_value = 0;
_themes = new String[0];
Arrays.fill(_themes,"");
_server = System.getProperty("ata.server", "https://api.example/changer/");
_requestsize = _server+"ListItems/size.php";
_requestlist = _server+"ListItems/";
_requestsearch = _server+"ListItems/search.php";
_domain = BA.NumberToString(0);
_resource = _server+"MLBG_DATA/";
_requestuserinfo = _server+"ListItems/userinfo.php";
_changename = _server+"ListItems/changename.php";
_requestprofile = _server+"ListItems/requestprobor.php";
_requestskinranks = _server+"ListItems/requestskinrank.php";
_requestinsideout = _server+"ListItems/requestloadingloca.php";
_requestthemes = _server+"ListItems/requestthemes.php";
_changeprofile = _server+"ListItems/changeprofile.php";
_uploadorder = _server+"ListItems/OrderItem.php";
_cancelorder = _server+"ListItems/ordercancel.php";
_orderatadm = _server+"ListItems/orderATADM.php";
_applyer = _server+"ListItems/apply.php";
_getitem = _server+"ListItems/getitem.php";
_getprice = _server+"ListItems/checkpackage.php";
_accountphp = _server+"ListItems/connectaccount.php";
_gname = "";
_gid = "";
_gmail = "";
_gphoto = "";
_fname = "";
_fid = "";
_fmail = "";
_fphoto = "";
_normalmethod = false;
_dirdefaultexterinternal = "";
_applydata = new anywheresoftware.b4a.objects.collections.Map();
_mlpackage = "com.mobile.legends";
_applysource = File.getDirRootExternal()+"/Android/data/com.mobile.legends/files/dragon2017/assets/";
_clg = 0;
_cpaint = 0;
_cbtn = 0;
_ctext = 0;
_cbg = 0;
_todaynoti = 0;
_themename = "";
_darkmod = false;
_serial = "";
_uid = "";
_coin = "";
_name = "";
_ulevel = "";
_urole = "";
_ppic = "";
_pborder = "";
_tacount = "";
_banned = "";
_clockoffset = 0L;
_border = new String[0];
Arrays.fill(_border,"");
_profile = new String[0];
Arrays.fill(_profile,"");
_outside = new anywheresoftware.b4a.objects.collections.List();
_skin_ranks = new anywheresoftware.b4a.objects.collections.List();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_isapi30 = false;
_storage = new com.galmetix.ata.externalstorage();
_iadsid = "";
_nadsid = "";
_badsid = "";
_rwiadsid = "";
_rwvadid = "";
_opads = "";
_ah_checkinternet = new AH_CheckInternet();
_lastads = 0L;
return "";
}
public static String  _savefile(File.InputStreamWrapper _is,String _name) throws Exception{
File.OutputStreamWrapper _os = null;
_os = File.OpenOutput(File.getDirInternal(),_name,false);
try {
File.Copy2((java.io.InputStream)(_is.getObject()),(java.io.OutputStream)(_os.getObject()));
} finally {
_os.Close();
}
return "";
}
public static String  _sendinstallintent() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
File.Copy(File.getDirInternal(),"0.apk",starter._provider._sharedfolder,"0.apk");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
if (Phone.getSdkVersion()>=24) { 
_in.Initialize("android.intent.action.INSTALL_PACKAGE",BA.ObjectToString(starter._provider._getfileuri("0.apk")));
_in.setFlags(Bit.Or(_in.getFlags(),1));
 }else {
_in.Initialize("android.intent.action.VIEW","file://"+File.Combine(starter._provider._sharedfolder,"0.apk"));
_in.SetType("application/vnd.android.package-archive");
 };
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _setcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _c,int _r) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _c1 = null;
_c1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c1.Initialize(_c,_r);
_v.setBackground((android.graphics.drawable.Drawable)(_c1.getObject()));
return "";
}
public static void  _timer1_tick() throws Exception{
ResumableSub_Timer1_Tick rsub = new ResumableSub_Timer1_Tick(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Timer1_Tick extends BA.ResumableSub {
public ResumableSub_Timer1_Tick(com.galmetix.ata.main parent) {
this.parent = parent;
}
com.galmetix.ata.main parent;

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
// grow the bar towards the current progress percentage
if (mostCurrent._progressbar.getWidth()<(_progress/100.0*mostCurrent._progressbg.getWidth())) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
mostCurrent._progressbar.setWidth(mostCurrent._progressbar.getWidth()+Common.PerXToCurrent(1.0F,mostCurrent.activityBA));
break;

case 4:
this.state = 7;
if (mostCurrent._progressbar.getWidth()>=mostCurrent._progressbg.getWidth()) { 
this.state = 6;
}
break;

case 6:
mostCurrent._progressbar.setWidth(Common.PerXToCurrent(80.0F,mostCurrent.activityBA));
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
_timer1.setEnabled(false);
Common.Sleep(mostCurrent.activityBA,this,500);
this.state = 8;
return;

case 8:
this.state = 7;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,realmain.getObject());
break;

case 7:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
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
public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
}
public static void _complete(boolean _result) throws Exception {
}
public static void _jobdone(httpjob _job) throws Exception {
}
public static void _msgbox_result(int _result) throws Exception {
}
public static void _storage_externalfolderavailable() throws Exception {
}
}
