/*
 * Checks B4A runtime behaviour through the app's own modules. For main this means resumable subs,
 * permission callbacks, dialog results and a job that completes while main is paused. For ui_b it
 * means layout loading and click senders. Each test serves its own data copy, installs the host
 * backup and grants permissions through Robolectric's shadow application before launch. It then
 * steps the looper by hand where timing decides the outcome.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.keywords.Common;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The B4A runtime mechanics the jobs rest on, through the app's own modules. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RuntimeTest {
  /**
   * Granted before launch, so that a check for this permission is answered as already granted.
   */
  static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

  /**
   * main's start-up: Timer1 grows the bar; a waiting sub resumes from the looper after the event's call, also when
   * CheckAndRequest answers a granted permission; msgbox_result carries POSITIVE; a jobdone delayed to main while it
   * is paused reaches its WaitFor after the resume; Timer1's Sleep leads on to realmain.
   */
  @Test
  public void startUp() throws Exception {
    Path data = AppDriver.data();
    // The third field on the news line is the label of the button tapped later, Open.
    Files.writeString(data.resolve("Server/welcome.txt"), "OpenBrowser,https://example.org/news,Open,True\nNews\nRead it.");
    server.Server srv = AppDriver.serve(data);
    AppDriver.host(ApplyBTest.BACKUP);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    AppDriver d = new AppDriver(System.out, "target/screens/RuntimeTest.startUp");
    assertTrue(d.launch().contains("Please,Tap Allow"));
    main m = (main) d.current();
    // By the time launch returns, Timer1 must already have grown the progress bar.
    assertTrue(m._progressbar.getWidth() > 0);
    d.looper.idle();
    ((AlertDialog) d.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    d.looper.runOneTask(); // the click raises msgbox_result; main's waiting sub runs later, not inside it
    // Right after msgbox_result, no permission has been requested yet, which shows the waiting sub
    // had not run inside the click.
    assertNull(shadowOf(m).getLastRequestedPermission());
    d.settle();
    assertTrue(d.command("allow").contains("permission asked: android.permission.CALL_PHONE"));
    for (String c : new String[] {"allow", "tap Got it"}) d.command(c);
    ((AlertDialog) d.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Open
    // Runs one task at a time, at most 100, until the label shows the request step, so the browser
    // can cover main while the reply is still pending.
    for (int k = 0; k < 100 && !m._processlbl.getText().equals("Requesting user information...."); k++) d.looper.runOneTask();
    d.android(); // the browser covers main before main's request can end
    assertEquals("https://example.org/news", d.sent.get(0).getDataString());
    d.settle(); // the reply's jobdone waits for main's resume
    assertEquals("Requesting user information....", m._processlbl.getText());
    // Back returns to main; the reply delivered on resume then leads to the Got it dialog.
    assertTrue(d.command("back").contains("[Got it]"));
    d.command("tap Got it");
    assertSame(realmain.class, d.current().getClass());
    srv.stop();
  }

  /** ui_b (Hero): LoadLayout fills _circularprogressbar1 with a working ring; a role tap reaches _role_click with the view as Sender. */
  @Test
  public void heroScreen() throws Exception {
    server.Server srv = AppDriver.serve(AppDriver.data());
    AppDriver.host(ApplyBTest.BACKUP);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE, "android.permission.READ_PHONE_STATE",
        "android.permission.CALL_PHONE");
    AppDriver d = new AppDriver(System.out, "target/screens/RuntimeTest.heroScreen");
    d.launch();
    for (String c : new String[] {"tap Got it", "tap OK", "tap Got it", "tap Hero"}) d.command(c);
    circularprogressbar c = ui_b.mostCurrent._circularprogressbar1;
    View base = (View) c._mbase.getObject();
    // The ring is a child of the base panel, and the base is as wide as its parent.
    assertSame(base, c._ring.getParent());
    assertEquals(((View) base.getParent()).getWidth(), base.getWidth());
    // The ring's width is 8 per cent of the activity's height, as PerYToCurrent converts it to
    // pixels.
    assertEquals(Common.PerYToCurrent(8, ui_b.mostCurrent.activityBA), c._ring.getWidth());
    // The ring's value reads 100.
    assertEquals(100, c._gettext());
    // The fourth view (index 3) of the horizontal panel holds the role, and its first child
    // receives the tap; _choosetab then becomes 3.
    View role = ((ViewGroup) ui_b.mostCurrent._hsv.getPanel().GetView(3).getObject()).getChildAt(0);
    d.tap(role);
    d.settle();
    assertEquals(3, ui_b._choosetab);
    assertTrue(d.show().contains("Shade"));
    srv.stop();
  }
}
