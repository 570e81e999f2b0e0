/*
 * Drives the app through AppDriver from the home screen into list_a and checks what the
 * Notification and History lists show and where a tap on a notification row leads. It reads screen
 * text, view colours and static fields. The second test rewrites the server's notification rows
 * before start-up so that each row type appears once, then taps the rows in turn on one list.
 * After each tap, leave closes the screen that row opened and settles back to list_a, so the steps
 * depend on their order.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** list_a from the home screen: the Notification and History lists, and what a tap on a row does by its type. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListTest {
  /**
   * Set by each test before any command; leave reads it, so it must be assigned first.
   */
  AppDriver d;

  @Test
  public void theNotificationAndHistoryListsComeFromTheServer() throws Exception {
    d = UiATest.home(StartupTest.quiet(), "lists");
    String s = d.command("tap Notification");
    assertTrue(d.current() instanceof list_a);
    assertTrue(s, s.contains("Forest Valley map is back /  13/06/2024"));
    assertTrue(s, s.contains("Welcome,Thanks for joining. .... /  10/06/2024")); // cut to 27 characters
    assertTrue(s.indexOf("Forest Valley") < s.indexOf("A new avatar") && s.indexOf("A new avatar") < s.indexOf("Welcome"));
    assertTrue(!s.contains("Nightfall")); // another role's notification
    // The row's third child (index 2) is taken as the arrow, and its text colour tells a read row
    // from an unread one.
    TextView arrow = (TextView) ((android.view.ViewGroup) d.find("Forest Valley", TextView.class, true).getParent()).getChildAt(2);
    assertEquals(main._ctext, arrow.getCurrentTextColor()); // unread until this fetch
    d.command("back");
    s = d.command("tap Notification"); // now read: the arrow shows in the accent colour
    arrow = (TextView) ((android.view.ViewGroup) d.find("Forest Valley", TextView.class, true).getParent()).getChildAt(2);
    assertEquals(main._cpaint, arrow.getCurrentTextColor());
    d.command("back");
    s = d.command("tap History");
    assertTrue(s, s.contains("UH-OH!!! / There is no history yet! /  First, apply your first item."));
  }

  @Test
  public void aTapActsByTheRowsType() throws Exception {
    Path data = StartupTest.quiet();
    // Each row's third field picks the action: MSG shows a dialog, NONE does nothing, and Map,
    // Border and Loading open their screens. The last Map row's fourth field, 99, names no item
    // and so ends on the error screen.
    Files.writeString(data.resolve("db/notifications.txt"), String.join("\n", "1;all;MSG;0;Hello,Read me;1718000000;",
        "2;all;NONE;0;Nothing to open;1718100000;", "3;all;Map;2;Snow is back;1718200000;",
        "4;all;Border;2;A new border;1718300000;", "5;all;Loading;1;A new loading screen;1718400000;",
        "6;all;Map;99;Gone;1718500000;", ""));
    Path users = data.resolve("db/users.txt"); // with ads: each tap waits for an ad that never fills
    // String.replace leaves the text unchanged when the pattern isn't found, so a different
    // users.txt layout would silently drop this setting.
    Files.writeString(users, Files.readString(users).replace(";0;;0;1;", ";0;;0;0;"));
    d = UiATest.home(data, "routing");
    d.command("tap Notification");
    String s = d.command("tap Hello");
    assertTrue(s, s.contains("dialog:\n    Hello\n    Read me\n"));
    d.command("tap OK");
    assertNull(d.dialog());
    d.command("tap Nothing to open");
    assertTrue(d.current() instanceof list_a);
    assertNull(d.dialog());
    d.command("tap Snow is back");
    assertTrue(d.current() instanceof apply_b);
    // The screen a row opened is checked by the button name left in realmain._clickbtn and by the
    // item row it loaded.
    assertEquals("Map", realmain._clickbtn);
    assertArrayEquals("2;Map_Snow;Snow Field;9;Medium-High;No;MapUI_Snow".split(";"), apply_b._data);
    leave();
    d.command("tap A new border");
    assertTrue(d.current() instanceof user_a);
    assertEquals("OrderPic", realmain._clickbtn);
    leave();
    d.command("tap A new loading screen");
    assertTrue(d.current() instanceof apply_a);
    assertEquals("Loading", realmain._clickbtn);
    // The loaded fields are joined back with ';' and compared with the whole first line of the
    // served items file.
    assertEquals(String.join(";", apply_a._data), Files.readAllLines(data.resolve("db/items/Loading.txt")).get(0));
    leave();
    d.command("tap Gone"); // no such item: the error screen, which goes back to the home screen
    assertTrue(d.current() instanceof erroractivity);
    // The error screen records realmain as the screen it returns to.
    assertEquals(realmain.class, erroractivity._last_activity);
  }

  /** Closes the screen the row opened. */
  void leave() {
    // finish followed by settle lets the activity callbacks run before the check that list_a is on
    // top again.
    d.current().finish();
    d.settle();
    assertTrue(d.current() instanceof list_a);
  }
}
