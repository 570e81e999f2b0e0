/*
 * Tests realmain, the home screen. start serves a data copy, installs the host backup, launches
 * the app and answers the start-up prompts with TO_REALMAIN, then asserts that realmain is on top.
 * shows compares an ImageView's bitmap with a decoded file. The routing test reads the intent each
 * entry starts without letting the target screen build. The theme test checks the files written on
 * a choice and their use after a relaunch.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** realmain, the home screen: the user's data, the entries' routing, the theme choice, Back. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealmainTest {
  /**
   * Order matters: each command answers the dialog or permission prompt that the previous step
   * left open.
   */
  static final String[] TO_REALMAIN = {"tap OK", "allow", "allow", "allow", "tap Got it", "tap OK", "tap Got it"};

  AppDriver d;

  server.Server start(String test) throws Exception {
    server.Server srv = AppDriver.serve(AppDriver.data());
    AppDriver.host(ApplyBTest.BACKUP);
    d = new AppDriver(System.out, "target/screens/" + test);
    d.launch();
    for (String c : TO_REALMAIN) d.command(c);
    assertTrue(d.current() instanceof realmain);
    return srv;
  }

  static boolean shows(ImageView v, File f) {
    // Throws ClassCastException unless the view holds a BitmapDrawable; sameAs compares size,
    // configuration and pixels.
    return ((BitmapDrawable) v.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(f.toString()));
  }

  @Test
  public void showsTheUserAndEachEntryStartsItsScreen() throws Exception {
    server.Server srv = start("realmain");
    String s = d.screenText();
    assertTrue(s, s.contains("Sample\n") && s.contains("Coin : 500 / Level : 5") && s.contains("Notification\n  3\n"));
    assertTrue(shows(realmain.mostCurrent._avatar.getObject(), new File(d.app.getFilesDir(), "profile/3.jpg")));
    assertTrue(shows(realmain.mostCurrent._frame.getObject(), new File(d.app.getFilesDir(), "border/3.png")));
    assertTrue(new File(main._dirdefaultexterinternal, "Introduction.mp4").isFile());
    // Each row holds the entry's label, the activity class it must start, and the value
    // realmain._clickbtn must then hold (null where that value isn't checked).
    Object[][] routes = {{"Map", ui_a.class, "Map"}, {"Background Music", ui_a.class, "Background_Music"},
        {"Main", ui_a.class, "Main"}, {"Colourful Main", ui_a.class, "Colourful_Main"}, {"Common", ui_a.class, "Common"},
        {"Analog", ui_a.class, "Analog"}, {"Loading", ui_a.class, "Loading"}, {"LoadingText", ui_a.class, "LoadingText"},
        {"Hero", ui_b.class, "Hero"}, {"Hero Analog", ui_b.class, "Hero_Analog"}, {"Introduction", ui_c.class, "Introduction"},
        {"Notification", list_a.class, "Notification"}, {"History", list_a.class, "History"}, {"Profile", user_a.class, "Profile"},
        {"Contact Us", credit.class, "About"}, {"About", about.class, null}, {"Buy coin", buydm.class, null}};
    for (Object[] r : routes) { // the screen realmain starts, before Android builds it (some still hang or fail here)
      d.tap(d.find((String) r[0], TextView.class, true));
      // Idling the looper runs the tap's handler. getNextStartedActivity then removes the recorded
      // intent, so each row sees only its own start.
      d.looper.idle();
      assertEquals((String) r[0], ((Class<?>) r[1]).getName(), shadowOf(d.app).getNextStartedActivity().getComponent().getClassName());
      if (r[2] != null) assertEquals(r[2], realmain._clickbtn);
    }
    srv.stop();
  }

  @Test
  public void themeIsWrittenAndUsedFromTheNextStartAndBackLeaves() throws Exception {
    server.Server srv = start("theme");
    d.command("tap Theme");
    d.command("tap Ocean");
    d.command("tap Dark");
    File files = d.app.getFilesDir();
    // The colour file holds the chosen theme's red, green and blue values followed by its name.
    assertEquals("33,150,243,Ocean", Files.readString(new File(files, "themes_color_now.txt").toPath()));
    // theme.txt holds the style's resource id as decimal text.
    assertEquals("" + android.R.style.Theme_Material, Files.readString(new File(files, "theme.txt").toPath()));
    // Until the next start the label still reads Classic.
    assertTrue(d.screenText().contains("Theme / Classic"));
    d.command("back");
    assertNull(d.current());
    d.launch();
    d.command("tap Got it");
    assertTrue(d.current() instanceof realmain);
    assertTrue(d.screenText().contains("Theme / Ocean"));
    assertTrue(main._darkmod);
    // The theme value after the relaunch equals the id written to theme.txt.
    assertEquals(android.R.style.Theme_Material, realmain._theme_value);
    srv.stop();
  }
}
