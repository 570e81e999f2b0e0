/*
 * Tests search_a, opened from ui_a's Search entry, and its rules on length, empty results and
 * paging. Each test reaches the home screen with UiATest.home over quiet data. found reads the
 * stems of the listed results. stop shuts down the server that home left in UiATest.srv after
 * every test. Results come ten to a page, and SEE MORE appends the next page.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** search_a, opened from ui_a's Search, and the rules a search rests on. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {
  static final String CLEAR = "\ue15c";
  AppDriver d;

  static List<String> found() {
    // Returns the item stems shown in the results panel, in order.
    return UiATest.stems((ViewGroup) search_a.mostCurrent._switchsv.getPanel().getObject());
  }

  @After
  public void stop() {
    // UiATest.srv is shared static state; stopping it here relies on UiATest.home having set it in
    // this test.
    UiATest.srv.stop();
  }

  @Test
  public void aSearchListsWhatTheServerFoundSeeMoreLoadsTheNextPageAndAResultOpensItsScreen() throws Exception {
    Path data = StartupTest.quiet();
    d = UiATest.home(data, "search");
    d.command("tap Main");
    d.command("tap Search Main");
    d.command("type lobby");
    d.command("enter");
    // With 23 matches and 10 to a page, the pages are 1 to 10, 11 to 20 and 21 to 23.
    assertEquals(UiATest.main(1, 10), found()); // all 23 match, 10 a page
    // Each listed result's picture is cached by the app under its Main folder and must equal the
    // served file.
    for (String stem : found())
      assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/Main/" + stem + ".jpg")),
          Files.readAllBytes(new File(main._dirdefaultexterinternal, "Main/" + stem + ".jpg").toPath()));
    d.command("tap SEE MORE");
    assertEquals(UiATest.main(11, 20), found());
    d.command("tap SEE MORE");
    assertEquals(UiATest.main(21, 23), found());
    ViewGroup list = (ViewGroup) search_a.mostCurrent._switchsv.getPanel().getObject();
    for (int k = 0; k < list.getChildCount(); k++)
      assertFalse(list.getChildAt(k) instanceof TextView t && t.getText().toString().equals("SEE MORE")); // no more
    d.command("tap Bridge Lobby");
    assertTrue(d.current() instanceof apply_a);
    // The opened screen gets the result's row: id, stem, title and last field.
    assertArrayEquals(new String[] {"23", "Main_Bridge", "Bridge Lobby", "1"}, apply_a._data);
  }

  @Test
  public void aBackgroundMusicResultOpensApplyDWithItsRowAndPlays() throws Exception {
    d = UiATest.home(StartupTest.quiet(), "search-music");
    d.command("tap Background Music");
    d.command("tap Search Background_Music");
    d.command("type night");
    d.command("enter");
    d.command("tap Calm Night");
    assertTrue(d.screenText(), d.current() instanceof apply_d);
    // A music result opens apply_d with its own row instead of apply_a.
    assertArrayEquals(new String[] {"2", "Bgm_Calm", "Calm Night", "3"}, apply_d._data);
    assertTrue(apply_d.mostCurrent._mediaplayer.IsPlaying());
  }

  @Test
  public void fewerThanTwoCharactersOnlyToastAndNoMatchSaysOops() throws Exception {
    d = UiATest.home(StartupTest.quiet(), "search-rules");
    d.command("tap Main");
    d.command("tap Search Main");
    d.command("type l");
    // With one character, the search only shows a toast and the list keeps its placeholder text.
    assertTrue(d.command("enter").contains("toast: At least 2 characters need to search!"));
    assertTrue(d.screenText().contains("Enter a few words to search!"));
    d.command("tap " + CLEAR);
    // The clear glyph empties the search field.
    assertEquals("", search_a.mostCurrent._search.getText());
    d.command("type zz");
    // A search with no match shows OOPS! and lists nothing.
    assertTrue(d.command("enter").contains("OOPS!"));
    assertTrue(found().isEmpty());
  }
}
