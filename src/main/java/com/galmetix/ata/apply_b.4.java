package com.galmetix.ata;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.AB.ABZipUnzip.ABZipUnzip;

import de.amberhome.viewpager.AHPageContainer;

public class apply_b extends Activity implements B4AActivity{
	public static apply_b mostCurrent;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
public com.galmetix.ata.httpjob _j = null;
public PanelWrapper _loadingpnl = null;
public LabelWrapper _processlbl = null;
public com.galmetix.ata.circularprogressbar _circularprogressbar1 = null;
public static String[] _data = null;
public static boolean _load = false;
public static Timer _timer1 = null;
public com.galmetix.ata.ata_ads _iad = null;
public static boolean _iadloaded = false;
public static boolean _actfirsttime = false;
public com.galmetix.ata.main _main = null;
public com.galmetix.ata.realmain _realmain = null;
public com.galmetix.ata.erroractivity _erroractivity = null;

public static class ResumableSub_Apply_Click extends BA.ResumableSub {
boolean _applyok = false;
String _dlid = "";
String _rsid = "";
com.galmetix.ata.httpjob _job = null;
ABZipUnzip _myzip = null;
String[] _restoref = null;
int _fn = 0;
String _restoreff = "";
Phone _ph = null;
String _applysource = "";
String[] _dirpath = null;
String _mkfolder = "";
CSBuilder _cs = null;
String[] _userdata = null;
int _rs = 0;
IntentWrapper _it = null;
PackageManagerWrapper _pm = null;
String[] restoreGroup;
int restoreIndex;
int restoreCount;
String[] apiRestoreGroup;
int apiRestoreIndex;
int apiRestoreCount;
String[] mapRestoreGroup;
int mapRestoreIndex;
int mapRestoreCount;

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
mostCurrent._iad._loadiads(apply_b.getObject());
Common.WaitFor("loadiads_finished", processBA, this, null);
this.state = 147;
return;
case 147:
this.state = 1;
_applyok = true;
if (true) break;

case 1:
this.state = 6;
if (mostCurrent._realmain._clickbtn.equals("Skin")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_dlid = _data[(int) (2)]+"/"+_data[(int) (3)]+"/"+_data[(int) (1)];
_rsid = _data[(int) (2)]+"/"+_data[(int) (3)]+"/restore_"+_data[(int) (1)];
 if (true) break;

case 5:
this.state = 6;
_dlid = _data[(int) (1)];
_rsid = "restore_"+_data[(int) (1)];
 if (true) break;

case 6:
this.state = 146;
if (_applyok) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_loadprogress();
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Downloading data ..."));
mostCurrent._circularprogressbar1._setvalue((float) (Common.Rnd((int) (20),(int) (40))));
mostCurrent._j._initialize(processBA,"Unity",apply_b.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_dlid+".zip");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 148;
return;
case 148:
this.state = 9;
_job = (com.galmetix.ata.httpjob) result[0];
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Applying data ..."));
mostCurrent._circularprogressbar1._setvalue((float) (Common.Rnd((int) (50),(int) (70))));
 if (true) break;

case 9:
this.state = 145;
if (_job._success) { 
this.state = 11;
}else {
this.state = 144;
}if (true) break;

case 11:
{
this.state = 12;
File.InputStreamWrapper inStream = _job._getinputstream();
_savefile(inStream,File.getDirInternal(),"data.zip");
mostCurrent._j._release();
}
 if (true) break;

case 12:
this.state = 142;
this.catchState = 141;
this.state = 14;
if (true) break;

case 14:
this.state = 15;
this.catchState = 141;
_myzip = new ABZipUnzip();
if (true) break;

case 15:
this.state = 20;
if (mostCurrent._main._isapi30) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
_myzip.ABUnzip(File.getDirInternal()+"/data.zip",File.getDirInternal()+"data");
if (true) break;

case 19:
this.state = 20;
_myzip.ABUnzip(File.getDirInternal()+"/data.zip",mostCurrent._main._applysource);
if (true) break;

case 20:
this.state = 21;
File.Delete(File.getDirInternal(),"data.zip");
 if (true) break;

case 21:
this.state = 86;
if (Common.Not(mostCurrent._main._normalmethod)) { 
this.state = 23;
}else if(mostCurrent._main._normalmethod && mostCurrent._main._isapi30) { 
this.state = 69;
}if (true) break;

case 23:
this.state = 24;
mostCurrent._j._initialize(processBA,"Unity",apply_b.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_rsid+".txt");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 149;
return;
case 149:
this.state = 24;
_job = (com.galmetix.ata.httpjob) result[0];
 if (true) break;

case 24:
this.state = 67;
if (_job._success) { 
this.state = 26;
}else {
this.state = 66;
}if (true) break;

case 26:
this.state = 27;
_restoref = Regex.Split("\n",_job._getstring());
mostCurrent._j._release();
if (true) break;

case 27:
this.state = 64;
this.catchState = 63;
this.state = 29;
if (true) break;

case 29:
this.state = 30;
this.catchState = 63;
_fn = 0;
if (true) break;

case 30:
this.state = 61;
restoreGroup = _restoref;
restoreIndex = 0;
restoreCount = restoreGroup.length;
this.state = 150;
if (true) break;

case 150:
this.state = 61;
if (restoreIndex < restoreCount) {
this.state = 32;
_restoreff = restoreGroup[restoreIndex];}
if (true) break;

case 151:
this.state = 150;
restoreIndex++;
if (true) break;

case 32:
this.state = 33;
// the list may use CRLF line endings
_restoreff = _restoreff.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
_fn = (int) (_fn+1);
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Applying data ("+BA.NumberToString(_fn)+"/"+BA.NumberToString(_restoref.length)+") ..."));
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+30.0/_restoref.length));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 152;
return;
case 152:
this.state = 33;
_ph = new Phone();
if (true) break;

case 33:
this.state = 60;
if (_restoreff.startsWith("files")) { 
this.state = 35;
}else if(_restoreff.startsWith("Art") && _returnart(_restoreff).equals(_restoreff)==false) { 
this.state = 47;
}else {
this.state = 55;
}if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 45;
if (mostCurrent._main._isapi30) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_applysource = "/data/com.mobile.legends/";
_dirpath = mostCurrent._main._storage._getfilepath(_applysource+_restoreff);
 if (true) break;

case 39:
this.state = 44;
this.catchState = 43;
this.state = 41;
if (true) break;

case 41:
this.state = 44;
this.catchState = 43;
mostCurrent._main._storage._filecopy1(File.getDirInternal()+"data",_restoreff,_dirpath[(int) (0)],_dirpath[(int) (1)]);
if (true) break;

case 43:
this.state = 44;
this.catchState = 63;
Common.LogImpl("024051775",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 44:
this.state = 45;
this.catchState = 63;
Common.LogImpl("024051777","Copy "+_restoreff,0);
File.Delete(File.getDirInternal()+"data",_restoreff);
 if (true) break;

case 45:
this.state = 60;
 if (true) break;

case 47:
this.state = 48;
_mkfolder = Regex.Split("/",_returnart(_restoreff))[(int) (2)];
 if (true) break;

case 48:
this.state = 53;
if (mostCurrent._main._isapi30) { 
this.state = 50;
}else {
this.state = 52;
}if (true) break;

case 50:
this.state = 53;
Common.LogImpl("024051784","Copy "+_restoreff,0);
mostCurrent._main._storage._finddirorcreate(mostCurrent._main._applysource+"Art/android/",_mkfolder);
_dirpath = mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_restoreff);
mostCurrent._main._storage._filecopy1(File.getDirInternal()+"data",_restoreff,_dirpath[(int) (0)]+_mkfolder+"/",_dirpath[(int) (1)]);
File.Delete(File.getDirInternal()+"data",_restoreff);
 if (true) break;

case 52:
this.state = 53;
Phone.Shell("mkdir",new String[]{"--",mostCurrent._main._applysource+"Art/android/"+_mkfolder},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("024051791","mkdir "+mostCurrent._main._applysource+"Art/android/"+_mkfolder,Colors.Yellow);
Phone.Shell("mv",new String[]{"-f","--",mostCurrent._main._applysource+_restoreff,mostCurrent._main._applysource+_returnart(_restoreff)},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("024051793","mv -f "+BA.ObjectToString(Common.Chr((int) (34)))+mostCurrent._main._applysource+_restoreff+BA.ObjectToString(Common.Chr((int) (34)))+" "+BA.ObjectToString(Common.Chr((int) (34)))+mostCurrent._main._applysource+_returnart(_restoreff)+BA.ObjectToString(Common.Chr((int) (34))),Colors.Yellow);
 if (true) break;

case 53:
this.state = 60;
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = 59;
if (mostCurrent._main._isapi30) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
_dirpath = mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_restoreff);
mostCurrent._main._storage._filecopy1(File.getDirInternal()+"data",_restoreff,_dirpath[(int) (0)],_dirpath[(int) (1)]);
Common.LogImpl("024051799","Copy "+_restoreff,0);
File.Delete(File.getDirInternal()+"data",_restoreff);
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 151;
 if (true) break;

case 61:
this.state = 64;
 if (true) break;

case 63:
this.state = 64;
this.catchState = 141;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
if (true) break;

case 64:
this.state = 67;
this.catchState = 141;
 if (true) break;

case 66:
this.state = 67;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
if (true) break;

case 67:
this.state = 86;
 if (true) break;

case 69:
this.state = 70;
mostCurrent._j._initialize(processBA,"Unity",apply_b.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_rsid+".txt");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 153;
return;
case 153:
this.state = 70;
_job = (com.galmetix.ata.httpjob) result[0];
 if (true) break;

case 70:
this.state = 85;
if (_job._success) { 
this.state = 72;
}else {
this.state = 84;
}if (true) break;

case 72:
this.state = 73;
_restoref = Regex.Split("\n",_job._getstring());
mostCurrent._j._release();
if (true) break;

case 73:
this.state = 82;
this.catchState = 81;
this.state = 75;
if (true) break;

case 75:
this.state = 76;
this.catchState = 81;
_fn = 0;
if (true) break;

case 76:
this.state = 79;
apiRestoreGroup = _restoref;
apiRestoreIndex = 0;
apiRestoreCount = apiRestoreGroup.length;
this.state = 154;
if (true) break;

case 154:
this.state = 79;
if (apiRestoreIndex < apiRestoreCount) {
this.state = 78;
_restoreff = apiRestoreGroup[apiRestoreIndex];}
if (true) break;

case 155:
this.state = 154;
apiRestoreIndex++;
if (true) break;

case 78:
this.state = 155;
_restoreff = _restoreff.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
_fn = (int) (_fn+1);
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Applying data ("+BA.NumberToString(_fn)+"/"+BA.NumberToString(_restoref.length)+") ..."));
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+30.0/_restoref.length));
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 156;
return;
case 156:
this.state = 155;
_dirpath = mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_restoreff);
mostCurrent._main._storage._filecopy1(File.getDirInternal()+"data",_restoreff,_dirpath[(int) (0)],_dirpath[(int) (1)]);
Common.LogImpl("024051833","Copy "+_restoreff,0);
File.Delete(File.getDirInternal()+"data",_restoreff);
 if (true) break;

case 79:
this.state = 82;
 if (true) break;

case 81:
this.state = 82;
this.catchState = 141;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
if (true) break;

case 82:
this.state = 85;
this.catchState = 141;
 if (true) break;

case 84:
this.state = 85;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
if (true) break;

case 85:
this.state = 86;
 if (true) break;

case 86:
this.state = 110;
if (mostCurrent._realmain._clickbtn.equals("Map")) { 
this.state = 88;
}if (true) break;

case 88:
this.state = 89;
mostCurrent._j._initialize(processBA,"Unity",apply_b.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/"+_data[(int) (6)]+".zip");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 157;
return;
case 157:
this.state = 89;
_job = (com.galmetix.ata.httpjob) result[0];
mostCurrent._circularprogressbar1._setvalue((float) (80));
 if (true) break;

case 89:
this.state = 98;
if (_job._success) { 
this.state = 91;
}if (true) break;

case 91:
{
this.state = 92;
File.InputStreamWrapper inStream = _job._getinputstream();
_savefile(inStream,File.getDirInternal(),"data.zip");
mostCurrent._j._release();
_myzip = new ABZipUnzip();
}
if (true) break;

case 92:
this.state = 97;
if (mostCurrent._main._isapi30) { 
this.state = 94;
}else {
this.state = 96;
}if (true) break;

case 94:
this.state = 97;
_myzip.ABUnzip(File.getDirInternal()+"/data.zip",File.getDirInternal()+"data");
if (true) break;

case 96:
this.state = 97;
_myzip.ABUnzip(File.getDirInternal()+"/data.zip",mostCurrent._main._applysource);
if (true) break;

case 97:
this.state = 98;
File.Delete(File.getDirInternal(),"data.zip");
 if (true) break;

case 98:
this.state = 109;
if (mostCurrent._main._isapi30) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 101;
mostCurrent._j._initialize(processBA,"Unity",apply_b.getObject());
mostCurrent._j._download(mostCurrent._main._resource+mostCurrent._realmain._clickbtn+"/restore_MAPUI.txt");
Common.WaitFor("jobdone", processBA, this, null);
this.state = 158;
return;
case 158:
this.state = 101;
_job = (com.galmetix.ata.httpjob) result[0];
 if (true) break;

case 101:
this.state = 108;
if (_job._success) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_restoref = Regex.Split("\n",_job._getstring());
_job._release();
mostCurrent._j._release();
_fn = 0;
if (true) break;

case 104:
this.state = 107;
mapRestoreGroup = _restoref;
mapRestoreIndex = 0;
mapRestoreCount = mapRestoreGroup.length;
this.state = 159;
if (true) break;

case 159:
this.state = 107;
if (mapRestoreIndex < mapRestoreCount) {
this.state = 106;
_restoreff = mapRestoreGroup[mapRestoreIndex];}
if (true) break;

case 160:
this.state = 159;
mapRestoreIndex++;
if (true) break;

case 106:
this.state = 160;
_restoreff = _restoreff.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
_fn = (int) (_fn+1);
_dirpath = mostCurrent._main._storage._getfilepath(mostCurrent._main._applysource+_restoreff);
mostCurrent._main._storage._filecopy1(File.getDirInternal()+"data",_restoreff,_dirpath[(int) (0)],_dirpath[(int) (1)]);
Common.LogImpl("024051880","Copy "+_restoreff,0);
File.Delete(File.getDirInternal()+"data",_restoreff);
 if (true) break;

case 107:
this.state = 108;
if (true) break;

case 108:
this.state = 109;
 if (true) break;

case 109:
this.state = 110;
 if (true) break;

case 110:
this.state = 111;
mostCurrent._j._initialize(processBA,"apply",apply_b.getObject());
mostCurrent._j._download2(mostCurrent._main._applyer,new String[]{"uid",mostCurrent._main._uid,"serial",mostCurrent._main._serial,"type",mostCurrent._realmain._clickbtn,"rid",_data[(int) (0)]});
Common.WaitFor("jobdone", processBA, this, null);
this.state = 161;
return;
case 161:
this.state = 111;
_job = (com.galmetix.ata.httpjob) result[0];
mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
mostCurrent._circularprogressbar1._setvalue((float) (100));
 if (true) break;

case 111:
// poll once a second until the progress bar shows 100
this.state = 114;
if (mostCurrent._circularprogressbar1._gettext()!=100) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 111;
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 162;
return;
case 162:
this.state = 111;
 if (true) break;

case 114:
this.state = 115;
mostCurrent._loadingpnl.RemoveAllViews();
mostCurrent._loadingpnl.RemoveView();
_load = false;
_cs = new CSBuilder();
if (true) break;

case 115:
this.state = 139;
if (_job._success) { 
this.state = 117;
}else {
this.state = 138;
}if (true) break;

case 117:
this.state = 118;
_userdata = Regex.Split("<br>",_job._getstring());
mostCurrent._j._release();
_job._release();
if (true) break;

case 118:
this.state = 136;
if (_userdata[(int) (0)].equals("Success")) { 
this.state = 120;
}else {
this.state = 135;
}if (true) break;

case 120:
this.state = 121;
mostCurrent._main._coin = _userdata[(int) (1)];
mostCurrent._main._tacount = _userdata[(int) (2)];
 if (true) break;

case 121:
this.state = 124;
if (_userdata[(int) (3)].equals("NONE")==false) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
Common.Msgbox2Async(BA.ObjectToCharSequence(_format_string(_userdata[(int) (4)]).getObject()),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence(_userdata[(int) (3)])).PopAll().getObject()),"Got it","","",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 163;
return;
case 163:
this.state = 124;
 if (true) break;

case 124:
this.state = 133;
if (_havepackage(mostCurrent._main._mlpackage)) { 
this.state = 126;
}else {
this.state = 132;
}if (true) break;

case 126:
this.state = 127;
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully change your "+mostCurrent._realmain._clickbtn+" background.\nOpen Mobile Legends!"),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Open","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 164;
return;
case 164:
this.state = 127;
_rs = (Integer) result[0];
 if (true) break;

case 127:
this.state = 130;
if (_rs==DialogResponse.POSITIVE) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_it = new IntentWrapper();
_pm = new PackageManagerWrapper();
_it = _pm.GetApplicationIntent(mostCurrent._main._mlpackage);
Common.StartActivity(processBA,(Object)(_it.getObject()));
 if (true) break;

case 130:
this.state = 133;
 if (true) break;

case 132:
this.state = 133;
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully change your "+mostCurrent._realmain._clickbtn+" background."),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Ok","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),processBA,true);
 if (true) break;

case 133:
this.state = 136;
 if (true) break;

case 135:
this.state = 136;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
 if (true) break;

case 136:
this.state = 139;
 if (true) break;

case 138:
this.state = 139;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
 if (true) break;

case 139:
this.state = 142;
 if (true) break;

case 141:
this.state = 142;
this.catchState = 0;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
if (true) break;

case 142:
this.state = 145;
this.catchState = 0;
 if (true) break;

case 144:
this.state = 145;
mostCurrent._erroractivity._last_activity = apply_b.getObject();
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._erroractivity.getObject()));
if (true) return;
if (true) break;

case 145:
this.state = 146;
 if (true) break;

case 146:
this.state = -1;
 if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(com.galmetix.ata.apply_b parent) {
this.parent = parent;
}
com.galmetix.ata.apply_b parent;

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
if (_timer1.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_timer1.setEnabled(true);
 if (true) break;

case 4:
this.state = 5;
mostCurrent._iad._loadopenad(apply_b.getObject(),Common.Not(_actfirsttime) && Common.Not(_iadloaded));
Common.WaitFor("loadopads_finished", processBA, this, null);
this.state = 9;
return;
case 9:
this.state = 5;
 if (true) break;

case 5:
this.state = 8;
if (_iadloaded) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_iadloaded = false;
 if (true) break;

case 8:
this.state = -1;
 if (true) break;

            }
        }
    }
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.galmetix.ata.apply_b parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.galmetix.ata.apply_b parent;
boolean _firsttime;
int _i = 0;
PanelWrapper _backpanel = null;
LabelWrapper _backk = null;
LabelWrapper _name = null;
LabelWrapper _love = null;
LabelWrapper _maplabel = null;
CSBuilder _cs = null;
String _imgn = "";
PanelWrapper _mappnl = null;
com.galmetix.ata.httpjob _job = null;
AHPageContainer _container = null;
PanelWrapper[] _thpnl = null;
LabelWrapper _apply = null;
PanelWrapper _applybg = null;
ColorDrawable _cdw = null;
LabelWrapper _restore = null;
PanelWrapper _restorebg = null;
LabelWrapper _openml = null;
PanelWrapper _openmlbg = null;
int firstLoopStep;
int firstLoopLimit;
int secondLoopStep;
int secondLoopLimit;
}
}
