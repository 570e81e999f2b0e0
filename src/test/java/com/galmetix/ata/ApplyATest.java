/*
 * Drives apply_a end to end through AppDriver text commands and compares the game's asset files
 * byte for byte with the server's item and with the backup copies. Each test starts from
 * StartupTest.quiet() data and reaches the item through UiATest.home, then taps Apply now! and
 * Restore back!. The helpers game and original read the same relative path from Game.assets() and
 * from ApplyBTest.BACKUP, so one target path can be checked against either side.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.Game;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** apply_a, an image category's item opened from ui_a: Apply, Restore, Open MLBB!, Back, and the rules they rest on. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyATest {
  AppDriver d;

  /**
   * Reads a file as the game now holds it; the path is relative to Game.assets(), the same form as
   * the entries of main._applydata.
   */
  static byte[] game(String path) throws Exception {
    return Files.readAllBytes(new File(Game.assets(), path).toPath());
  }

  /**
   * Reads the same relative path from the backup tree, which holds the bytes Restore is expected
   * to put back.
   */
  static byte[] original(String path) throws Exception {
    return Files.readAllBytes(ApplyBTest.BACKUP.resolve(path));
  }

  /**
   * JUnit runs this after every test, even a failed one, so UiATest.srv is stopped before the next
   * test starts.
   */
  @After
  public void stop() {
    UiATest.srv.stop();
  }

  @Test
  public void applyWritesTheItemToEveryTargetOfItsTypeAndRestoreBringsTheOriginalsBack() throws Exception {
    Path data = StartupTest.quiet();
    d = UiATest.home(data, "apply");
    d.command("tap Main");
    String s = d.command("tap Sunset Lobby");
    assertTrue(d.current() instanceof apply_a);
    // The spaces around 8 keep it from matching an 8 that is only part of a longer number.
    assertTrue(s, s.contains("Sunset Lobby") && s.contains(" 8 "));
    // Opening the item caches its preview jpg under main._dirdefaultexterinternal, identical to
    // the server's copy.
    assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/Main/Main_Sunset.jpg")),
        Files.readAllBytes(new File(main._dirdefaultexterinternal, "Main/Main_Sunset.jpg").toPath()));
    byte[] item = Files.readAllBytes(data.resolve("MLBG_DATA/Main/Main_Sunset.unity3d"));
    // The Main type maps to three game paths, and each of them must receive the same unity3d
    // bytes, so one item overwrites several files.
    String[] targets = (String[]) main._applydata.Get("Main");
    assertEquals(3, targets.length);
    assertTrue(d.command("tap Apply now!").contains("You have successfully change your Main background."));
    for (String t : targets) assertArrayEquals(t, item, game(t));
    assertTrue(Files.readString(data.resolve("db/applies.txt")).contains(";1;Main;1;")); // reported to apply.php
    // Cancel dismisses the success dialog so that Restore back! can be tapped on the item screen.
    d.command("tap Cancel");
    assertTrue(d.command("tap Restore back!").contains("You have successfully restore your Main background."));
    for (String t : targets) assertArrayEquals(t, original(t), game(t));
  }

  @Test
  public void loadingTextAsksLoadingOrCommonFirstThenOpenMlbbAndBack() throws Exception {
    Path data = StartupTest.quiet();
    d = UiATest.home(data, "apply-loadingtext");
    d.command("tap LoadingText");
    d.command("tap Bold Text");
    // A LoadingText item does not write at once: Apply first asks which background type to
    // overwrite.
    assertTrue(d.command("tap Apply now!").contains("Select background type"));
    d.command("tap Common");
    // Choosing Common writes only Atlas_CommonBG, so every Loading target checked next must still
    // equal its backup.
    assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/LoadingText/LText_Bold.unity3d")), game("UI/android/Atlas_CommonBG.unity3d"));
    for (String t : (String[]) main._applydata.Get("Loading")) assertArrayEquals(t, original(t), game(t));
    d.command("tap Cancel");
    assertTrue(d.command("tap Open MLBB!").contains("Do you want to open Mobile Legends?"));
    d.command("tap Open");
    // The launch is the last intent in d.sent, and it is aimed at Game.PKG.
    assertEquals(Game.PKG, d.sent.get(d.sent.size() - 1).getPackage());
    d.command("back"); // from the game
    // The back control has no text label, so it is tapped by its glyph, and it returns to ui_a.
    d.command("tap \uf060");
    assertTrue(d.current() instanceof ui_a);
  }

  @Test
  public void restoreWithoutTheOriginalOfAFileTheItemAddedGoesToTheErrorScreen() throws Exception {
    Path data = StartupTest.quiet();
    String added = "UI/android/UI_Day_Plane_New_add.unity3d";
    // The added file's backup is removed from the server before the app starts, and the game's own
    // copy after, so no original exists for it anywhere.
    Files.delete(data.resolve("MLBG_DATA/Backup/" + added));
    d = UiATest.home(data, "apply-nobackup");
    Files.delete(new File(Game.assets(), added).toPath());
    d.command("tap Main");
    d.command("tap Sunset Lobby");
    d.command("tap Apply now!");
    byte[] item = Files.readAllBytes(data.resolve("MLBG_DATA/Main/Main_Sunset.unity3d"));
    // Apply still creates the file from the item, even though the game had none.
    assertArrayEquals(item, game(added));
    d.command("tap Cancel");
    d.command("tap Restore back!");
    // With no original to copy, Restore ends on erroractivity instead of the success dialog.
    assertTrue(d.current() instanceof erroractivity);
    assertArrayEquals(item, game(added)); // left as the item wrote it
  }
}
