/*
 * Runs ad display as resumable state machines: LoadIADS shows an interstitial and LoadOpenAd shows
 * an app open ad, and each ends by posting a Finished sub to the caller object it was given. Each
 * flow re-initializes an ad wrapper and waits for its loaded event. It shows the ad if one is
 * available, then waits for the dismissed event before hiding its progress dialog. Failure
 * handlers raise the awaited event on this object through CallSubDelayed, and callSub routes it
 * back to the logging handlers, so a waiting flow resumes even when nothing loads or shows. A
 * failed interstitial load falls back to a rewarded interstitial and then to a rewarded video, and
 * the end of that chain raises IAD_onAdLoaded so the waiting interstitial flow resumes.
 */
package com.galmetix.ata;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shows interstitial, rewarded and app open ads as resumable flows, and tells the calling module
 * when each flow ends. The no-ads flag, the ad unit ids and the time before which no app open ad
 * shows (_lastads) live in main.
 */
public class ata_ads extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Maps each sub name to its Method; it is filled from this class on the first initialize and
 * reused by every later instance.
 */
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _atvt = null;
/**
 * Each ad wrapper is created in _class_globals and re-initialized by its flow on every run; the
 * prefix given to Initialize routes its callbacks to the matching _iad_, _rwiad_, _rwvad_ or
 * _openad_ subs below.
 */
public com.khaan.googleadssdk.InterstitialAdWrapper _iad = null;
public com.khaan.googleadssdk.RewardedInterstitialAdWrapper _rwiad = null;
public com.khaan.googleadssdk.RewardedAdWrapper _rwvad = null;
public com.khaan.googleadssdk.AppOpenAdWrapper _openad = null;
public b4a.example.dateutils _dateutils = null;
/**
 * The flows read the no-ads flag, the ad unit ids and _lastads through this reference, and the app
 * open flow also writes _lastads, so it must be set before any flow starts.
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
public com.galmetix.ata.buydm _buydm = null;
public com.galmetix.ata.credit _credit = null;
public com.galmetix.ata.erroractivity _erroractivity = null;
public com.galmetix.ata.imagecrop_a _imagecrop_a = null;
public com.galmetix.ata.search_a _search_a = null;
public com.galmetix.ata.httputils2service _httputils2service = null;
public com.galmetix.ata.xuiviewsutils _xuiviewsutils = null;

/**
 * Builds this instance's BA only on the first call, so a repeated initialize keeps the same BA and
 * sub table, but class_globals still runs each time.
 */
private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.galmetix.ata.ata_ads");
        // the sub table is loaded once and shared by all instances
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba))
        this.getClass().getMethod("_class_globals", com.galmetix.ata.ata_ads.class).invoke(this, new Object[] {null});
    else
        this.ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * Until this runs the four wrapper fields are null, so any flow that reaches a wrapper call before
 * _initialize fails there.
 */
public String  _class_globals() throws Exception{
_atvt = new Object();
_iad = new com.khaan.googleadssdk.InterstitialAdWrapper();
_rwiad = new com.khaan.googleadssdk.RewardedInterstitialAdWrapper();
_rwvad = new com.khaan.googleadssdk.RewardedAdWrapper();
_openad = new com.khaan.googleadssdk.AppOpenAdWrapper();
return "";
}
/**
 * Only logs; its role is as the event the interstitial flow waits on after Show.
 */
public String  _iad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018743297","onAdDismissedFullScreenContent",0);
return "";
}
/**
 * Starts the rewarded interstitial fallback without releasing the interstitial wait; that wait
 * ends only when the fallback chain raises IAD_onAdLoaded.
 */
public String  _iad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018546689",("onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// fall back to a rewarded interstitial
_loadrwiad();
return "";
}
public String  _iad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018677761",("onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// release the pending wait for the dismissed event, as nothing was shown
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"IAD_onAdDismissedFullScreenContent");
return "";
}
/**
 * Only logs the impression; no flow waits on it.
 */
public String  _iad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018808833","onAdImpression",0);
return "";
}
/**
 * Only logs; the interstitial flow's wait in state 3 resumes on this event, whether the SDK fires
 * it after a load or callSub runs it at the end of the fallback chain.
 */
public String  _iad_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018481153","onAdLoaded",0);
return "";
}
public String  _iad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018612225","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Must be called before any Load method, since each flow and each CallSubDelayed here uses the BA
 * that innerInitialize builds.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Runs the flow synchronously up to its first WaitFor and then returns, so the caller regains
 * control before the ad shows and learns of the end only through LoadIADS_Finished. With the
 * no-ads flag set the whole flow runs within this call, but the notification is still posted for
 * later.
 */
public void  _loadiads(Object _act) throws Exception{
ResumableSub_LoadIADS rsub = new ResumableSub_LoadIADS(this,_act);
rsub.resume(ba, null);
}
/**
 * Each case is one step of the flow; state holds the next step, and the same object is resumed
 * after each wait, so _act survives across them.
 */
public static class ResumableSub_LoadIADS extends BA.ResumableSub {
public ResumableSub_LoadIADS(com.galmetix.ata.ata_ads parent,Object _act) {
this.parent = parent;
this._act = _act;
}
com.galmetix.ata.ata_ads parent;
Object _act;

// shows an interstitial ad, then notifies the caller with LoadIADS_Finished
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each break returns to the switch with the new state; a return after WaitFor suspends until
    // the awaited event resumes this object, and state -1 ends the flow.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _atvt is shared by all flows and holds only the latest caller, so each flow notifies its own _act.
parent._atvt = _act;
if (true) break;

case 1:
this.state = 10;
// With no ads, state 9 notifies the caller at once, with no dialog and no ad request.
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._isnoads)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// The dialog cannot be cancelled and stays up through any rewarded fallback, since only state 7
// hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ADS"),anywheresoftware.b4a.keywords.Common.False);
parent._iad.Initialize(ba,"IAD");
parent._iad.LoadAd(parent._main._iadsid);
// resumes in state 11 once the ad has loaded
anywheresoftware.b4a.keywords.Common.WaitFor("iad_onadloaded", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// If the fallback chain rather than a loaded interstitial released the wait, IsLoaded decides
// whether Show is tried; when it is false the flow goes straight to state 7.
if (parent._iad.IsLoaded()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._iad.Show();
// Resumes in state 12 after the ad is dismissed, or after the failure-to-show handler raises the
// same event.
anywheresoftware.b4a.keywords.Common.WaitFor("iad_onaddismissedfullscreencontent", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
if (true) break;

// The shown and not-loaded paths both meet here, so the dialog opened in state 3 is hidden on
// either path.
case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// CallSubDelayed posts the call, so LoadIADS_Finished runs on the caller object after this step
// returns, looked up there by name.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_act,"LoadIADS_Finished");
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_act,"LoadIADS_Finished");
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Passing _show as false skips the ad entirely and only posts LoadOPADS_Finished, leaving _lastads
 * unchanged.
 */
public void  _loadopenad(Object _act,boolean _show) throws Exception{
ResumableSub_LoadOpenAd rsub = new ResumableSub_LoadOpenAd(this,_act,_show);
rsub.resume(ba, null);
}
public static class ResumableSub_LoadOpenAd extends BA.ResumableSub {
public ResumableSub_LoadOpenAd(com.galmetix.ata.ata_ads parent,Object _act,boolean _show) {
this.parent = parent;
this._act = _act;
this._show = _show;
}
com.galmetix.ata.ata_ads parent;
Object _act;
boolean _show;

// shows an app open ad at most once per interval, then notifies the caller with LoadOPADS_Finished
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._atvt = _act;
// Logs the current time beside _lastads, the bound the next step checks.
anywheresoftware.b4a.keywords.Common.LogImpl("017956866",BA.NumberToString(DateTime.getNow())+" > "+BA.NumberToString(parent._main._lastads),0);
if (true) break;

case 1:
this.state = 10;
// Example: with _lastads at 1,000,000 ms, a call at 999,000 goes to state 9 and one at 1,000,001
// loads the ad; a set no-ads flag or a false _show also leads to state 9.
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._isnoads) && DateTime.getNow()>parent._main._lastads && _show) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

// _lastads is set before the load is tried, so a failed load also starts the gap. A call at
// 5,000,000 ms sets it to 5,120,000, and every call up to and including that time is skipped.
case 3:
this.state = 4;
// no further app open ad for the next two minutes
parent._main._lastads = DateTime.getNow()+120000L;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence("Loading ADS"),anywheresoftware.b4a.keywords.Common.False);
parent._openad.Initialize(ba,"OpenAD");
parent._openad.LoadAd(1,parent._main._opads);
// Resumes in state 11 on the loaded event, or when _openad_onadfailedtoload raises it through
// callSub.
anywheresoftware.b4a.keywords.Common.WaitFor("openad_onadloaded", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// After a failed load IsAdAvailable decides whether Show runs; when it is false the flow skips to
// state 7 and only hides the dialog and notifies.
if (parent._openad.IsAdAvailable()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._openad.Show();
// Resumes in state 12 after dismissal, or when _openad_onadfailedtoshowfullscreencontent raises
// the same event.
anywheresoftware.b4a.keywords.Common.WaitFor("openad_onaddismissedfullscreencontent", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_act,"LoadOPADS_Finished");
 if (true) break;

// Reached when the gate is closed; no dialog was shown, so only the notification is posted.
case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_act,"LoadOPADS_Finished");
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Started only from _iad_onadfailedtoload; it takes no caller and shows no dialog of its own, so
 * the interstitial flow's dialog stays up throughout.
 */
public void  _loadrwiad() throws Exception{
ResumableSub_LoadRWIAD rsub = new ResumableSub_LoadRWIAD(this);
rsub.resume(ba, null);
}
public static class ResumableSub_LoadRWIAD extends BA.ResumableSub {
public ResumableSub_LoadRWIAD(com.galmetix.ata.ata_ads parent) {
this.parent = parent;
}
com.galmetix.ata.ata_ads parent;

// shows a rewarded interstitial ad, then raises IAD_onAdLoaded to resume the interstitial flow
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
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._isnoads)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent._rwiad.Initialize(ba,"RWIAD");
parent._rwiad.LoadAd(parent._main._rwiadsid);
// If this load fails, _rwiad_onadfailedtoload starts the rewarded video flow, which then takes
// over releasing the interstitial wait.
anywheresoftware.b4a.keywords.Common.WaitFor("rwiad_onadloaded", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent._rwiad.IsLoaded()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._rwiad.Show();
// Resumes in state 12 after dismissal, or when the failure-to-show handler raises the same event.
anywheresoftware.b4a.keywords.Common.WaitFor("rwiad_onaddismissedfullscreencontent", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// callSub maps this name to _iad_onadloaded, the event the interstitial flow waits on in state 3;
// that flow then checks IsLoaded and finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 9:
this.state = 10;
// If the no-ads flag was set after the interstitial flow started, nothing loads here, but the
// interstitial wait is still released.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Started only from _rwiad_onadfailedtoload, as the last fallback before the interstitial wait is
 * released with no ad.
 */
public void  _loadrwvad() throws Exception{
ResumableSub_LOADRWVAD rsub = new ResumableSub_LOADRWVAD(this);
rsub.resume(ba, null);
}
public static class ResumableSub_LOADRWVAD extends BA.ResumableSub {
public ResumableSub_LOADRWVAD(com.galmetix.ata.ata_ads parent) {
this.parent = parent;
}
com.galmetix.ata.ata_ads parent;

// shows a rewarded video ad, then raises IAD_onAdLoaded to resume the interstitial flow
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
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.Not(parent._main._isnoads)) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
parent._rwvad.Initialize(ba,"RWVAD");
parent._rwvad.LoadAd(parent._main._rwvadid);
// On load failure, _rwvad_onadfailedtoload raises IAD_onAdLoaded itself.
anywheresoftware.b4a.keywords.Common.WaitFor("rwvad_onadloaded", ba, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
if (parent._rwvad.IsLoaded()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._rwvad.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("rwvad_onaddismissedfullscreencontent", ba, this, null);
this.state = 12;
return;
case 12:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// As in the rewarded interstitial flow, callSub routes this name to _iad_onadloaded and the
// interstitial flow resumes from state 3.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,parent,"IAD_onAdLoaded");
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Only logs; the app open flow waits on this event after Show in state 6.
 */
public String  _openad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018219009","onAdDismissedFullScreenContent",0);
return "";
}
public String  _openad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018087937",("onAppOpenAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// release the pending wait for the loaded event
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"OpenAD_onAdLoaded");
return "";
}
public String  _openad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018284545",("onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// release the pending wait for the dismissed event, as nothing was shown
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"OpenAD_onAdDismissedFullScreenContent");
return "";
}
public String  _openad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018350081","onAdImpression",0);
return "";
}
/**
 * Only logs; the app open flow's wait in state 3 resumes on this event.
 */
public String  _openad_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018022401","onAppOpenAdLoaded",0);
return "";
}
public String  _openad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018153473","onAdShowedFullScreenContent",0);
return "";
}
public String  _rwiad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019202049","onAdDismissedFullScreenContent",0);
return "";
}
public String  _rwiad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019005441",("onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// fall back to a rewarded video
_loadrwvad();
return "";
}
public String  _rwiad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019136513",("onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// release the pending wait for the dismissed event, as nothing was shown
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RWIAD_onAdDismissedFullScreenContent");
return "";
}
public String  _rwiad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019267585","onAdImpression",0);
return "";
}
/**
 * This wrapper's loaded callback carries a reward item, whose type and amount are only logged.
 */
public String  _rwiad_onadloaded(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ri) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("018939905",("onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getType())+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getAmount())),0);
return "";
}
public String  _rwiad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019070977","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Only logs the reward type and amount; nothing here records the reward or changes a flow.
 */
public String  _rwiad_onuserearnedreward(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ri) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019333121",("onUserEarnedReward, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getType())+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getAmount())),0);
return "";
}
public String  _rwvad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019726337","onAdDismissedFullScreenContent",0);
return "";
}
public String  _rwvad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019529729",("onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// With no further fallback, this raises the event the interstitial flow waits on, so that flow can
// hide its dialog and post LoadIADS_Finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"IAD_onAdLoaded");
return "";
}
public String  _rwvad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019660801",("onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode))),0);
// release the pending wait for the dismissed event, as nothing was shown
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,this,"RWVAD_onAdDismissedFullScreenContent");
return "";
}
public String  _rwvad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019791873","onAdImpression",0);
return "";
}
public String  _rwvad_onadloaded(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ri) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019464193",("onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getType())+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getAmount())),0);
return "";
}
public String  _rwvad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019595265","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Only logs, as in the rewarded interstitial handler.
 */
public String  _rwvad_onuserearnedreward(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _ri) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("019857409",("onUserEarnedReward, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getType())+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ri.getAmount())),0);
return "";
}
/**
 * Each matched name runs its handler and returns that handler's result, which is an empty string
 * for all six.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Set first so that the called sub sees the object that raised the event as its sender.
BA.senderHolder.set(sender);
// These are the subs this class raises on itself with CallSubDelayed. Every other name returns
// SubNotFound from here.
if (BA.fastSubCompare(sub, "IAD_ONADLOADED"))
	return _iad_onadloaded();
if (BA.fastSubCompare(sub, "OPENAD_ONADLOADED"))
	return _openad_onadloaded();
if (BA.fastSubCompare(sub, "IAD_ONADDISMISSEDFULLSCREENCONTENT"))
	return _iad_onaddismissedfullscreencontent();
if (BA.fastSubCompare(sub, "OPENAD_ONADDISMISSEDFULLSCREENCONTENT"))
	return _openad_onaddismissedfullscreencontent();
if (BA.fastSubCompare(sub, "RWIAD_ONADDISMISSEDFULLSCREENCONTENT"))
	return _rwiad_onaddismissedfullscreencontent();
if (BA.fastSubCompare(sub, "RWVAD_ONADDISMISSEDFULLSCREENCONTENT"))
	return _rwvad_onaddismissedfullscreencontent();
return BA.SubDelegator.SubNotFound;
}
}
