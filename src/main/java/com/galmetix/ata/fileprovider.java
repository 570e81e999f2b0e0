/*
 * Decides once, in _initialize, where shared files live and how their URIs are built, based on the
 * SDK level. _getfileuri depends on both _sharedfolder and _usefileprovider, so it must only be
 * called after _initialize.
 */
package com.galmetix.ata;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shares files of _sharedfolder with other apps. From API 24 the URI is a content URI of the
 * androidx FileProvider declared in the manifest with authority <package>.provider; before that
 * it is a file URI of a folder other apps can read.
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public boolean _usefileprovider = false;

private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.galmetix.ata.fileprovider");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_sharedfolder = "";
_usefileprovider = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
// On API 24 and above, Android rejects file URIs handed to other apps, so files go into the
// internal shared folder that the provider serves.
_usefileprovider = Phone.getSdkVersion()>=24;
if (_usefileprovider) {
_sharedfolder = File.Combine(File.getDirInternal(),"shared");
File.MakeDir(File.getDirInternal(),"shared");
}else {
_sharedfolder = new RuntimePermissions().GetSafeDirDefaultExternal("shared");
};
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
if (_usefileprovider) {
// The file must lie inside _sharedfolder, and the authority must match a provider declared in the
// manifest, or getUriForFile throws.
return androidx.core.content.FileProvider.getUriForFile(BA.applicationContext,BA.applicationContext.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
return android.net.Uri.fromFile(new java.io.File(_sharedfolder,_filename));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
