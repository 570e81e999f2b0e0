/*
 * Android service that owns a process-wide BA for its lifecycle events, while the download work
 * sits in static methods. _submitjob numbers a request and starts an HttpTask. The task records
 * its outcome in its own fields, and _completejob logs any failure and passes the id, success flag
 * and message to the job's _complete. The task counter and the cache path in _tempfolder are
 * static state shared by all jobs. _tempfolder is set by _process_globals and must be set before a
 * successful reply is written, because the target file path is built from it.
 */
package com.galmetix.ata;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * Runs the requests of httpjob. Each request gets a task id, runs on its own thread and writes the
 * reply body to a file named after the id in the cache folder; the job is then completed on the
 * main thread. httpjob calls _submitjob directly, so no request waits on the service being started.
 */
public class httputils2service extends Service {
    public static BA processBA;
    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per process; a later creation of the service reuses it together with its
        // loaded subs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.galmetix.ata", "com.galmetix.ata.httputils2service");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.raiseEvent2(null, true, "service_create", false, (Object[])null);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "service_start", iw);
        return Service.START_NOT_STICKY;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * The request itself: run() first runs on a worker thread, then once more on the main thread
     * to complete the job.
     */
    static class HttpTask implements Runnable {
        final httpjob job; final int id; final String link;
        /**
         * ok and error are filled on the worker thread and read by the main-thread pass after done
         * is set.
         */
        boolean done, ok; String error = "";
        HttpTask(httpjob job, int id, String link) { this.job = job; this.id = id; this.link = link; }
        public void run() {
            if (done) {
                try {
                    _completejob(job, id, ok, error);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
                c.setConnectTimeout(30000);
                c.setReadTimeout(30000);
                int code = c.getResponseCode();
                // Only 2xx counts as success; a 404 reply, for example, yields an error made of
                // 404, the server's message and the body text.
                ok = code >= 200 && code <= 299;
                java.io.InputStream in = ok ? c.getInputStream() : c.getErrorStream();
                if (ok)
                    java.nio.file.Files.copy(in, new java.io.File(_tempfolder, String.valueOf(id)).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                else
                    error = code + " " + c.getResponseMessage() + (in == null ? "" : ": " + new String(in.readAllBytes(), "UTF-8"));
                // getErrorStream may return null when the reply has no body, hence the null checks
                // here and in the error text above.
                if (in != null)
                    in.close();
                c.disconnect();
            } catch (Exception e) {
                // A bad link, a timeout or a failed file write lands here and fails the job with
                // the exception text.
                ok = false;
                error = e.toString();
            }
            done = true;
            BA.handler.post(this);
        }
    }
public static String _tempfolder = "";
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
_tempfolder = BA.applicationContext.getCacheDir().getPath();
_taskcounter = 0;
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _submitjob(httpjob _job,String _link) throws Exception{
// Ids count up from 1 after _process_globals resets the counter, so concurrent jobs write to
// different files.
_taskcounter = (int) (_taskcounter+1);
new Thread(new HttpTask(_job,_taskcounter,_link)).start();
return "";
}
public static String  _completejob(httpjob _job,int _taskid,boolean _success,String _errormessage) throws Exception{
if (Common.Not(_success)) {
Common.LogImpl("025165825","ResponseError. Reason: "+_errormessage+", Job: "+_job._jobname,0);
}
_job._complete(_taskid,_success,_errormessage);
return "";
}
}
