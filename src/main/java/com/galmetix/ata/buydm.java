/*
 * Runs a full-screen purchase screen on Android. On create it downloads two payment account
 * numbers and a package price list, then lays out numbered instructions, copy buttons, a package
 * spinner, a transaction-number field and a buy button inside a scroll view. On a buy click it
 * checks the number, asks for confirmation and posts the order to the server. Layout and network
 * steps run as resumable state machines that suspend on WaitFor and continue when the job-done or
 * dialog event arrives. The static event handlers reach every view through the static mostCurrent,
 * which the lifecycle methods set and clear. A failed download, or a reply other than the expected
 * one, finishes this screen and opens the error activity.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class buydm extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler and resumable sub reaches the views through it, so code that runs while the screen
	 * is paused sees null here.
	 */
	public static buydm mostCurrent;
	/**
	 * Reset to false by each onCreate and set true once WaitForLayout sees a measured layout. It
	 * stops that polling runnable from running the create path a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process. That call receives it as its
	 * first-time flag, and afterFirstLayout then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances. It runs hooks,
	 * raises events and delivers the events that resume WaitFor calls.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it when it is a
     * different object, so stale instances do not pile up.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

// Resumable Activity_Create: loads the Wave Pay numbers and the package price list, then builds the order form.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * _activity_create passes null as parent. parent.mostCurrent still works because mostCurrent is
 * static, and Java resolves a static field through the declared type rather than through the
 * reference.
 */
public ResumableSub_Activity_Create(com.galmetix.ata.buydm parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.galmetix.ata.buydm parent;
boolean _firsttime;
/**
 * These are fields rather than locals because their values must survive across the returns made at
 * each WaitFor.
 */
httpjob _job = null;
String[] _wavepay = null;
String[] _pricelist = null;
anywheresoftware.b4a.objects.PanelWrapper _pkgbg = null;
anywheresoftware.b4a.objects.LabelWrapper _namunar = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl5 = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Cases chain by setting state and breaking back into the loop. Only a return (at state -1, a
    // WaitFor or an error exit) leaves the method.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// The ads helper is initialized only when it is not already initialized, so passing through here
// again does not re-initialize it.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._iad.IsInitialized())) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.mostCurrent._iad._initialize(mostCurrent.activityBA);
break;

case 4:
this.state = 5;
// The dialog is created non-cancelable (False), so it stays until ProgressDialogHide at the end of
// state 16. That point is reached only when both downloads succeed.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Loading today price list...."),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbtt.Initialize(mostCurrent.activityBA,"");
// The header label spans the full width at 2%y from the top and is 5%y tall. The scroll view below
// is placed at the header's top plus height, so the header must be added first.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._lbtt.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
parent.mostCurrent._lbtt.setTextColor(parent.mostCurrent._main._cpaint);
parent.mostCurrent._lbtt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
parent.mostCurrent._lbtt.setTextSize((float) (19));
parent.mostCurrent._lbtt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._lbtt.setText(BA.ObjectToCharSequence("ATA Coin \u101d\u101a\u103a\u101a\u1030\u101b\u1014\u103a"));
parent.mostCurrent._scr.Initialize(mostCurrent.activityBA,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-(parent.mostCurrent._lbtt.getTop()+parent.mostCurrent._lbtt.getHeight())));
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._scr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),(int) (parent.mostCurrent._lbtt.getTop()+parent.mostCurrent._lbtt.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-(parent.mostCurrent._lbtt.getTop()+parent.mostCurrent._lbtt.getHeight()));
parent.mostCurrent._lbl1.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
parent.mostCurrent._lbl1.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl1.setTextSize((float) (15));
parent.mostCurrent._lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl1.setText(BA.ObjectToCharSequence("\u1041\u104b ATA Coin \u101d\u101a\u103a\u101a\u1030\u101b\u1014\u103a \u1015\u1011\u1019\u1026\u1038\u1005\u103d\u102c \u1021\u1031\u102c\u1000\u103a\u1015\u102b Wave Pay \u1021\u1000\u1031\u102c\u1004\u103a\u1037\u1014\u1036\u1015\u102b\u1010\u103a\u1019\u103b\u102c\u1038\u1011\u1032\u1019\u103e \u1000\u103c\u102d\u102f\u1000\u103a\u1014\u103e\u1005\u103a\u101e\u1000\u103a\u101b\u102c \u1014\u1036\u1015\u102b\u1010\u103a\u101e\u102d\u102f\u1037 \u1004\u103d\u1031\u1000\u103c\u102d\u102f\u101c\u103d\u103e\u1032\u1015\u102b\u104b\nPassword \u1016\u103c\u1004\u103a\u1037\u101c\u103d\u103e\u1032\u1001\u103c\u1004\u103a\u1038\u101c\u1000\u103a\u1019\u1001\u1036\u101e\u1031\u102c\u1000\u103c\u1031\u102c\u1004\u103a\u1037 Account \u1011\u1032\u101e\u102d\u102f\u1037 \u1010\u102d\u102f\u1000\u103a\u101b\u102d\u102f\u1000\u103a\u1004\u103d\u1031\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u101b\u1014\u103a\u104b"));
// The height becomes the measured height of the wrapped text plus 5%y of padding. Each later view
// is placed at the previous view's top plus height, so this must run before the next view is
// added.
parent.mostCurrent._lbl1.setHeight((int) (parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl1.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl1.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)));
// The job is tagged "wave" and targets this class. The same _j object is re-initialized before
// each of its three uses in this file.
parent.mostCurrent._j._initialize(processBA,"wave",buydm.getObject());
parent.mostCurrent._j._download(parent.mostCurrent._main._server+"Server/wavepay.txt");
// Suspends here. When jobdone fires, resume continues at state 17 with the finished job in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 5;
_job = (httpjob) result[0];
break;

case 5:
this.state = 10;
if (_job._success) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
// Splits the body into lines. The rows built in state 10 read index 0 and index 1, so the file
// must have at least two lines.
_wavepay = anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_job._getstring());
parent.mostCurrent._j._release();
_job._release();
break;

case 9:
this.state = 10;
// On failure, this class is recorded as the error screen's last activity, this screen finishes and
// the error screen opens. The return happens without a WaitFor, so nothing resumes this sub again.
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._erroractivity.getObject()));
return;

case 10:
this.state = 11;
parent.mostCurrent._wave1bg.Initialize(mostCurrent.activityBA,"");
// The first account row sits directly under lbl1 and is 8%y tall. Its icon is a square, 8%y by
// 8%y, at the row's left edge.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._wave1bg.getObject()),(int) (0),(int) (parent.mostCurrent._lbl1.getTop()+parent.mostCurrent._lbl1.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
parent.mostCurrent._wave1.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._wave1bg.AddView((android.view.View)(parent.mostCurrent._wave1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
// The corner radius is passed as the icon's full side length, 8%y. The icon view already has its
// size because it was added on the previous line.
_image_roundcorners(parent.mostCurrent._wave1,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wave.png",(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)));
parent.mostCurrent._wave1lbl.Initialize(mostCurrent.activityBA,"");
// The text starts at 9%y, leaving a 1%y gap after the icon, and fills the rest of the scroll
// width.
parent.mostCurrent._wave1bg.AddView((android.view.View)(parent.mostCurrent._wave1lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA),(int) (0),(int) (parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
parent.mostCurrent._wave1lbl.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._wave1lbl.setTextSize((float) (16));
parent.mostCurrent._wave1lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
parent.mostCurrent._wave1lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// The glyph built by Chr renders only because this label's typeface was set to FontAwesome on the
// previous line. Index 0 of the downloaded list supplies the number.
parent.mostCurrent._wave1lbl.setText(BA.ObjectToCharSequence("Wave Pay\n"+BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf098))))+" "+_wavepay[(int) (0)]));
// The event name "Copy" routes clicks on this label to _copy_click. That handler copies whatever
// is stored in the tag.
parent.mostCurrent._wave1btn.Initialize(mostCurrent.activityBA,"Copy");
// The button is right-aligned (left = scroll width - 23%x). With top 2%y and height 4%y, it sits
// centered in the 8%y row.
parent.mostCurrent._wave1bg.AddView((android.view.View)(parent.mostCurrent._wave1btn.getObject()),(int) (parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(23,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(23,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA));
parent.mostCurrent._wave1btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._wave1btn.getObject()))),parent.mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA));
parent.mostCurrent._wave1btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._wave1btn.setTextSize((float) (14));
parent.mostCurrent._wave1btn.setText(BA.ObjectToCharSequence("\u1000\u1030\u1038\u101a\u1030\u1019\u100a\u103a"));
// The raw account number goes into the tag so that the shared _copy_click knows which row was
// tapped.
parent.mostCurrent._wave1btn.setTag((Object)(_wavepay[(int) (0)]));
parent.mostCurrent._wave2bg.Initialize(mostCurrent.activityBA,"");
// The second row repeats the first, placed 2%y below it and using index 1 of the downloaded list.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._wave2bg.getObject()),(int) (0),(int) (parent.mostCurrent._wave1bg.getTop()+parent.mostCurrent._wave1bg.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
parent.mostCurrent._wave2.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._wave2bg.AddView((android.view.View)(parent.mostCurrent._wave2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
_image_roundcorners(parent.mostCurrent._wave2,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wave.png",(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA)));
parent.mostCurrent._wave2lbl.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._wave2bg.AddView((android.view.View)(parent.mostCurrent._wave2lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA),(int) (0),(int) (parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
parent.mostCurrent._wave2lbl.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._wave2lbl.setTextSize((float) (16));
parent.mostCurrent._wave2lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
parent.mostCurrent._wave2lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
parent.mostCurrent._wave2lbl.setText(BA.ObjectToCharSequence("Wave Pay\n"+BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf098))))+" "+_wavepay[(int) (1)]));
parent.mostCurrent._wave2btn.Initialize(mostCurrent.activityBA,"Copy");
parent.mostCurrent._wave2bg.AddView((android.view.View)(parent.mostCurrent._wave2btn.getObject()),(int) (parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(23,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(23,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA));
parent.mostCurrent._wave2btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._wave2btn.getObject()))),parent.mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA));
parent.mostCurrent._wave2btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._wave2btn.setTextSize((float) (14));
parent.mostCurrent._wave2btn.setText(BA.ObjectToCharSequence("\u1000\u1030\u1038\u101a\u1030\u1019\u100a\u103a"));
parent.mostCurrent._wave2btn.setTag((Object)(_wavepay[(int) (1)]));
parent.mostCurrent._lbl2.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl2.getObject()),(int) (0),(int) (parent.mostCurrent._wave2bg.getTop()+parent.mostCurrent._wave2bg.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
parent.mostCurrent._lbl2.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl2.setTextSize((float) (15));
parent.mostCurrent._lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl2.setText(BA.ObjectToCharSequence("\u1042\u104b \u1004\u103d\u1031\u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u103c\u102e\u1038\u1014\u1031\u102c\u1000\u103a \u1021\u1031\u102c\u1000\u103a\u1015\u102b ATA Coin package \u1019\u103b\u102c\u1038\u1021\u1010\u103d\u1004\u103a\u1038\u1019\u103e \u1000\u103c\u102d\u102f\u1000\u103a\u1014\u103e\u1005\u103a\u101e\u1000\u103a\u101b\u102c \u101d\u101a\u103a\u101a\u1030\u101c\u102d\u102f\u101e\u1031\u102c Package \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b\u104b"));
// This label uses 3%y of padding instead of 5%y, which keeps the package spinner closer to its
// instruction.
parent.mostCurrent._lbl2.setHeight((int) (parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl2.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl2.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA)));
// The second download reuses _j with the tag "rskinranks" and fetches the price list URL held by
// main.
parent.mostCurrent._j._initialize(processBA,"rskinranks",buydm.getObject());
parent.mostCurrent._j._download(parent.mostCurrent._main._getprice);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 18;
return;
case 18:
this.state = 11;
_job = (httpjob) result[0];
break;

case 11:
this.state = 16;
if (_job._success) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 13:
this.state = 16;
// The body is split on literal "<br>" separators, and each piece becomes one spinner entry exactly
// as received, with no trimming.
_pricelist = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",_job._getstring());
parent.mostCurrent._j._release();
_job._release();
break;

case 15:
this.state = 16;
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._erroractivity.getObject()));
return;

case 16:
this.state = -1;
// Setting the end state first makes the break at the bottom of this case end the loop after the
// rest of the form is built.
_pkgbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pkgbg.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_pkgbg.getObject()),(int) (0),(int) (parent.mostCurrent._lbl2.getTop()+parent.mostCurrent._lbl2.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
parent.mostCurrent._pkgs.Initialize(mostCurrent.activityBA,"");
// The spinner is inset by 1%x on both axes inside its 5%y panel.
_pkgbg.AddView((android.view.View)(parent.mostCurrent._pkgs.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
// The entries keep the server's order. border_Click reads the selected entry when it builds the
// order.
parent.mostCurrent._pkgs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(_pricelist));
parent.mostCurrent._pkgs.setTextColor(parent.mostCurrent._main._cpaint);
parent.mostCurrent._pkgs.setTextSize((float) (16));
parent.mostCurrent._lbl3.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl3.getObject()),(int) (0),(int) (_pkgbg.getTop()+_pkgbg.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
parent.mostCurrent._lbl3.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl3.setTextSize((float) (15));
parent.mostCurrent._lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl3.setText(BA.ObjectToCharSequence("\u1043\u104b Package \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u103c\u102e\u1038\u101c\u103b\u103e\u1004\u103a Wave Pay \u1019\u103e \u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a\u1021\u102c\u1038 \u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b \u1025\u1015\u1019\u102c\u1021\u1010\u103d\u1000\u103a \u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036\u1000\u103c\u100a\u103a\u1037\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b"));
parent.mostCurrent._lbl3.setHeight((int) (parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl3.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl3.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)));
// The buy button is initialized here with the event name "border" but added only after the warning
// label, because its top depends on that label's final height.
parent.mostCurrent._border.Initialize(mostCurrent.activityBA,"border");
// The event name "tranno" sends every text edit to _tranno_textchanged, which recolors the buy
// button.
parent.mostCurrent._tranno.Initialize(mostCurrent.activityBA,"tranno");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._tranno.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),(int) (parent.mostCurrent._lbl3.getTop()+parent.mostCurrent._lbl3.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(65,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7,mostCurrent.activityBA));
parent.mostCurrent._tranno.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._tranno.setTextSize((float) (16));
parent.mostCurrent._tranno.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._tranno.setTextColor(parent.mostCurrent._main._cpaint);
// The keyboard is set to numbers, but border_Click still checks IsNumber before sending anything.
parent.mostCurrent._tranno.setInputType(parent.mostCurrent._tranno.INPUT_TYPE_NUMBERS);
parent.mostCurrent._tranno.setHint(" \u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u101b\u1014\u103a");
_namunar = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "namunar" routes taps to _namunar_click, which opens a full-screen overlay with
// an asset image.
_namunar.Initialize(mostCurrent.activityBA,"namunar");
// This small button sits to the right of the transaction field, which spans 2%x to 67%x. Its top
// is 1.5%x below lbl3 so it lines up with the 7%y-tall field.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_namunar.getObject()),(int) (parent.mostCurrent._scr.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(23,mostCurrent.activityBA)),(int) (parent.mostCurrent._lbl3.getTop()+parent.mostCurrent._lbl3.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(23,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA));
_namunar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_namunar.getObject()))),parent.mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,mostCurrent.activityBA));
_namunar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_namunar.setTextSize((float) (14));
_namunar.setText(BA.ObjectToCharSequence("\u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036"));
parent.mostCurrent._lbl4.Initialize(mostCurrent.activityBA,"");
// lbl4 goes 2%y under the transaction field. The warning label and the buy button are stacked
// beneath it.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._lbl4.getObject()),(int) (0),(int) (parent.mostCurrent._tranno.getTop()+parent.mostCurrent._tranno.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
parent.mostCurrent._lbl4.setTextColor(parent.mostCurrent._main._ctext);
parent.mostCurrent._lbl4.setTextSize((float) (15));
parent.mostCurrent._lbl4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
parent.mostCurrent._lbl4.setHeight((int) (parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lbl4.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lbl4.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)));
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_lbl5.getObject()),(int) (0),(int) (parent.mostCurrent._lbl4.getTop()+parent.mostCurrent._lbl4.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
// Red text marks this label apart from the surrounding instructions.
_lbl5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl5.setTextSize((float) (15));
_lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_lbl5.setText(BA.ObjectToCharSequence("\u101e\u1010\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a\u104b \u104b \u1019\u101f\u102f\u1010\u103a\u1019\u1019\u103e\u1014\u103a\u101e\u1031\u102c \u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a\u1019\u103b\u102c\u1038\u1016\u103c\u1004\u103a\u1037 \u101d\u101a\u103a\u101a\u1030\u1015\u102b\u1000 Zenith Crew \u1019\u103e Ban \u1019\u100a\u103a\u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b"));
_lbl5.setHeight((int) (parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl5.getObject()),BA.ObjectToCharSequence(_lbl5.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA)));
// The button starts with the inactive color pair (_clg background, _ctext text).
// _tranno_textchanged switches it once more than six characters are typed.
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(parent.mostCurrent._border.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(3,mostCurrent.activityBA),(int) (_lbl5.getTop()+_lbl5.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7,mostCurrent.activityBA));
parent.mostCurrent._border.setText(BA.ObjectToCharSequence("\u101d\u101a\u103a\u101a\u1030\u1019\u100a\u103a"));
parent.mostCurrent._border.setTextColor(parent.mostCurrent._main._ctext);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._border.getObject()))),parent.mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The variable is pointed at a new label. The red warning label stays in the panel because only
// the reference changes.
_lbl5 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl5.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._scr.getPanel().AddView((android.view.View)(_lbl5.getObject()),(int) (0),(int) (parent.mostCurrent._border.getTop()+parent.mostCurrent._border.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(2,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
_lbl5.setTextColor(parent.mostCurrent._main._ctext);
_lbl5.setTextSize((float) (15));
_lbl5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// The builder appends plain text, pushes a typeface and a color, appends one icon glyph, then pops
// both styles. The account number from index 0 is therefore appended in the label's own style.
_lbl5.setText(BA.ObjectToCharSequence(_cs.Initialize().Append(BA.ObjectToCharSequence("\u1019\u101d\u101a\u103a\u1010\u1010\u103a\u101e\u1030\u1019\u103b\u102c\u1038 Viber \u1019\u103e\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u101b\u1014\u103a\n\n")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("FontAwesomePlus.otf")).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (102),(int) (92),(int) (172))).Append(BA.ObjectToCharSequence("\uf409 ")).Pop().Pop().Append(BA.ObjectToCharSequence(_wavepay[(int) (0)])).getObject()));
_lbl5.setHeight((int) (parent.mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl5.getObject()),BA.ObjectToCharSequence(_lbl5.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA)));
// The inner panel height is set to the bottom of the last label, so the scroll range ends exactly
// at the content.
parent.mostCurrent._scr.getPanel().setHeight((int) (_lbl5.getTop()+_lbl5.getHeight()));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;
        }
    }
}
}
/**
 * The first resume call runs synchronously until the first WaitFor. The rest of the build
 * continues when the download events arrive.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * The pause and resume handlers do nothing and return an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * When the overlay is open, Back closes it and the key is consumed. Otherwise this returns False,
 * and HandleKeyDelayed then finishes the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _load) { 
_nothing_click();
return anywheresoftware.b4a.keywords.Common.True;
 }
return anywheresoftware.b4a.keywords.Common.False;
}

// Resumable border_Click: validates the transaction number, asks for confirmation and posts the order.
public static class ResumableSub_border_Click extends BA.ResumableSub {
public ResumableSub_border_Click(com.galmetix.ata.buydm parent) {
this.parent = parent;
}
com.galmetix.ata.buydm parent;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
String _tranid = "";
int _rs = 0;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The ads helper is asked to load with this class as target. Nothing else runs until
// loadiads_finished is raised.
parent.mostCurrent._iad._loadiads(buydm.getObject());
anywheresoftware.b4a.keywords.Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 1;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The field is read only after the ads wait. Text typed during that wait is included in the order.
_tranid = parent.mostCurrent._tranno.getText();
break;

case 1:
this.state = 28;
// The length check comes before IsNumber. For example, "123456" (six characters) goes straight to
// state 27; "12345ab" (seven) passes here but fails IsNumber in state 4; "1234567" reaches the
// confirmation dialog.
if (_tranid.length()>6) { 
this.state = 3;
}else {
this.state = 27;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.IsNumber(_tranid)) { 
this.state = 6;
}else {
this.state = 24;
}
break;

case 6:
this.state = 7;
// The confirmation shows the selected package and the number and offers positive and negative
// buttons with no cancel text. It has a null icon and is cancelable (True), and its answer arrives
// as the msgbox_result event.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Package : "+parent.mostCurrent._pkgs.getSelectedItem()+"\n\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a : "+_tranid+"\n\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1019\u103e\u1014\u103a\u1019\u1019\u103e\u1014\u103a \u1014\u1031\u102c\u1000\u103a\u1010\u1005\u103a\u1000\u103c\u102d\u1019\u103a \u1005\u1005\u103a\u1006\u1031\u1038\u1015\u1031\u1038\u1015\u102b\u101b\u1014\u103a...."),BA.ObjectToCharSequence(_cs.Initialize().Color(parent.mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u101c\u102c\u1038?")).PopAll().getObject()),"\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u100a\u103a","","\u1019\u103e\u102c\u1038\u1014\u1031\u101e\u100a\u103a",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 30;
return;
case 30:
this.state = 7;
_rs = (Integer) result[0];
break;

case 7:
this.state = 22;
// Only POSITIVE continues to the order. Any other response falls through states 22, 25 and 28,
// where the hide call finds no dialog opened by this path.
if (_rs==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("\u101d\u101a\u103a\u1014\u1031\u101e\u100a\u103a..."),anywheresoftware.b4a.keywords.Common.False);
// The job is tagged "list". The progress dialog just shown stays up until state 28 on the success
// path.
parent.mostCurrent._j._initialize(processBA,"list",buydm.getObject());
// download2 sends the array as alternating name/value pairs: type = the selected package, tranid,
// uid and serial, the last two taken from main.
parent.mostCurrent._j._download2(parent.mostCurrent._main._orderatadm,new String[]{"type",parent.mostCurrent._pkgs.getSelectedItem(),"tranid",_tranid,"uid",parent.mostCurrent._main._uid,"serial",parent.mostCurrent._main._serial});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, null);
this.state = 31;
return;
case 31:
this.state = 10;
_job = (httpjob) result[0];
break;

case 10:
this.state = 21;
if (_job._success) { 
this.state = 12;
}else {
this.state = 20;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
// Only an exact body of "Success!" counts as accepted. Any other body, including one with extra
// whitespace, takes the error-activity path.
if (_job._getstring().equals("Success!")) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
parent.mostCurrent._j._release();
_job._release();
// Clearing the field raises tranno_textchanged with empty text, which puts the buy button back in
// its inactive colors.
parent.mostCurrent._tranno.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("ATA Coin \u101d\u101a\u103a\u101a\u1030\u1001\u103c\u1004\u103a\u1038\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b\n\u101e\u1004\u103a\u104f\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1021\u102c\u1038 \u1005\u1005\u103a\u1006\u1031\u1038\u101b\u1014\u103a \u1014\u102c\u101b\u102e\u1021\u1014\u100a\u103a\u1038\u1004\u101a\u103a \u1005\u1031\u102c\u1004\u103a\u1037\u1006\u102d\u102f\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b\n\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1010\u1004\u103a\u1015\u102b\u101e\u100a\u103a\u104b"),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Green).Append(BA.ObjectToCharSequence("\u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a")).PopAll().getObject()),processBA);
break;

case 17:
this.state = 18;
// A reply other than the success text is handled like a failed request: the error screen opens and
// this sub stops without resuming.
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._erroractivity.getObject()));
return;

case 18:
this.state = 21;
break;

case 20:
this.state = 21;
parent.mostCurrent._erroractivity._last_activity = buydm.getObject();
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._erroractivity.getObject()));
return;

case 21:
this.state = 22;
break;

case 22:
this.state = 25;
break;

case 24:
this.state = 25;
// Both invalid-input paths (not a number here, too short in state 27) show the same message with a
// red title.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b \u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036\u1000\u103c\u100a\u103a\u1037\u104d \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b"),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u101e\u100a\u103a")).PopAll().getObject()),processBA);
break;

case 25:
this.state = 28;
break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a\u104b \u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036\u1000\u103c\u100a\u103a\u1037\u104d \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1016\u103c\u100a\u103a\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b\u104b"),BA.ObjectToCharSequence(_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence("\u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u101e\u100a\u103a")).PopAll().getObject()),processBA);
break;

case 28:
this.state = -1;
// Hides the progress dialog opened in state 9 once the success message has been queued.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
break;
        }
    }
}
}
/**
 * Called through the button's "border" event name. Each click starts a new state machine from
 * state 0.
 */
public static void  _border_click() throws Exception{
ResumableSub_border_Click rsub = new ResumableSub_border_Click(null);
rsub.resume(processBA, null);
}
/**
 * Sender is the label that raised the Copy event. Its tag, set while the form is built, holds that
 * row's account number, which goes to the clipboard and into a short toast.
 */
public static String  _copy_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
BClipboard.setText(mostCurrent.activityBA,BA.ObjectToString(_b.getTag()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Copy "+BA.ObjectToString(_b.getTag())+" Success!"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Raised as the "globals" event by initializeGlobals on each afterFirstLayout, before
 * activity_create. It replaces every view wrapper with an uninitialized one, which Activity_Create
 * then initializes, and resets the overlay flag.
 */
public static String  _globals() throws Exception{
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._j = new httpjob();
mostCurrent._scr = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lbtt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave1bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wave2bg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._wave1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wave2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wave1lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave2lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave1btn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wave2btn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pkgs = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tranno = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._loadingpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._border = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._iad = new com.galmetix.ata.ata_ads();
_load = false;
return "";
}
/**
 * Loading a sample no larger than the screen bounds the decoded bitmap's size. The bitmap is then
 * scaled to the image view's current width and height and rounded with the given radius. The view
 * must already be laid out; for example, 8%y on a 1600 px screen gives a 128 px view and a 128 px
 * radius.
 */
public static String  _image_roundcorners(anywheresoftware.b4a.objects.ImageViewWrapper _img,String _dir,String _filename,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
com.rootsoft.imageprocessing.RSImageEffects _effect = null;
com.rootsoft.imageprocessing.RSImageProcessing _ip = null;
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_effect = new com.rootsoft.imageprocessing.RSImageEffects();
_ip = new com.rootsoft.imageprocessing.RSImageProcessing();
_ip.Initialize();
_b1 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(_dir,_filename,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_b2.setObject((android.graphics.Bitmap)(_ip.createScaledBitmap((android.graphics.Bitmap)(_b1.getObject()),_img.getWidth(),_img.getHeight(),anywheresoftware.b4a.keywords.Common.False)));
_img.setBitmap((android.graphics.Bitmap)(_effect.RoundCorner((android.graphics.Bitmap)(_b2.getObject()),_radius)));
return "";
}
/**
 * These bodies are empty. jobdone, loadiads_finished and msgbox_result are the event names the
 * resumable subs wait on, and the waiting sub receives their arguments.
 */
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _loadiads_finished() throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}

/**
 * Sets _load so that Back closes this overlay instead of the screen. The overlay's event name
 * "Nothing" routes a tap anywhere on it to _nothing_click.
 */
public static String  _namunar_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_load = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._loadingpnl.Initialize(mostCurrent.activityBA,"Nothing");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._loadingpnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
// Alpha 150 of 255 gives a dark, partly see-through backdrop over the form.
mostCurrent._loadingpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (10),(int) (10),(int) (10)));
// The elevation of 4%y raises the overlay above siblings with lower elevation, so it draws over
// the form's views.
mostCurrent._loadingpnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(4,mostCurrent.activityBA)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The inner panel is 80%x by 60%y and centered: left = 50%x - 40%x = 10%x and top = 50%y - 30%y =
// 20%y.
mostCurrent._loadingpnl.AddView((android.view.View)(_p.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(40,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(60,mostCurrent.activityBA));
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tranno.jpg").getObject()));
return "";
}
/**
 * Removes the overlay's children and then the overlay itself. Clearing _load makes Back behave
 * normally again. _activity_keypress also calls this on Back.
 */
public static String  _nothing_click() throws Exception{
_load = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
return "";
}
/**
 * Runs once per process and resets the stored theme id to 0 before any theme file is read.
 */
public static String  _process_globals() throws Exception{
_theme_value = (int) (0);
return "";
}
/**
 * Replaces the view's background with a solid color drawable that has the given corner radius. Any
 * previous background is lost.
 */
public static String  _setcolor(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _c,int _rad) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_c,_rad);
_v.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * The threshold of more than six characters matches the length check in border_Click. Typing the
 * seventh digit switches the button to white text on _cpaint; deleting back to six restores the
 * _clg and _ctext pair.
 */
public static String  _tranno_textchanged(String _old,String _new) throws Exception{
if (_new.length()>6) { 
mostCurrent._border.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._border.getObject()))),mostCurrent._main._cpaint,anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA));
 }else {
mostCurrent._border.setTextColor(mostCurrent._main._ctext);
_setcolor((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._border.getObject()))),mostCurrent._main._clg,anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA));
 }
return "";
}

/**
 * Reads an integer theme resource id from theme.txt in the app's files directory. Text that
 * Integer.parseInt cannot read fails as a RuntimeException, and a value of 0 leaves the current
 * theme in place.
 */
public void _onCreate()
{
    try {
        if ((File.Exists(getFilesDir().toString(), "theme.txt")))
        {
            _theme_value = Integer.parseInt(File.ReadString(getFilesDir().toString(), "theme.txt"));
        }
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    if ((_theme_value != 0))
    {
        setTheme(_theme_value);
    }
}
    /**
     * Storing the intent makes later getIntent calls return the newest one before hooks see it.
     */
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * These cache whether the key subs exist. They stay null until the first key event, and each
     * is looked up once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A registered hook that returns true consumes the key before activity_keypress is
		// considered.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {			
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// On SDK 18 and later, Back is consumed at once and activity_keypress runs later
				// from the handler queue. Whether the screen finishes is decided there.
				if (android.os.Build.VERSION.SDK_INT >= 18) {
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
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
			}	
		}
		// Reached when no activity_keypress sub exists or the handler returned false for a
		// non-Back key.
		return super.onKeyDown(keyCode, event);
	}
    
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {			
			// A null result from activity_keyup counts as handled, just like true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;	
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus change is forwarded only when a sub named activity_windowfocuschanged exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null,true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Runs activity_keypress either directly or posted via kc. For Back, a false result finishes
	 * the activity itself, because the original key event was already consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}	
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true means the handler took the key. For this screen that happens only when
			// Back closes the overlay.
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
	public void onPause() {
		super.onPause();
        // _activity is null before the first layout finishes, so no pause event is raised for a
        // screen that never ran activity_create.
        if (_activity == null)
            return;
        // An older instance pausing after a newer one took mostCurrent must not raise pause events
        // for the new one.
        if (this != mostCurrent)
			return;
		// Dismisses any open message box so it does not outlive the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (buydm) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (buydm) Pause event (activity is not paused). **");
        // Passes isFinishing as the UserClosed argument of activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is pausing without finishing is remembered. The next onCreate
        // finishes it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout runs, and that method raises activity_resume
        // itself. Posting here would deliver a second resume.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * The weak reference keeps a queued message from holding a finished activity. run raises the
     * event only if the queued instance is still mostCurrent, and it checks again after marking
     * the process unpaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            buydm current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (buydm) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads its event subs and sets
		// the device scale used for layout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galmetix.ata", "com.galmetix.ata.buydm");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (buydm).");
				p.finish();
			}
		}
        // The process stays paused until afterFirstLayout, so events do not reach a screen whose
        // views do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, which is why the window features
		// are set here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Clearing the shared activity context ensures nothing uses the previous instance's
        // context until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted from here after 5 ms only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is re-posted
			// every 5 ms until it has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured pixel size before views are added with
			// percentage-based positions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galmetix.ata", "com.galmetix.ata.buydm");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter for the new activity context.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galmetix.ata.buydm", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. Process globals are initialized before the per-activity globals, and
        // both before activity_create, which uses the wrappers made in _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (buydm) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this screen or start another one. If mostCurrent changed
		// meanwhile, the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (buydm) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu is called by reflection so the menu is rebuilt after
				// create has added its items.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are collected before the menu exists. onCreateOptionsMenu adds them when Android
	 * builds the menu.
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
            // The action bar home button is enabled only when a sub named
            // activity_actionbarhomeclick exists.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // A value of 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // action bar only when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, and a click raises "<name>_click".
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
    return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. The jobs, the ads helper and the error screen's last_activity all
     * use it to identify this screen.
     */
    public static Class<?> getObject() {
		return buydm.class;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals to create fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
        try {
            // Process globals are initialized through main's static method, found by reflection
            // from the application package name.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
 
    public void onRequestPermissionsResult(int requestCode, 
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 equals PackageManager.PERMISSION_GRANTED. One
            // activity_permissionresult event is raised per permission, pairing its name with a
            // granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True while the example overlay is shown. _activity_keypress reads it to decide whether Back
 * closes the overlay.
 */
public static boolean _load = false;
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * The one HTTP job shared by the two downloads and the order post. It is re-initialized with a new
 * tag and target before each use.
 */
public httpjob _j = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _wave1bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _wave2bg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _wave1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _wave2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _wave1lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _wave2lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _wave1btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _wave2btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl4 = null;
/**
 * Filled from the downloaded price list. Its selected item appears in the confirmation dialog and
 * is sent as "type".
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _pkgs = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tranno = null;
/**
 * Created fresh on every overlay open and removed by _nothing_click.
 */
public anywheresoftware.b4a.objects.PanelWrapper _loadingpnl = null;
/**
 * The buy button. Its click runs border_Click, and _tranno_textchanged recolors it.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _border = null;
public com.galmetix.ata.ata_ads _iad = null;
/**
 * Static, so the value read from theme.txt is shared by every instance in the process.
 */
public static int _theme_value = 0;
public b4a.example.dateutils _dateutils = null;
/**
 * Supplies the colors (_cpaint, _ctext, _clg), the server base URL, the price and order URLs, and
 * the uid and serial used by this screen.
 */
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
public com.galmetix.ata.credit _credit = null;
/**
 * Before each jump to this screen, its _last_activity is set to this class.
 */
public com.galmetix.ata.erroractivity _erroractivity = null;
public com.galmetix.ata.imagecrop_a _imagecrop_a = null;
public com.galmetix.ata.search_a _search_a = null;
public com.galmetix.ata.httputils2service _httputils2service = null;
public com.galmetix.ata.xuiviewsutils _xuiviewsutils = null;
}
