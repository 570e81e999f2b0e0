/*
 * Checks ui_c, the paged list of intro videos, and apply_c, which writes one video over the game's
 * splash.mp4. Views are inspected through Robolectric: player takes a VideoView's private
 * mMediaPlayer by reflection, muted requires both shadow channel volumes to be zero, and video
 * reads the path from the shadow. open stores data and d, so the apply and error tests can compare
 * the game's splash with the server's mp4 and with the backup.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.VideoView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import host.Game;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** ui_c's intro videos by page, from the home screen, and apply_c's Apply, Restore and Open MLBB! for one of them. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroTest {
  Path data;
  AppDriver d;

  /** Starts the app, goes to the home screen and taps Introduction. */
  void open(String test) throws Exception {
    data = StartupTest.quiet();
    d = HeroTest.open(data, ApplyBTest.BACKUP, test, "Introduction");
    assertTrue(d.screenText(), d.current() instanceof ui_c);
  }

  /** The media player the video view plays with. */
  static MediaPlayer player(Object videoView) {
    // mMediaPlayer is private to VideoView, so it is read by reflection.
    return ReflectionHelpers.getField(videoView, "mMediaPlayer");
  }

  static boolean muted(MediaPlayer p) {
    // Both channels must be zero; a player silent on one side only does not count as muted.
    return shadowOf(p).getLeftVolume() == 0 && shadowOf(p).getRightVolume() == 0;
  }

  static String video(Object videoView) {
    return shadowOf((VideoView) videoView).getVideoPath();
  }

  /** The video names (field 1 of each card's row) of the page shown. */
  static List<String> page() {
    List<String> l = new ArrayList<>();
    // Drops the @column suffix that HeroTest.cards adds, leaving only the name.
    for (String c : HeroTest.cards(ui_c.mostCurrent._switchsv)) l.add(c.substring(0, c.indexOf('@')));
    return l;
  }

  @Test
  public void videosArePagedAndPlayMutedAndTheHeaderMovesOnWhenOneEnds() throws Exception {
    open("intro");
    ui_c u = ui_c.mostCurrent;
    assertEquals(List.of("Intro_Dragon", "Intro_Ocean", "Intro_Space", "Intro_Forest", "Intro_Desert", "Intro_Castle",
        "Intro_Volcano", "Intro_Storm", "Intro_Temple", "Intro_Harbor"), page());
    // Searches every nested view, because each video view sits inside its card rather than
    // directly in the panel.
    BA.IterableList all = u._switchsv.getPanel().GetAllViewsRecursive();
    for (int k = 0; k < all.getSize(); k++)
      if (all.Get(k) instanceof VideoView v) { // each card's video, downloaded and cached, plays muted on a loop
        assertTrue(video(v), player(v).isPlaying() && player(v).isLooping() && muted(player(v)));
        assertTrue(new java.io.File(video(v)).isFile());
      }
    Object[] header = {u._vid1.getObject(), u._vid2.getObject(), u._vid3.getObject()};
    PanelWrapper[] pages = {u._pnl1, u._pnl2, u._pnl3};
    // Each header video plays the mp4 named by field 1 of its page panel's tag.
    for (int k = 0; k < 3; k++) assertTrue(video(header[k]).endsWith("Introduction/" + ((String[]) pages[k].getTag())[1] + ".mp4"));
    int now = u._pager.getCurrentPage();
    MediaPlayer p = player(header[now]);
    // Unlike the card videos, the header video plays once without looping.
    assertTrue(p.isPlaying() && !p.isLooping() && muted(p));
    d.command("wait 11"); // the header video ends: the next page's plays
    // The pager wraps around: from page 2 the next page is (2 + 1) % 3 = 0.
    assertEquals((now + 1) % 3, u._pager.getCurrentPage());
    assertFalse(p.isPlaying());
    assertTrue(player(header[(now + 1) % 3]).isPlaying() && muted(player(header[(now + 1) % 3])));
    // Ten cards fill the first page, the other two show on the next, and Next on the last page
    // only shows a toast.
    d.command("tap Next");
    assertEquals(List.of("Intro_Galaxy", "Intro_Arena"), page());
    assertTrue(d.command("tap Next").contains("toast: This is the last page"));
    d.command("tap Prev");
    assertEquals("Intro_Dragon", page().get(0));
  }

  @Test
  public void anIntroIsAppliedToTheGameRestoredAndTheGameOpened() throws Exception {
    open("introapply");
    // Page 2 of the list is opened by tapping its number.
    d.command("tap 2");
    d.command("tap Arena Intro");
    assertTrue(d.screenText(), d.current() instanceof apply_c);
    assertTrue(d.screenText().contains("Arena Intro"));
    Object v = apply_c.mostCurrent._vid.getObject();
    assertTrue(video(v).endsWith("Introduction/Intro_Arena.mp4") && player(v).isPlaying());
    d.command("wait 11"); // it ends and plays again
    assertTrue(player(v).isPlaying());
    d.command("tap Apply now!");
    assertTrue(d.screenText().contains("You have successfully change your Introduction background."));
    // Apply copies the server's mp4 over Audio/android/splash.mp4 byte for byte and logs an
    // Introduction apply.
    byte[] splash = Files.readAllBytes(Game.assets().toPath().resolve("Audio/android/splash.mp4"));
    assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/Introduction/Intro_Arena.mp4")), splash);
    assertTrue(Files.readString(data.resolve("db/applies.txt")).contains(";1;Introduction;12;"));
    d.command("tap Cancel");
    d.command("tap Restore back!");
    assertTrue(d.screenText().contains("You have successfully restore your Introduction background."));
    splash = Files.readAllBytes(Game.assets().toPath().resolve("Audio/android/splash.mp4"));
    // Restore puts the backup splash back.
    assertArrayEquals(Files.readAllBytes(ApplyBTest.BACKUP.resolve("Audio/android/splash.mp4")), splash);
    d.command("tap Cancel");
    d.command("tap Open MLBB!");
    d.command("tap Open");
    assertEquals(Game.PKG, d.sent.get(d.sent.size() - 1).getComponent().getPackageName());
    d.command("back");
    // The first back leaves the game and the second leaves apply_c, landing on ui_c.
    d.command("back");
    assertTrue(d.current() instanceof ui_c);
  }

  @Test
  public void aVideoTheServerLacksEndsOnTheErrorScreenAndTheGameKeepsItsOwn() throws Exception {
    open("introerror");
    d.command("tap Dragon Intro");
    // The mp4 is deleted only after the item screen has opened, so Apply is the step that finds it
    // missing.
    Files.delete(data.resolve("MLBG_DATA/Introduction/Intro_Dragon.mp4"));
    d.command("tap Apply now!");
    assertTrue(d.current() instanceof erroractivity);
    // The game's splash still equals the backup, so the failed apply wrote nothing.
    assertArrayEquals(Files.readAllBytes(ApplyBTest.BACKUP.resolve("Audio/android/splash.mp4")),
        Files.readAllBytes(Game.assets().toPath().resolve("Audio/android/splash.mp4")));
    assertFalse(Files.readString(data.resolve("db/applies.txt")).contains(";Introduction;"));
  }
}
