/*
 * Exercises apply_b for hero skins and maps. Each item ships as a zip under MLBG_DATA; Apply must
 * copy every listed entry into the game's assets, and Restore must put back the BACKUP file or
 * delete a file the item added. The skin helper walks from the home screen through HeroTest.open
 * and HeroTest.role to the skin screen and stores data and d on the instance. That is why zipped
 * and applies must run after it. Further tests cover art kept in a subfolder and a restore list
 * naming a file the zip lacks.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import host.Game;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** apply_b's Apply, Restore and Open MLBB! for a skin (from ui_d) and a map (from ui_a), and the rules they rest on. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyBTest {
  /**
   * A relative path from the working directory, used both as the game tree passed to HeroTest.open
   * and as the reference bytes that Restore must bring back.
   */
  static final Path BACKUP = Paths.get("stubs/server/data/MLBG_DATA/Backup");
  /**
   * Assigned by skin or by the test itself; zipped and applies resolve under it, so they fail if
   * called before it is set.
   */
  Path data;
  AppDriver d;

  /** Home screen, Hero, the role, the hero, the skin: apply_b. */
  void skin(Path game, String test, int role, String hero, String skin) throws Exception {
    data = StartupTest.quiet();
    d = HeroTest.open(data, game, test, "Hero");
    // A role of 0 skips the tap and uses the hero list exactly as ui_b first shows it.
    if (role > 0) HeroTest.role(d, role);
    d.command("tap " + hero);
    d.command("tap " + skin);
    // The screen text is the failure message, so a wrong stop on the way shows what was on screen.
    assertTrue(d.screenText(), d.current() instanceof apply_b);
  }

  /**
   * Reads one zip entry fully into memory; try-with-resources closes the ZipFile once the bytes
   * are read.
   */
  byte[] zipped(String zip, String entry) throws Exception {
    try (ZipFile z = new ZipFile(data.resolve("MLBG_DATA/" + zip).toFile())) {
      return z.getInputStream(z.getEntry(entry)).readAllBytes();
    }
  }

  static byte[] game(String path) throws Exception {
    return Files.readAllBytes(new File(Game.assets(), path).toPath());
  }

  String applies() throws Exception {
    return Files.readString(data.resolve("db/applies.txt"));
  }

  @Test
  public void aSkinIsAppliedRestoredAndTheGameOpened() throws Exception {
    skin(BACKUP, "skin", 3, "Shade", "Nightfall"); // Assassin
    d.command("tap Apply now!");
    assertTrue(d.screenText().contains("You have successfully change your Skin background."));
    // Both the replaced file and the _add file must equal the zip entries of the same path.
    for (String f : new String[] {"Art/android/hero_shade_skin_high.unity3d", "Art/android/hero_shade_skin_high_add.unity3d"})
      assertArrayEquals(f, zipped("Skin/Shade/Legend/Nightfall.zip", f), game(f));
    // The apply is logged in db/applies.txt under the Skin category.
    assertTrue(applies().contains(";1;Skin;4;"));
    d.command("tap Cancel");
    d.command("tap Restore back!");
    assertTrue(d.screenText().contains("You have successfully restore your Skin background."));
    // Restore returns the replaced file to its backup bytes.
    assertArrayEquals(Files.readAllBytes(BACKUP.resolve("Art/android/hero_shade_skin_high.unity3d")), game("Art/android/hero_shade_skin_high.unity3d"));
    assertFalse(new File(Game.assets(), "Art/android/hero_shade_skin_high_add.unity3d").exists()); // the skin added it
    d.command("tap Cancel");
    d.command("tap Open MLBB!");
    d.command("tap Open");
    assertEquals(Game.PKG, d.sent.get(d.sent.size() - 1).getComponent().getPackageName());
    d.command("back");
    // Once the game package is removed from the shadow package manager, the open button shows the
    // cannot-open message.
    shadowOf(d.app.getPackageManager()).removePackage(Game.PKG);
    d.command("tap Open MLBB!");
    assertTrue(d.screenText().contains("We can't open Mobile Legends right now!"));
  }

  @Test
  public void aMapAppliesItsZipAndItsMapUIZipAndIsRestored() throws Exception {
    data = StartupTest.quiet();
    // Map items open straight from the Map category, with no role step.
    d = HeroTest.open(data, BACKUP, "map", "Map");
    d.command("tap Snow Field");
    d.command("tap Apply now!");
    assertTrue(d.screenText().contains("You have successfully change your Map background."));
    for (String f : new String[] {"Scene/android/Battle_Map.unity3d", "Scene/android/Battle_Map_Snow_add.unity3d"})
      assertArrayEquals(f, zipped("Map/Map_Snow.zip", f), game(f));
    // A map also applies a second zip, MapUI_Snow, whose atlas entry replaces the game's map UI
    // atlas.
    assertArrayEquals(zipped("Map/MapUI_Snow.zip", "UI/android/Atlas_MapUI.unity3d"), game("UI/android/Atlas_MapUI.unity3d"));
    assertTrue(applies().contains(";1;Map;2;"));
    d.command("tap Cancel");
    d.command("tap Restore back!");
    for (String f : new String[] {"Scene/android/Battle_Map.unity3d", "UI/android/Atlas_MapUI.unity3d"})
      assertArrayEquals(f, Files.readAllBytes(BACKUP.resolve(f)), game(f));
    // As with skins, Restore deletes the _add scene the map created.
    assertFalse(new File(Game.assets(), "Scene/android/Battle_Map_Snow_add.unity3d").exists());
  }

  @Test
  public void method2PutsArtFilesInTheirSubfolder() throws Exception {
    // Copies the backup into a temp tree and moves every Art/android file into an h subfolder, the
    // layout this test runs the app on.
    Path game = Files.createTempDirectory("game");
    Game.copy(BACKUP, game);
    Path art = game.resolve("Art/android");
    try (var s = Files.list(art)) {
      for (Path f : s.toList()) Files.move(f, Files.createDirectories(art.resolve("h")).resolve(f.getFileName()));
    }
    skin(game, "method2", 0, "Lumen", "Dawnlight");
    // With art in the subfolder, main._normalmethod is false and Apply writes into Art/android/h.
    assertFalse(main._normalmethod);
    d.command("tap Apply now!");
    String f = "Art/android/hero_lumen_skin_high.unity3d";
    assertArrayEquals(zipped("Skin/Lumen/Epic/Dawnlight.zip", f), game("Art/android/h/hero_lumen_skin_high.unity3d"));
    // Nothing is written to the flat Art/android path in this layout.
    assertFalse(new File(Game.assets(), f).exists());
    d.command("tap Cancel");
    d.command("tap Restore back!");
    assertArrayEquals(Files.readAllBytes(BACKUP.resolve(f)), game("Art/android/h/hero_lumen_skin_high.unity3d"));
  }

  @Test
  public void aListedFileMissingFromTheZipEndsOnTheErrorScreen() throws Exception {
    skin(BACKUP, "missing", 0, "Lumen", "Dawnlight");
    // Appends a path to the skin's restore list that the zip does not contain, so Apply meets a
    // listed file it cannot extract.
    Files.writeString(data.resolve("MLBG_DATA/Skin/Lumen/Epic/restore_Dawnlight.txt"), "\nArt/android/hero_lumen_skin_high_add.unity3d", java.nio.file.StandardOpenOption.APPEND);
    d.command("tap Apply now!");
    assertTrue(d.current() instanceof erroractivity);
    // The failed apply leaves no Skin line in the log.
    assertFalse(applies().contains(";Skin;1;"));
  }
}
