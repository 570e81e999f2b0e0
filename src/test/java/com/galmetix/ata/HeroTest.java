/*
 * Walks ui_b's hero lists by role and ui_d's skin lists, and provides helpers the other tests use
 * to reach a category. open serves the data directory, hosts the game tree and launches AppDriver
 * with a screen folder named after the test. It then runs StartupTest.FIRST_RUN and taps the
 * category. role taps a role button by its screen position, and cards reads a list back from the
 * tags of its cards.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** ui_b's heroes by role and ui_d's skins of a hero, from the home screen. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeroTest {
  /** Starts the app on the server's data and the game's files, goes to the home screen and taps the category's entry. */
  static AppDriver open(Path data, Path game, String test, String category) throws Exception {
    AppDriver.serve(data);
    AppDriver.host(game);
    AppDriver d = new AppDriver(System.out, "target/screens/" + test);
    d.launch();
    for (String c : StartupTest.FIRST_RUN) d.command(c);
    d.command("tap " + category);
    return d;
  }

  static AppDriver open(String test, String category) throws Exception {
    // Uses fresh quiet data, with the backup tree as the game's files.
    return open(StartupTest.quiet(), ApplyBTest.BACKUP, test, category);
  }

  /** The user taps ui_b's role button n (it shows an icon only) where it is on the screen. */
  static void role(AppDriver d, int n) throws Exception {
    // The button is tapped by coordinates: n indexes the children of _hsv's panel, and the centre
    // of its visible rectangle becomes an x,y tap.
    Rect r = new Rect();
    ((View) ui_b.mostCurrent._hsv.getPanel().GetView(n).getObject()).getGlobalVisibleRect(r);
    d.command("tap " + r.centerX() + "," + r.centerY());
  }

  /** The items of a list (field 1 of each card's row) and, after each, the card's column: "Brakk@0". */
  static List<String> cards(ScrollViewWrapper sv) {
    List<String> l = new ArrayList<>();
    ViewGroup p = (ViewGroup) sv.getPanel().getObject();
    // Only children tagged with a String[] count as cards. A card whose left edge is past half the
    // panel's width is column 1, so left 600 in a 1000-wide panel gives 1 and left 0 gives 0.
    for (int k = 0; k < p.getChildCount(); k++)
      if (p.getChildAt(k).getTag() instanceof String[] row) l.add(row[1] + "@" + (p.getChildAt(k).getLeft() > p.getWidth() / 2 ? 1 : 0));
    return l;
  }

  @Test
  public void rolesListTheirHeroesAndAHeroShowsItsSkinsByTab() throws Exception {
    AppDriver d = open("hero", "Hero");
    // Before any role is tapped, the list shows Lumen alone.
    assertEquals(List.of("Lumen@0"), cards(ui_b.mostCurrent._switchsv));
    role(d, 2); // Fighter
    assertEquals(List.of("Brakk@0", "Shade@1"), cards(ui_b.mostCurrent._switchsv));
    role(d, 3); // Assassin
    assertEquals(List.of("Shade@0"), cards(ui_b.mostCurrent._switchsv));
    d.command("tap Shade");
    // Shade is listed under both Fighter and Assassin, and its page names both roles.
    assertTrue(d.screenText().contains("Hero : Shade /  / Role : Assassin/Fighter"));
    assertEquals(List.of("Nightfall@0"), cards(ui_d.mostCurrent._sv4)); // Legend is a rank
    assertEquals(List.of("Crimson@0"), cards(ui_d.mostCurrent._sv5));
    // Customized is a tab; its skin opens apply_b showing the owner instead of a rank.
    d.command("tap Customized");
    d.command("tap Crimson");
    assertTrue(d.screenText(), d.current() instanceof apply_b && d.screenText().contains("Hero : Shade /  / Owner : Modder"));
    d.command("back");
    d.command("back");
    assertTrue(d.current() instanceof ui_b);
    // Two backs return to ui_b with realmain._clickbtn still set to Hero.
    assertEquals("Hero", realmain._clickbtn);
    d.command("tap Search Hero");
    assertTrue(d.current() instanceof search_a);
  }

  @Test
  public void aHeroAnalogItemOpensApplyA() throws Exception {
    AppDriver d = open("heroanalog", "Hero Analog");
    role(d, 4); // Mage
    d.command("tap Mage Analog");
    assertTrue(d.current() instanceof apply_a);
    // apply_a._data[1] holds the item's key, here HAnalog_Mage.
    assertEquals("HAnalog_Mage", apply_a._data[1]);
  }
}
