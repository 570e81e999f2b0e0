/*
 * Keeps one Storage Access Framework tree per instance and resolves paths in it one name at a
 * time. _selectdir or _loadprevious sets _root, and each lookup starts at the tree's root document
 * and walks every segment with a child query by display name. A chosen tree gets a persistable
 * read/write grant and is saved to internal storage, so later runs reuse it without the picker
 * while the grant lasts. A cancelled picker raises the same event, so the callback has to check
 * _root itself.
 */
package com.galmetix.ata;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Storage Access Framework helper. _selectdir asks the user for a document tree and keeps the
 * granted tree URI in the file _previousurifilename of File.DirInternal; the other subs work on
 * that tree by path. A path is relative to the granted folder ("com.mobile.legends/files/x"); a
 * path that starts with "/" starts with the granted folder's own name ("/data/com.mobile.legends/files/x").
 */
public class externalstorage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public String _previousurifilename = "";
public Uri _root = null;

/**
 * The sub table is loaded by reflection once and shared through the static htSubs. class_globals
 * runs on every call, so calling _initialize again resets all fields.
 */
private void innerInitialize(BA ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(ba, this, htSubs, "com.galmetix.ata.externalstorage");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_previousurifilename = "PreviousUri";
_root = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA ba,Object _callback,String _eventname) throws Exception{
innerInitialize(ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
/**
 * Raises <event>_ExternalFolderAvailable once a folder is granted, or once the picker returns
 * without one. With _usepreviouslyselectedifavailable, a tree still granted from before is used
 * without asking.
 */
public String  _selectdir(boolean _usepreviouslyselectedifavailable) throws Exception{
if (_usepreviouslyselectedifavailable && _loadprevious()) {
Common.CallSubDelayed(ba,_mcallback,_meventname+"_ExternalFolderAvailable");
return "";
}
ba.startActivityForResult(new IOnActivityResult() {
public void ResultArrived(int resultCode, Intent data) {
try {
_ion_event(resultCode,data);
} catch (Exception e) {
throw new RuntimeException(e);
}
}},new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE));
return "";
}
public String  _ion_event(int _resultcode,Intent _data) throws Exception{
// A cancel, or a reply without a URI, leaves _root and the saved file unchanged, yet the event
// below is still raised.
if (_resultcode == Activity.RESULT_OK && _data != null && _data.getData() != null) {
// The grant is taken before the URI is saved, so that _loadprevious can later find it among the
// persisted grants.
_cr().takePersistableUriPermission(_data.getData(),Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
File.WriteString(File.getDirInternal(),_previousurifilename,_data.getData().toString());
_root = _data.getData();
}
Common.CallSubDelayed(ba,_mcallback,_meventname+"_ExternalFolderAvailable");
return "";
}
/**
 * The tree kept in _previousurifilename, if the app still holds its permission.
 */
public boolean  _loadprevious() throws Exception{
if (!File.Exists(File.getDirInternal(),_previousurifilename)) return false;
Uri _u = Uri.parse(File.ReadString(File.getDirInternal(),_previousurifilename));
// The saved string must equal a persisted grant's URI exactly, and only a grant with write access
// counts.
for (UriPermission _p : _cr().getPersistedUriPermissions()) {
if (_p.getUri().equals(_u) && _p.isWritePermission()) {
_root = _u;
return true;
}
}
return false;
}
public ContentResolver  _cr() throws Exception{
return BA.applicationContext.getContentResolver();
}
/**
 * The document at a path, or null when a part of it is missing.
 */
public Uri  _findpath(String _path) throws Exception{
// The saved tree is loaded on demand, so lookups work even when _selectdir was not called in this
// run.
if (_root == null && !_loadprevious()) return null;
Uri _doc = DocumentsContract.buildDocumentUriUsingTree(_root,DocumentsContract.getTreeDocumentId(_root));
String[] _parts = _path.split("/");
// Example: "/data/x/y" splits into "", "data", "x", "y". Starting at 2 skips the empty part and
// the folder's name, leaving "x" then "y". Empty segments such as those from "//" are skipped, and
// the walk stops with null at the first missing name.
for (int _i = _path.startsWith("/") ? 2 : 0; _i < _parts.length && _doc != null; _i++) {
if (_parts[_i].length() > 0) _doc = _findfile(_doc,_parts[_i]);
}
return _doc;
}
public Uri  _findfile(Uri _parent,String _name) throws Exception{
// Children are listed by the parent's document id and matched by exact, case-sensitive display
// name; the first match wins.
Cursor _c = _cr().query(DocumentsContract.buildChildDocumentsUriUsingTree(_root,DocumentsContract.getDocumentId(_parent)),new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID,DocumentsContract.Document.COLUMN_DISPLAY_NAME},(android.os.Bundle) null,null);
try {
while (_c.moveToNext()) {
if (_c.getString(1).equals(_name)) return DocumentsContract.buildDocumentUriUsingTree(_root,_c.getString(0));
}
} finally {
// The cursor is closed even when a match returns early.
_c.close();
}
return null;
}
/**
 * Like _findpath, but a missing path becomes a FileNotFoundException for callers that need the
 * folder.
 */
public Uri  _findfolder(String _path) throws Exception{
Uri _f = _findpath(_path);
if (_f == null) throw new java.io.FileNotFoundException(_path);
return _f;
}
public boolean  _fileexists(String _dirpath,String _name) throws Exception{
Uri _dir = _findpath(_dirpath);
return _dir != null && _findfile(_dir,_name) != null;
}
/**
 * Only the last name is created; the parent path must already exist.
 */
public Uri  _finddirorcreate(String _parentpath,String _name) throws Exception{
Uri _parent = _findfolder(_parentpath);
Uri _dir = _findfile(_parent,_name);
return _dir != null ? _dir : DocumentsContract.createDocument(_cr(),_parent,DocumentsContract.Document.MIME_TYPE_DIR,_name);
}
/**
 * Copies a local file into an existing folder of the tree, replacing a file of the same name.
 */
public String  _filecopy1(String _srcdir,String _srcname,String _targetfolder,String _targetname) throws Exception{
Uri _folder = _findfolder(_targetfolder);
Uri _f = _findfile(_folder,_targetname);
if (_f == null) _f = DocumentsContract.createDocument(_cr(),_folder,"application/octet-stream",_targetname);
// Mode "wt" truncates, so a longer older file does not keep its tail.
java.io.OutputStream _out = _cr().openOutputStream(_f,"wt");
try {
File.Copy2(new java.io.FileInputStream(new java.io.File(_srcdir,_srcname)),_out);
} finally {
_out.close();
}
return "";
}
/**
 * Splits a path at its last "/": "a/b/c.txt" gives {"a/b/", "c.txt"}.
 */
public String[]  _getfilepath(String _path) throws Exception{
// A path without "/" gives index -1, which yields {"", path}.
int _i = _path.lastIndexOf("/");
return new String[] {_path.substring(0,_i+1),_path.substring(_i+1)};
}
public boolean  _deletefile(String _path) throws Exception{
Uri _f = _findpath(_path);
return _f != null && DocumentsContract.deleteDocument(_cr(),_f);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
