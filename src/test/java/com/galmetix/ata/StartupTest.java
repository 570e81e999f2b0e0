/*
 * Tests main's start-up job up to realmain. start serves a data copy, installs the host backup and
 * launches the app. FIRST_RUN answers the permission and storage prompts. quiet clears the news
 * and the sample user's notice so that other tests, here and in other classes, reach realmain
 * without extra dialogs. Single tests change the server's files before or after start to cause a
 * failure, a ban, an update or news. news keeps one AppDriver across its calls and relaunches
 * within the same process.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** main's start-up job, from the launcher to realmain, and the rules it rests on. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartupTest {
  /**
   * Other test classes use this too, so changing it changes their start.
   */
  static final String[] FIRST_RUN = {"tap OK", "allow", "allow", "allow", "tap Got it"}; // permissions, Android/data

  AppDriver d;

  server.Server start(Path data, String test) throws Exception {
    server.Server srv = AppDriver.serve(data);
    AppDriver.host(ApplyBTest.BACKUP);
    d = new AppDriver(System.out, "target/screens/" + test);
    d.launch();
    return srv;
  }

  void run(String... commands) throws Exception {
    // Runs the commands in order and stops at the first exception.
    for (String c : commands) d.command(c);
  }

  /** The server's data with no news and no notice for the sample user. */
  static Path quiet() throws Exception {
    Path data = AppDriver.data();
    // An empty welcome file means no news at start-up.
    Files.writeString(data.resolve("Server/welcome.txt"), "");
    Path users = data.resolve("db/users.txt");
    // Replaces the sample user's notice with NONE; if the text isn't found, the file stays as it
    // was and the notice still shows.
    Files.writeString(users, Files.readString(users).replace(";Coins arrived;[bold][append:Your 5000 coins are in your account.][popall]", ";NONE;"));
    return data;
  }

  File files(String name) {
    return new File(d.app.getFilesDir(), name);
  }

  @Test
  public void startUpReachesRealmainWithTheUsersData() throws Exception {
    Path data = AppDriver.data();
    server.Server srv = start(data, "startup");
    run(FIRST_RUN);
    assertTrue(d.screenText().contains("What's new"));
    d.command("tap OK");
    assertTrue(d.screenText().contains("Coins arrived"));
    assertTrue(d.screenText().contains("Your 5000 coins are in your account.___APP___"));
    d.command("tap Got it");
    assertTrue(d.current() instanceof realmain);
    assertEquals("1", main._uid);
    assertEquals("Sample", main._name);
    assertEquals("500", main._coin);
    assertEquals("vip", main._urole);
    assertTrue(main._normalmethod);
    for (String id : new String[] {"1", "2", "3"}) {
      assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/ProfilePic/" + id + ".jpg")),
          Files.readAllBytes(files("profile/" + id + ".jpg").toPath()));
      assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/Border/" + id + ".png")),
          Files.readAllBytes(files("border/" + id + ".png").toPath()));
    }
    assertEquals(5, main._skin_ranks.getSize());
    // _applydata maps an item type to a String array whose first element is the game file's path.
    assertEquals("UI/android/Atlas_LoadingBG.unity3d", ((String[]) main._applydata.Get("Loading"))[0]);
    assertEquals(4, main._themes.length);
    assertEquals(3, main._todaynoti);
    srv.stop();
  }

  @Test
  public void aFailedStepShowsTheErrorScreenAndRetryRecovers() throws Exception {
    Path data = quiet();
    server.Server srv = start(data, "error");
    // The port is kept and the server stopped, so the first run's request fails and the same
    // address can be served again later.
    int port = Integer.parseInt(srv.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
    srv.stop();
    run(FIRST_RUN);
    assertTrue(d.current() instanceof erroractivity);
    assertTrue(d.screenText().contains("The server did not answer."));
    srv = server.Server.start(data, port);
    d.command("tap Retry");
    assertTrue(d.current() instanceof realmain);
    assertEquals("Sample", main._name);
    srv.stop();
  }

  @Test
  public void aBannedUserSeesTheBanAndTheAppExits() throws Exception {
    Path data = quiet(), users = data.resolve("db/users.txt");
    // until is now plus one day, one hour, one minute and 30 seconds, in seconds. The 30-second
    // margin keeps the remaining time above 1 day, 1 hour and 1 minute while the message is built.
    long until = System.currentTimeMillis() / 1000 + 86400 + 3600 + 60 + 30;
    // The ban time replaces the 0 field in front of the row's last flag.
    Files.writeString(users, Files.readString(users).replace(";0;;0;1;", ";0;;" + until + ";1;"));
    server.Server srv = start(data, "ban");
    run(FIRST_RUN);
    String s = d.screenText();
    assertTrue(s, s.contains("!YOU HAVE BEEN BANNED!") && s.contains("banned for 1 Days:1 Hours:1 Minutes:"));
    d.command("tap Got it");
    assertNull(d.current());
    srv.stop();
  }

  @Test
  public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
    Path data = quiet();
    server.Server srv = start(data, "update");
    // Written after start but before FIRST_RUN, so the app reads it during the first run; the
    // third line points at the served apk.
    Files.writeString(data.resolve("Server/updateNEW.txt"), "2\nNormal\n" + srv.baseUrl() + "Server/update.apk\nFaster loading");
    run(FIRST_RUN);
    assertTrue(d.screenText().contains("Update found!"));
    run("tap Update", "tap OK", "allow"); // may install apps: the system's setting
    Intent install = d.sent.get(d.sent.size() - 1);
    assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
    // The APK is handed over as a content URI from the app's own provider, with read permission
    // granted.
    assertEquals("com.galmetix.ata.provider", install.getData().getAuthority());
    assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (java.io.InputStream in = d.app.getContentResolver().openInputStream(install.getData())) {
      // The bytes read through that URI match the served apk.
      assertArrayEquals(Files.readAllBytes(data.resolve("Server/update.apk")), in.readAllBytes());
    }
    // After the handover, the app closes itself.
    assertNull(d.current());
    srv.stop();
  }

  @Test
  public void aRefusedPermissionExits() throws Exception {
    server.Server srv = start(quiet(), "deny");
    run("tap OK", "deny");
    // Refusing the first permission closes the app.
    assertNull(d.current());
    srv.stop();
  }

  /** Shows the news once, taps its positive button, returns what the app sent; the start then reaches realmain. */
  Intent news(Path data, String news) throws Exception {
    Files.writeString(data.resolve("Server/welcome.txt"), news + "\nNews\nSee it");
    // The first call starts a fresh app; later calls relaunch it in the same process.
    if (d == null) {
      start(data, "news");
      run(FIRST_RUN);
    } else { // the user leaves the app and starts it again; Android kept its process
      d.current().finish();
      d.settle();
      d.launch();
    }
    int sent = d.sent.size();
    d.command("tap Go");
    // Only an intent sent by this tap is returned, and null when the action sent none.
    Intent i = d.sent.size() > sent ? d.sent.get(sent) : null;
    // Leaves whatever screen the action opened, so the next call starts from realmain or a closed
    // app.
    if (d.current() != null && !(d.current() instanceof realmain)) d.command("back");
    return i;
  }

  @Test
  public void eachKindOfNewsActsOnItsPositiveButton() throws Exception {
    Path data = quiet();
    assertEquals("https://m.facebook.com/1001", news(data, "OpenPage,1001,Go,False").getDataString());
    android.content.pm.PackageInfo fb = new android.content.pm.PackageInfo();
    fb.packageName = "com.facebook.katana";
    org.robolectric.Shadows.shadowOf(d.app.getPackageManager()).installPackage(fb);
    // Once the package is installed, the post opens through the app's own link form instead of the
    // web address.
    assertEquals("fb://facewebmodal/f?href=https://m.facebook.com/1001/posts/7", news(data, "OpenPost,1001/posts/7,Go,True").getDataString());
    Intent video = news(data, "OpenVideo,https://video.example/a.mp4,Go,False");
    assertEquals("video/*", video.getType());
    assertEquals("https://video.example/a.mp4", video.getDataString());
    // Repeat sends nothing, and the start still goes on to realmain.
    assertNull(news(data, "Repeat,0,Go,False"));
    assertTrue(d.current() instanceof realmain);
    assertNull(news(data, "Repeat,0,Go,False")); // shown again at the next start
    // JustExit sends nothing and closes the app.
    assertNull(news(data, "JustExit,0,Go,False"));
    assertNull(d.current());
    // After these runs, the checkWelbox file in the app's files folder is empty.
    assertEquals("", Files.readString(files("checkWelbox").toPath()));
  }
}
