package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** ui_a, an image category's pages as realmain opens it, and the paging rules it rests on. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UiATest {
  static server.Server srv;
  AppDriver d;

  /** Serves the data (StartupTest.quiet: no news or notice) and goes from the launcher to realmain. */
  static AppDriver home(Path data, String test) throws Exception {
    srv = AppDriver.serve(data);
    AppDriver.host(ApplyBTest.BACKUP);
    AppDriver d = new AppDriver(System.out, "target/screens/" + test);
    d.launch();
    for (String c : StartupTest.FIRST_RUN) d.command(c);
    assertTrue(d.current() instanceof realmain);
    return d;
  }

  /** The image stems ([1]) of the rows a list of cards holds, top to bottom. */
  static List<String> stems(ViewGroup list) {
    List<View> cards = new ArrayList<>();
    for (int k = 0; k < list.getChildCount(); k++) if (list.getChildAt(k).getTag() instanceof String[]) cards.add(list.getChildAt(k));
    cards.sort((a, b) -> a.getTop() - b.getTop());
    List<String> s = new ArrayList<>();
    for (View v : cards) s.add(((String[]) v.getTag())[1]);
    return s;
  }

  static List<String> shown() {
    return stems((ViewGroup) ui_a.mostCurrent._switchsv.getPanel().getObject());
  }

  static List<String> main(int from, int to) throws Exception {
    List<String> s = new ArrayList<>();
    for (String l : Files.readAllLines(Paths.get("stubs/server/data/db/items/Main.txt")).subList(from - 1, to)) s.add(l.split(";")[1]);
    return s;
  }

  @After
  public void stop() {
    srv.stop();
  }

  @Test
  public void aCategoryShowsItsTopItemsSlidingAndItsFirstPageWithCachedImages() throws Exception {
    Path data = StartupTest.quiet();
    d = home(data, "uia-open");
    d.command("tap Main");
    ui_a u = ui_a.mostCurrent;
    assertTrue(d.current() == u);
    assertEquals("Main_Harbor", ((String[]) u._pnl1.getTag())[1]); // the three with most applies, most first
    assertEquals("Main_Sunset", ((String[]) u._pnl2.getTag())[1]);
    assertEquals("Main_Temple", ((String[]) u._pnl3.getTag())[1]);
    assertEquals(3, ((ViewGroup) u._hsv.getPanel().getObject()).getChildCount()); // 23 items: tabs 1 to 3
    assertEquals(main(1, 10), shown());
    for (String stem : main(1, 10))
      assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/Main/" + stem + ".jpg")),
          Files.readAllBytes(new File(main._dirdefaultexterinternal, "Main/" + stem + ".jpg").toPath()));
    int page = u._pager.getCurrentPage();
    d.command("wait 4"); // a page every 4 s: one or two
    int now = u._pager.getCurrentPage();
    assertTrue(now != page);
    assertTrue(u._indicate[now].getWidth() > u._indicate[page].getWidth()); // the dot follows
  }

  @Test
  public void nextPrevAndTabsPageByTenAndTheFirstAndLastPageSaySo() throws Exception {
    d = home(StartupTest.quiet(), "uia-pages");
    d.command("tap Main");
    assertTrue(d.command("tap Prev").contains("toast: This is the first page"));
    assertEquals(main(1, 10), shown());
    d.command("tap Next");
    assertEquals(main(11, 20), shown());
    d.command("tap 3");
    assertEquals(main(21, 23), shown());
    assertTrue(d.command("tap Next").contains("toast: This is the last page"));
    assertEquals(main(21, 23), shown());
    d.command("tap Prev");
    assertEquals(main(11, 20), shown());
    d.command("tap 1");
    assertEquals(main(1, 10), shown());
  }
}
