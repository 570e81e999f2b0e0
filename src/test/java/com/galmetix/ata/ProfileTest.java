/*
 * Tests user_a, the profile screen. start serves a fresh data copy, installs the host backup,
 * launches the app and follows RealmainTest.TO_REALMAIN to the home screen, then returns the
 * server so that each test stops it. tiles collects the views tagged "rtype;id" in view-tree
 * order. tile, tap, marked, top and header find those views, tap them, read their marking and
 * position, and compare the drawn bitmaps with the saved files. The last test stops the server in
 * the middle of the screen and restarts it on the same port, so that the error screen and Retry
 * both run.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** user_a, the profile screen: the user and the pictures, picking an avatar and a border, changing the name. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
  AppDriver d;
  Path data;

  /**
   * The server is returned rather than kept in a field, so each test has to stop it itself.
   */
  server.Server start(String test) throws Exception {
    data = AppDriver.data();
    server.Server srv = AppDriver.serve(data);
    AppDriver.host(ApplyBTest.BACKUP);
    d = new AppDriver(System.out, "target/screens/" + test);
    d.launch();
    for (String c : RealmainTest.TO_REALMAIN) d.command(c);
    return srv;
  }

  /** The views of the profile screen whose tag is a picture's "rtype;id", in the order they are shown. */
  List<View> tiles() {
    List<View> l = new ArrayList<>();
    // Any view whose tag is a String counts as a tile; a screen without such views gives an empty
    // list.
    for (View v : AppDriver.views(d.current().getWindow().getDecorView(), new ArrayList<>(), false))
      if (v.getTag() instanceof String) l.add(v);
    return l;
  }

  View tile(String tag) {
    // Fails the test with the tag's name instead of returning null.
    for (View v : tiles()) if (v.getTag().equals(tag)) return v;
    throw new AssertionError("no tile " + tag);
  }

  void tap(View v) throws Exception {
    Rect r = new Rect();
    v.getGlobalVisibleRect(r);
    // Taps at the view's on-screen centre through AppDriver's coordinate tap, the way a finger
    // would.
    d.command("tap " + r.centerX() + "," + r.centerY());
  }

  boolean marked(String tag) {
    // A tile is marked when its background is a ColorDrawable in main._cpaint; any other kind of
    // background throws ClassCastException.
    return ((ColorDrawable) tile(tag).getBackground()).getColor() == main._cpaint;
  }

  int top(String text) {
    Rect r = new Rect();
    d.find(text, android.widget.TextView.class, true).getGlobalVisibleRect(r);
    // Only the top edge is returned, to compare the vertical order of sections.
    return r.top;
  }

  /** The header shows the avatar and border of these ids. */
  void header(String pic, String border) {
    File files = d.app.getFilesDir();
    // The drawn bitmaps are compared with the files start-up saved under the app's files folder:
    // profile/ for avatars and border/ for borders.
    assertTrue(RealmainTest.shows(user_a.mostCurrent._avatar.getObject(), new File(files, "profile/" + pic + ".jpg")));
    assertTrue(RealmainTest.shows(user_a.mostCurrent._frame.getObject(), new File(files, "border/" + border + ".png")));
  }

  @Test
  public void showsTheUserAndTheirPicturesAndBackLeaves() throws Exception {
    server.Server srv = start("profile");
    d.command("tap Profile");
    assertTrue(d.current() instanceof user_a);
    String s = d.screenText();
    assertTrue(s, s.contains("Sample\n") && s.contains("Coin : 500 / Level : 5 / Role : vip / Today's applies : 0"));
    header("3", "3");
    List<String> tags = new ArrayList<>();
    for (View v : tiles()) tags.add((String) v.getTag());
    // Within each group, ids 1 to 3 come first and id 0 comes last.
    assertEquals(Arrays.asList("ProfilePic;1", "ProfilePic;2", "ProfilePic;3", "ProfilePic;0", "Border;1", "Border;2", "Border;3",
        "Border;0"), tags);
    assertTrue(marked("ProfilePic;3") && marked("Border;3") && !marked("ProfilePic;1") && !marked("Border;0"));
    assertTrue(top("Change name") < top("Avatars"));
    d.command("back");
    assertTrue(d.current() instanceof realmain);
    srv.stop();
  }

  @Test
  public void picksAnAvatarABorderAndANameAndTheNextStartKeepsThem() throws Exception {
    server.Server srv = start("pick");
    d.command("tap Profile");
    tap(tile("ProfilePic;1"));
    header("1", "3");
    assertTrue(marked("ProfilePic;1") && !marked("ProfilePic;3"));
    tap(tile("Border;2"));
    header("1", "2");
    // The server's user row now holds the picked avatar and border ids.
    assertTrue(Files.readString(data.resolve("db/users.txt")).contains(";Sample;5;vip;1;2;"));
    assertTrue(d.command("tap Change name").contains("toast: Enter a new name!"));
    d.command("type Nova");
    d.command("tap Change name");
    assertTrue(d.screenText().contains("Nova\n"));
    d.command("type No;va"); // the server keeps ';' out of its rows: its answer is shown, the name stays
    assertTrue(d.command("tap Change name").contains("toast: Invalid name"));
    assertTrue(d.screenText().contains("Nova\n"));
    d.command("back");
    assertTrue(d.screenText().contains("Nova\n"));
    d.command("back");
    assertNull(d.current());
    d.command("launch");
    d.command("tap Got it");
    assertTrue(d.current() instanceof realmain);
    d.command("tap Profile");
    assertTrue(d.screenText().contains("Nova\n"));
    // After the relaunch, the name and pictures must still be the ones chosen above.
    header("1", "2");
    assertTrue(marked("ProfilePic;1") && marked("Border;2"));
    srv.stop();
  }

  @Test
  public void aPictureNotificationShowsThePicturesFirstAndAFailedRequestTheErrorScreen() throws Exception {
    server.Server srv = start("orderpic");
    d.command("tap Notification");
    d.command("tap A new avatar");
    assertTrue(d.current() instanceof user_a);
    assertEquals("OrderPic", realmain._clickbtn);
    assertTrue(top("Avatars") < top("Borders") && top("Borders") < top("Change name"));
    // The port is cut out of baseUrl so that the server can be restarted at the same address the
    // app already uses.
    int port = Integer.parseInt(srv.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
    // With the server down, the pick's request fails and the error screen opens.
    srv.stop();
    tap(tile("ProfilePic;2"));
    assertTrue(d.current() instanceof erroractivity);
    srv = server.Server.start(data, port);
    d.command("tap Retry");
    assertTrue(d.current() instanceof user_a);
    // After Retry the header still shows ids 3 and 3, so the pick made while the server was down
    // was not kept.
    header("3", "3");
    srv.stop();
  }
}
