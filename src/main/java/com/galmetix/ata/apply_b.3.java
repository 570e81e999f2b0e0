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
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;

public class apply_b extends Activity implements B4AActivity{
	public static apply_b mostCurrent;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public static String[] _data = null;
public static boolean _load = false;
public static boolean _iadloaded = false;
public httpjob _j = null;
public PanelWrapper _loadingpnl = null;
public LabelWrapper _processlbl = null;
public com.galmetix.ata.circularprogressbar _circularprogressbar1 = null;
public com.galmetix.ata.ata_ads _iad = null;
public com.galmetix.ata.main _main = null;
public com.galmetix.ata.realmain _realmain = null;
public com.galmetix.ata.erroractivity _erroractivity = null;

// Downloads the restore list for the selected item, restores or removes each listed file
// and reports the result to the user.
public static class ResumableSub_Retore_Click extends BA.ResumableSub {
String _dlid = "";
httpjob _job = null;
String[] _restoref = null;
int _fn = 0;
String _restoreff = "";
Phone _ph = null;
CSBuilder _cs = null;
int _rs = 0;
IntentWrapper _it = null;
PackageManagerWrapper _pm = null;
String[] restoreGroup;
int restoreIndex;
int restoreGroupLen;
String[] mapGroup;
int mapIndex;
int mapGroupLen;

/**
 * Returns false if any segment, split on either / or \, is exactly "..". Every other name passes,
 * including an empty one.
 */
private static boolean _isinsidebase(String name) {
    for (String part : name.replace('\\', '/').split("/")) {
        if (part.equals("..")) {
            return false;
        }
    }
    return true;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then breaks or returns. A return after WaitFor or Sleep
    // suspends the sub, and it resumes at the state set just before that return.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
apply_b._iadloaded = Common.True;
apply_b.mostCurrent._iad._loadiads(apply_b.getObject());
Common.WaitFor("loadiads_finished", apply_b.processBA, this, null);
this.state = 100;
return;
case 100:
this.state = 1;
break;

case 1:
this.state = 6;
if (apply_b.mostCurrent._realmain._clickbtn.equals("Skin")) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// For a skin, the list id combines three data fields. With data[1]="7", data[2]="A" and
// data[3]="B" it is "A/B/restore_7", fetched from resource + "Skin/A/B/restore_7.txt".
_dlid = apply_b._data[(int) (2)]+"/"+apply_b._data[(int) (3)]+"/restore_"+apply_b._data[(int) (1)];
break;

case 5:
this.state = 6;
// Every other button uses only data[1]. For example, "7" gives "restore_7".
_dlid = "restore_"+apply_b._data[(int) (1)];
break;

case 6:
this.state = 7;
_loadprogress();
apply_b.mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Downloading data ..."));
// The bar starts at a random value between 20 and 40 while the list downloads.
apply_b.mostCurrent._circularprogressbar1._setvalue((float) (Common.Rnd((int) (20),(int) (40))));
apply_b.mostCurrent._j._initialize(apply_b.processBA,"Unity",apply_b.getObject());
apply_b.mostCurrent._j._download(apply_b.mostCurrent._main._resource+apply_b.mostCurrent._realmain._clickbtn+"/"+_dlid+".txt");
Common.WaitFor("jobdone", apply_b.processBA, this, null);
this.state = 101;
return;
case 101:
this.state = 7;
// result[0] of the jobdone event is the finished httpjob.
_job = (httpjob) result[0];
apply_b.mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Restoring data ..."));
apply_b.mostCurrent._circularprogressbar1._setvalue((float) (50));
break;

case 7:
this.state = 99;
if (_job._success) { 
this.state = 9;
}else {
this.state = 98;
}
break;

case 9:
this.state = 10;
// Each line names one file under Backup/. Carriage returns are stripped per entry, so lists with
// CRLF line endings also work.
_restoref = Regex.Split("\n",_job._getstring());
apply_b.mostCurrent._j._release();
break;

case 10:
//try
this.state = 96;
// From here on, an exception sends the loop to state 95, which opens the error screen, instead of
// being thrown.
this.catchState = 95;
this.state = 12;
break;

case 12:
this.state = 13;
this.catchState = 95;
// _fn counts only entries that get downloaded. Skipped entries still count in the total shown, so
// the label can stop below n/n.
_fn = (int) (0);
break;

case 13:
// iterate over every file listed in the restore list
this.state = 58;
restoreGroup = _restoref;
restoreIndex = 0;
restoreGroupLen = restoreGroup.length;
this.state = 102;
break;

case 102:
this.state = 58;
if (restoreIndex < restoreGroupLen) {
this.state = 15;
_restoreff = restoreGroup[restoreIndex];
}
break;

case 103:
this.state = 102;
restoreIndex++;
break;

case 15:
this.state = 16;
_restoreff = _restoreff.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
// An entry with a ".." segment is skipped before any download or file change, and the loop moves
// to the next index.
if (!_isinsidebase(_restoreff)) {
this.state = 103;
break;
}
_fn = (int) (_fn+1);
Common.LogImpl("024117273",apply_b.mostCurrent._main._resource+"Backup/"+_restoreff,Colors.Green);
apply_b.mostCurrent._j._initialize(apply_b.processBA,"Unity",apply_b.getObject());
apply_b.mostCurrent._j._download(apply_b.mostCurrent._main._resource+"Backup/"+_restoreff);
Common.WaitFor("jobdone", apply_b.processBA, this, null);
this.state = 104;
return;
case 104:
this.state = 16;
_job = (httpjob) result[0];
apply_b.mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Restoring data ("+BA.NumberToString(_fn)+"/"+BA.NumberToString(_restoref.length)+") ..."));
// Each entry adds 30 divided by the list length, taking the bar from 50 to about 80. For example,
// 6 entries add 5 each. Skipped entries add nothing.
apply_b.mostCurrent._circularprogressbar1._setvalue((float) (apply_b.mostCurrent._circularprogressbar1._getvalue()+(30d/(double)_restoref.length)));
break;

case 16:
// a backup that cannot be downloaded means the file is removed instead
this.state = 57;
if (_job._success) { 
this.state = 18;
}else {
this.state = 38;
}
break;

case 18:
this.state = 19;
// The backup is first written to data.unity3d in internal storage, then copied to the target.
// State 57 deletes this temp file after every entry.
_savefile(_job._getinputstream(),File.getDirInternal(),"data.unity3d");
_ph = new Phone();
break;

case 19:
this.state = 36;
// With normalmethod, the target is applysource plus the entry. Otherwise it is applysource plus
// _returnart of the entry.
if (apply_b.mostCurrent._main._normalmethod) { 
this.state = 21;
}else {
this.state = 29;
}
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
// When isapi30 is set, files go through the storage helper, which takes a folder and a file name
// from _getfilepath. Otherwise a shell cp or rm on the full path is used.
if (apply_b.mostCurrent._main._isapi30) { 
this.state = 24;
}else {
this.state = 26;
}
break;

case 24:
this.state = 27;
apply_b.mostCurrent._main._storage._filecopy1(File.getDirInternal(),"/data.unity3d",apply_b.mostCurrent._main._storage._getfilepath(apply_b.mostCurrent._main._applysource+_restoreff)[(int) (0)],apply_b.mostCurrent._main._storage._getfilepath(apply_b.mostCurrent._main._applysource+_restoreff)[(int) (1)]);
Common.LogImpl("024117285","Copy "+apply_b.mostCurrent._main._applysource+_restoreff,(int) (0));
break;

case 26:
this.state = 27;
_ph.Shell("cp",new String[] {"-f",File.getDirInternal()+"/data.unity3d",apply_b.mostCurrent._main._applysource+_restoreff},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("024117288","cp -f "+File.getDirInternal()+"/data.unity3d "+apply_b.mostCurrent._main._applysource+_restoreff,Colors.Yellow);
break;

case 27:
this.state = 36;
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 35;
if (apply_b.mostCurrent._main._isapi30) { 
this.state = 32;
}else {
this.state = 34;
}
break;

case 32:
this.state = 35;
apply_b.mostCurrent._main._storage._filecopy1(File.getDirInternal(),"/data.unity3d",apply_b.mostCurrent._main._storage._getfilepath(apply_b.mostCurrent._main._applysource+_returnart(_restoreff))[(int) (0)],apply_b.mostCurrent._main._storage._getfilepath(apply_b.mostCurrent._main._applysource+_restoreff)[(int) (1)]);
Common.LogImpl("024117293","Copy "+apply_b.mostCurrent._main._applysource+_returnart(_restoreff),(int) (0));
break;

case 34:
this.state = 35;
_ph.Shell("cp",new String[] {"-f",File.getDirInternal()+"/data.unity3d",apply_b.mostCurrent._main._applysource+_returnart(_restoreff)},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("024117296","cp -f "+File.getDirInternal()+"/data.unity3d "+apply_b.mostCurrent._main._applysource+_returnart(_restoreff),Colors.Yellow);
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 57;
break;

case 38:
this.state = 39;
_ph = new Phone();
break;

case 39:
this.state = 56;
if (apply_b.mostCurrent._main._normalmethod) { 
this.state = 41;
}else {
this.state = 49;
}
break;

case 41:
this.state = 42;
break;

case 42:
this.state = 47;
if (apply_b.mostCurrent._main._isapi30) { 
this.state = 44;
}else {
this.state = 46;
}
break;

case 44:
this.state = 47;
apply_b.mostCurrent._main._storage._deletefile(apply_b.mostCurrent._main._applysource+_restoreff);
Common.LogImpl("024117304","Delete "+_restoreff,(int) (0));
break;

case 46:
this.state = 47;
_ph.Shell("rm",new String[] {"-f",apply_b.mostCurrent._main._applysource+_restoreff},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("024117307","rm -f "+apply_b.mostCurrent._main._applysource+_restoreff,Colors.Red);
break;

case 47:
this.state = 56;
break;

case 49:
this.state = 50;
break;

case 50:
this.state = 55;
if (apply_b.mostCurrent._main._isapi30) { 
this.state = 52;
}else {
this.state = 54;
}
break;

case 52:
this.state = 55;
apply_b.mostCurrent._main._storage._deletefile(apply_b.mostCurrent._main._applysource+_returnart(_restoreff));
Common.LogImpl("024117312","Delete "+_restoreff,(int) (0));
break;

case 54:
this.state = 55;
_ph.Shell("rm",new String[] {"-f",apply_b.mostCurrent._main._applysource+_returnart(_restoreff)},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("024117315","rm -f "+apply_b.mostCurrent._main._applysource+_returnart(_restoreff),Colors.Red);
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 57;
break;

case 57:
this.state = 103;
// This runs for both copied and deleted entries, before the index advances. The next entry then
// starts with no temp file and a released job.
File.Delete(File.getDirInternal(),"data.unity3d");
apply_b.mostCurrent._j._release();
break;

case 58:
// maps also need their MAPUI files restored
this.state = 79;
// Only maps have a second list. For every other button the loop goes straight to completion.
if (apply_b.mostCurrent._realmain._clickbtn.equals("Map")) { 
this.state = 60;
}
break;

case 60:
this.state = 61;
apply_b.mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Restoring MAPUI ..."));
apply_b.mostCurrent._circularprogressbar1._setvalue((float) (90));
apply_b.mostCurrent._j._initialize(apply_b.processBA,"Unity",apply_b.getObject());
apply_b.mostCurrent._j._download(apply_b.mostCurrent._main._resource+apply_b.mostCurrent._realmain._clickbtn+"/restore_MAPUI.txt");
Common.WaitFor("jobdone", apply_b.processBA, this, null);
this.state = 105;
return;
case 105:
this.state = 61;
_job = (httpjob) result[0];
break;

case 61:
this.state = 78;
// If the MAPUI list fails to download, the map restore still reports success and the error screen
// is not shown.
if (_job._success) { 
this.state = 63;
}
break;

case 63:
this.state = 64;
_restoref = Regex.Split("\n",_job._getstring());
apply_b.mostCurrent._j._release();
break;

case 64:
this.state = 77;
mapGroup = _restoref;
mapIndex = 0;
mapGroupLen = mapGroup.length;
this.state = 106;
break;

case 106:
this.state = 77;
if (mapIndex < mapGroupLen) {
this.state = 66;
_restoreff = mapGroup[mapIndex];
}
break;

case 107:
this.state = 106;
mapIndex++;
break;

case 66:
this.state = 67;
_restoreff = _restoreff.replace(BA.ObjectToString(Common.Chr((int) (13))),"");
if (!_isinsidebase(_restoreff)) {
this.state = 107;
break;
}
Common.LogImpl("024117333",apply_b.mostCurrent._main._resource+"Backup/"+_restoreff,Colors.Green);
apply_b.mostCurrent._j._initialize(apply_b.processBA,"Unity",apply_b.getObject());
apply_b.mostCurrent._j._download(apply_b.mostCurrent._main._resource+"Backup/"+_restoreff);
Common.WaitFor("jobdone", apply_b.processBA, this, null);
this.state = 108;
return;
case 108:
this.state = 67;
_job = (httpjob) result[0];
break;

case 67:
this.state = 76;
// Unlike the main list, a MAPUI entry whose backup fails to download is left untouched rather than
// deleted.
if (_job._success) { 
this.state = 69;
}
break;

case 69:
this.state = 70;
_savefile(_job._getinputstream(),File.getDirInternal(),"data.unity3d");
break;

case 70:
this.state = 75;
if (apply_b.mostCurrent._main._isapi30) { 
this.state = 72;
}else {
this.state = 74;
}
break;

case 72:
this.state = 75;
apply_b.mostCurrent._main._storage._filecopy1(File.getDirInternal(),"/data.unity3d",apply_b.mostCurrent._main._storage._getfilepath(apply_b.mostCurrent._main._applysource+_restoreff)[(int) (0)],apply_b.mostCurrent._main._storage._getfilepath(apply_b.mostCurrent._main._applysource+_restoreff)[(int) (1)]);
Common.LogImpl("024117341","Copy "+apply_b.mostCurrent._main._applysource+_restoreff,(int) (0));
break;

case 74:
this.state = 75;
_ph = new Phone();
_ph.Shell("cp",new String[] {"-f",File.getDirInternal()+"/data.unity3d",apply_b.mostCurrent._main._applysource+_restoreff},(StringBuilder)(Common.Null),(StringBuilder)(Common.Null));
Common.LogImpl("024117345","cp -f "+File.getDirInternal()+"/data.unity3d "+apply_b.mostCurrent._main._applysource+_restoreff,Colors.Yellow);
break;

case 75:
this.state = 76;
File.Delete(File.getDirInternal(),"data.unity3d");
break;

case 76:
this.state = 107;
apply_b.mostCurrent._j._release();
break;

case 77:
this.state = 78;
break;

case 78:
this.state = 79;
break;

case 79:
this.state = 80;
apply_b.mostCurrent._processlbl.setText(BA.ObjectToCharSequence("Complete."));
apply_b.mostCurrent._circularprogressbar1._setvalue((float) (100));
break;

case 80:
// wait until the progress bar shows 100
this.state = 83;
// This polls once a second until the bar reports 100, so the result dialog appears only after the
// bar has reached 100.
if (apply_b.mostCurrent._circularprogressbar1._gettext() != 100) {
this.state = 82;
}
break;

case 82:
this.state = 80;
Common.Sleep(apply_b.mostCurrent.activityBA,this,(int) (1000));
this.state = 109;
return;
case 109:
this.state = 80;
break;

case 83:
this.state = 84;
apply_b.mostCurrent._loadingpnl.RemoveAllViews();
apply_b.mostCurrent._loadingpnl.RemoveView();
// _load is cleared only after the loading panel has been removed.
apply_b._load = Common.False;
_cs = new CSBuilder();
break;

case 84:
this.state = 93;
// The dialog offers to open the game only when its package is installed. Otherwise it shows just
// an Ok message.
if (_havepackage(apply_b.mostCurrent._main._mlpackage)) { 
this.state = 86;
}else {
this.state = 92;
}
break;

case 86:
this.state = 87;
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully restore your "+apply_b.mostCurrent._realmain._clickbtn+" background.\nOpen Mobile Legends!"),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(apply_b.mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Open","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),apply_b.processBA,Common.True);
Common.WaitFor("msgbox_result", apply_b.processBA, this, null);
this.state = 110;
return;
case 110:
this.state = 87;
_rs = (Integer) result[0];
break;

case 87:
this.state = 90;
// Only the positive button launches the game. Cancel or dismissing the dialog ends the sub.
if (_rs==DialogResponse.POSITIVE) { 
this.state = 89;
}
break;

case 89:
this.state = 90;
_it = new IntentWrapper();
_pm = new PackageManagerWrapper();
_it = _pm.GetApplicationIntent(apply_b.mostCurrent._main._mlpackage);
Common.StartActivity(apply_b.processBA,(Object)(_it.getObject()));
break;

case 90:
this.state = 93;
break;

case 92:
this.state = 93;
Common.Msgbox2Async(BA.ObjectToCharSequence("You have successfully restore your "+apply_b.mostCurrent._realmain._clickbtn+" background."),BA.ObjectToCharSequence(_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Bold().Color(apply_b.mostCurrent._main._cpaint).Append(BA.ObjectToCharSequence("Success!")).PopAll().getObject()),"Ok","","Cancel",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),apply_b.processBA,Common.True);
break;

case 93:
this.state = 96;
break;

case 95:
// an error while restoring opens the error screen
this.state = 96;
// catchState is reset first, so an exception raised while opening the error screen propagates
// instead of looping back here.
this.catchState = 0;
apply_b.mostCurrent._erroractivity._last_activity = apply_b.getObject();
apply_b.mostCurrent._activity.Finish();
Common.StartActivity(apply_b.processBA,(Object)(apply_b.mostCurrent._erroractivity.getObject()));
return;

case 96:
this.state = 99;
this.catchState = 0;
break;

// Reached when the restore list itself fails to download. No file has been changed at this point.
case 98:
this.state = 99;
apply_b.mostCurrent._erroractivity._last_activity = apply_b.getObject();
apply_b.mostCurrent._activity.Finish();
Common.StartActivity(apply_b.processBA,(Object)(apply_b.mostCurrent._erroractivity.getObject()));
return;

case 99:
this.state = -1;
break;

default:
break;
}
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception leaves the sub.
            // Otherwise the loop continues at the handler state.
            if (catchState == 0)
                throw e;
            state = catchState;
            apply_b.processBA.setLastException(e);
        }
    }
}
}
}
