/*
 * Carries one request's name, target and outcome between the caller and httputils2service.
 * _download or _download2 hands the job to the service, which later calls _complete with a task
 * id. That id names the reply file in httputils2service._tempfolder, which _getstring and
 * _getinputstream read and _release deletes.
 */
package com.galmetix.ata;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One HTTP GET. httputils2service runs it and keeps the reply in a temp file; when it ends, the
 * module given to _initialize receives JobDone(job). A job can be initialized again and reused
 * once it is done.
 */
public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public int _taskid = 0;

/**
 * class_globals is raised on every _initialize, so reusing a job resets _success, _errormessage
 * and _taskid before the new name and target are stored.
 */
private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.galmetix.ata.httpjob");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_taskid = 0;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
httputils2service._submitjob(this,_link);
return "";
}
/**
 * Sends the key/value pairs as an escaped query: Download2(url, Array("id","a b")) requests url?id=a+b.
 */
public String  _download2(String _link,String[] _parameters) throws Exception{
StringBuilder _sb = new StringBuilder(_link);
// Parameters must alternate key and value; an odd length makes _parameters[_i+1] run past the end.
// Each key and value is URL-encoded as UTF-8.
for (int _i = 0; _i < _parameters.length; _i += 2) {
_sb.append(_i == 0 ? "?" : "&").append(java.net.URLEncoder.encode(_parameters[_i],"UTF-8")).append("=").append(java.net.URLEncoder.encode(_parameters[_i+1],"UTF-8"));
}
httputils2service._submitjob(this,_sb.toString());
return "";
}
/**
 * Called by httputils2service on the main thread when the request has ended.
 */
public String  _complete(int _id,boolean _ok,String _error) throws Exception{
_taskid = _id;
_success = _ok;
_errormessage = _error;
// CallSubDelayed2 queues JobDone instead of calling it, so _complete returns before the target
// runs, and the fields above are already set by then.
Common.CallSubDelayed2(ba,_target,"JobDone",this);
return "";
}
/**
 * Reads the whole reply into memory and decodes it as UTF-8. It fails once _release has deleted
 * the file.
 */
public String  _getstring() throws Exception{
return new String(java.nio.file.Files.readAllBytes(new java.io.File(httputils2service._tempfolder,BA.NumberToString(_taskid)).toPath()),"UTF-8");
}
public File.InputStreamWrapper  _getinputstream() throws Exception{
return (File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), new java.io.FileInputStream(new java.io.File(httputils2service._tempfolder,BA.NumberToString(_taskid))));
}
/**
 * The reply file stays in the temp folder until this deletes it; read it before calling.
 */
public String  _release() throws Exception{
File.Delete(httputils2service._tempfolder,BA.NumberToString(_taskid));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
