/*
 * Tests apply_d, which is reached from the home screen through Background Music and then Calm
 * Night. open serves a fresh quiet copy of the server data, installs the host backup, launches the
 * app and answers the first-run prompts. stop ends that server after every test. served reads the
 * bytes the server hosts so the tests can compare them with what the app cached or wrote into the
 * game. drag turns shares of the seek bar's track into screen coordinates for AppDriver's drag
 * command.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import host.Game;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** apply_d, a Background_Music item from ui_a: picture, title, the looped player and its seek bar, Apply, Restore, Open, Back. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicTest {
  static final String PLAYING = "\uf28b", PAUSED = "\uf144", BACK = "\uf060"; // the Play label's glyphs, the back arrow
  Path data;
  /**
   * Set by open; it stays null if open fails before serving, which is why stop checks it.
   */
  server.Server srv;
  AppDriver d;

  /** Home screen, Background Music, Calm Night: apply_d. */
  void open(String test) throws Exception {
    data = StartupTest.quiet();
    srv = AppDriver.serve(data);
    AppDriver.host(ApplyBTest.BACKUP);
    d = new AppDriver(System.out, "target/screens/" + test);
    d.launch();
    for (String c : StartupTest.FIRST_RUN) d.command(c);
    d.command("tap Background Music");
    d.command("tap Calm Night");
    assertTrue(d.screenText(), d.current() instanceof apply_d);
  }

  @After
  public void stop() {
    if (srv != null) srv.stop();
  }

  byte[] served(String path) throws Exception {
    // The path is relative to the MLBG_DATA folder of this test's server data.
    return Files.readAllBytes(data.resolve("MLBG_DATA/" + path));
  }

  /** The user drags PlaySB's thumb from one share of its track to another (below 0 or above 1: past its ends). */
  void drag(double from, double to) throws Exception {
    b4xseekbar sb = apply_d.mostCurrent._playsb;
    Rect r = new Rect();
    sb._bar.getGlobalVisibleRect(r);
    // The thumb's centre stops one radius (the larger of the two) short of each end of the bar.
    // The track is therefore taken to start that far in from the left and to span the bar's width
    // less two radii. Example: a bar 300 wide with radii 20 and 15 gives inset 20 and w 260, so
    // share 0.25 lands at left + 20 + 65.
    int inset = Math.max(sb._radius1, sb._radius2), y = r.centerY();
    double w = sb._bar.getWidth() - 2 * inset;
    // Shares below 0 or above 1 put the finger past the track's ends; the tests below expect the
    // bar to clamp these to 0 and 100.
    d.command("drag " + Math.round(r.left + inset + from * w) + "," + y + " " + Math.round(r.left + inset + to * w) + "," + y);
  }

  @Test
  public void anItemShowsItsPicturePlaysPausesAndBackStopsIt() throws Exception {
    open("music");
    String s = d.screenText();
    assertTrue(s, s.contains(" Calm Night ") && s.contains(" 3 "));
    assertTrue(apply_d.mostCurrent._imageview.getObject().getDrawable() != null);
    File cache = new File(main._dirdefaultexterinternal, "Background_Music");
    // The sound the app downloaded into its Background_Music cache folder must match the served
    // file byte for byte.
    assertArrayEquals(served("Background_Music/Bgm_Calm.mp3"), Files.readAllBytes(new File(cache, "Bgm_Calm.mp3").toPath()));
    MediaPlayerWrapper mp = apply_d.mostCurrent._mediaplayer;
    assertTrue(mp.IsPlaying() && mp.mp.isLooping());
    d.command("tap " + PLAYING);
    assertFalse(mp.IsPlaying());
    int p = mp.getPosition();
    d.command("wait 2");
    // A paused player must hold its position across two seconds of waiting.
    assertEquals(p, mp.getPosition());
    d.command("tap " + PAUSED);
    assertTrue(mp.IsPlaying());
    d.command("tap " + BACK);
    assertTrue(d.current() instanceof ui_a);
    assertFalse(mp.IsPlaying());
    // Once the served files are gone, the second open can only work from the copies cached by the
    // first.
    Files.delete(data.resolve("MLBG_DATA/Background_Music/Bgm_Calm.mp3")); // the second time the cache serves
    Files.delete(data.resolve("MLBG_DATA/Background_Music/Bgm_Calm.jpg"));
    d.command("tap Calm Night");
    assertTrue(d.current() instanceof apply_d);
    assertTrue(apply_d.mostCurrent._mediaplayer.IsPlaying());
    d.command("tap " + BACK);
    d.command("tap Battle Horns"); // another item, once its sound is downloaded
    assertTrue(d.screenText(), apply_d.mostCurrent._mediaplayer.IsPlaying());
  }

  @Test
  public void theSeekBarFollowsThePlayerAndSeeksOnlyWhileDragged() throws Exception {
    open("seek");
    MediaPlayerWrapper mp = apply_d.mostCurrent._mediaplayer;
    b4xseekbar sb = apply_d.mostCurrent._playsb;
    d.command("tap " + PLAYING); // paused, the timer still sets the bar to the player's place
    // The bar's value is a whole percentage of the duration, truncated by the int cast: position
    // 1234 of 5000 gives 24.
    assertEquals((int) (mp.getPosition() * 100.0 / mp.getDuration()), sb._value);
    drag(0.25, 0.75); // ValueChanged while dragging: the finger is lifted where it moved to
    // A drag to 0.75 seeks to exactly three quarters of the duration, computed with integer
    // division that rounds down.
    assertEquals(mp.getDuration() * 3 / 4, mp.getPosition());
    assertEquals(75, sb._value);
    drag(0.75, 1.3);
    assertEquals(100, sb._value);
    assertEquals(mp.getDuration(), mp.getPosition());
    drag(0.5, -0.3);
    assertEquals(0, sb._value);
    assertEquals(0, mp.getPosition());
    d.command("tap " + PAUSED);
    int[] seeks = {0};
    // Counting seek completions from this point shows that the timer's own updates never seek.
    mp.mp.setOnSeekCompleteListener(m -> seeks[0]++);
    d.command("wait 2"); // the timer moves the bar (ValueChanged, not pressed): no seek
    assertTrue(sb._value > 0);
    assertEquals(0, seeks[0]);
  }

  @Test
  public void anItemIsAppliedRestoredAndTheGameOpened() throws Exception {
    open("music-apply");
    d.command("tap Apply now!");
    assertTrue(d.screenText().contains("You have successfully change your Background_Music background."));
    // Apply writes the served unity3d file into the game's bgm_maincity.bnk path.
    assertArrayEquals(served("Background_Music/Bgm_Calm.unity3d"), ApplyBTest.game("Audio/android/bgm_maincity.bnk"));
    // The server records the apply in its applies table.
    assertTrue(Files.readString(data.resolve("db/applies.txt")).contains(";1;Background_Music;2;"));
    // The count of today's applies, which main keeps as text, rises to 1.
    assertEquals("1", main._tacount);
    d.command("tap Cancel");
    d.command("tap Restore back!");
    assertTrue(d.screenText().contains("You have successfully restore your Background_Music background."));
    // Restore puts the backup copy of the same game file back.
    assertArrayEquals(served("Backup/Audio/android/bgm_maincity.bnk"), ApplyBTest.game("Audio/android/bgm_maincity.bnk"));
    d.command("tap Cancel");
    d.command("tap Open MLBB!");
    d.command("tap Open");
    // The last intent the app sent must target the game's package.
    assertEquals(Game.PKG, d.sent.get(d.sent.size() - 1).getComponent().getPackageName());
  }
}
