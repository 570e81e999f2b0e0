/*
 * Checks the credit and about screens, where each row or icon hands a link or a call to another
 * app. The open helpers tap a view and let the app settle, then require exactly one new intent in
 * d.sent, go back, and return that intent. install adds a package to the shadow package manager.
 * This lets the tests see each link switch from a web address to the app's own scheme or component
 * once that app is present. Credit rows come from the server, with their images cached locally.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** credit (Contact Us) and about from the home screen: their pages, and the link or call each row or icon sends. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditAboutTest {
  AppDriver d;

  /** Taps the view, returns what the app sent to another app, and goes back to the app. */
  Intent open(View v) throws Exception {
    // Remembers the count so that the intent this tap sent is the one at that index, whatever was
    // sent before.
    int sent = d.sent.size();
    d.tap(v);
    d.settle();
    // Exactly one intent per tap; a tap that sends none, or two, fails here.
    assertEquals(sent + 1, d.sent.size());
    // Going back leaves the same screen in front for the next open.
    d.command("back");
    return d.sent.get(sent);
  }

  /**
   * Finds the TextView showing this text and opens it like any other view.
   */
  Intent open(String text) throws Exception {
    return open(d.find(text, TextView.class, true));
  }

  /**
   * Only the package name is set, which is all the later checks need for the links to switch to
   * the installed app.
   */
  void install(String pkg) {
    PackageInfo p = new PackageInfo();
    p.packageName = pkg;
    shadowOf(d.app.getPackageManager()).installPackage(p);
  }

  @Test
  public void contactUsListsTheServersRowsWithImagesAndEachRowSendsItsIntent() throws Exception {
    Path data = StartupTest.quiet();
    d = UiATest.home(data, "credit");
    String s = d.command("tap Contact Us");
    assertTrue(d.current() instanceof credit);
    // Opening credit leaves realmain._clickbtn set to About.
    assertEquals("About", realmain._clickbtn);
    assertTrue(s, s.contains("Contact Us\n    Our Page /   \uf082 Page\n    Video Guides /   \uf16a How to apply\n    Hotline /   \uf098 9:00-17:00\n"));
    // The row's first child is its image, which must be a decoded bitmap; the same file is cached
    // under main._dirdefaultexterinternal.
    ImageView img = (ImageView) ((ViewGroup) d.find("Our Page", TextView.class, true).getParent()).getChildAt(0);
    assertTrue(img.getDrawable() instanceof BitmapDrawable);
    assertArrayEquals(Files.readAllBytes(data.resolve("MLBG_DATA/About/page.jpg")),
        Files.readAllBytes(new File(main._dirdefaultexterinternal, "About/page.jpg").toPath()));
    assertEquals("https://m.facebook.com/100000000000001", open("Our Page").getDataString());
    assertEquals("https://www.youtube.com/channel/UC000000000000000000000001", open("Video Guides").getDataString());
    Intent call = open("Hotline");
    // The hotline row places the call directly with ACTION_CALL rather than opening a dialer.
    assertEquals(Intent.ACTION_CALL, call.getAction());
    assertEquals("tel:09400000003", call.getDataString());
    // With both apps present, the page row switches to the app's own scheme, and the video row
    // targets an explicit component while keeping the web address.
    install("com.facebook.katana");
    install("com.google.android.youtube");
    assertEquals("fb://page/100000000000001", open("Our Page").getDataString());
    Intent yt = open("Video Guides");
    assertEquals("com.google.android.youtube/.UrlActivity", yt.getComponent().flattenToShortString());
    assertEquals("https://www.youtube.com/channel/UC000000000000000000000001", yt.getDataString());
  }

  @Test
  public void aboutShowsItsPageAndEachLinkOpensTheAppOrTheBrowser() throws Exception {
    d = UiATest.home(StartupTest.quiet(), "about");
    String s = d.command("tap About");
    assertTrue(d.current() instanceof about);
    // The about text is the bundled about.txt, with each line break shown as a slash separator in
    // the screen text.
    assertTrue(s, s.contains(Files.readString(Paths.get("src/main/assets/about.txt")).replace("\n", " / ")));
    assertNotNull(about.mostCurrent._tr.getObject().getDrawable());
    assertNotNull(about.mostCurrent._ty.getObject().getDrawable());
    // Icons are found by their glyph text; web holds, at the same index, the address each opens
    // while no app is installed.
    String[] icons = {"\uf0c0", "\uf082", "\ue07b", "\uf16a", "\uf26b"};
    String[] web = {"https://m.facebook.com/1000000000000001", "https://m.facebook.com/1000000000000002",
        "https://www.tiktok.com/@sampleuser", "https://www.youtube.com/channel/UC0000000000000000000000",
        "https://www.sample.example"};
    for (int k = 0; k < icons.length; k++) assertEquals(web[k], open(icons[k]).getDataString());
    // The _tr image also opens a link of its own.
    assertEquals("https://m.facebook.com/1000000000000003", open(about.mostCurrent._tr.getObject()).getDataString());
    install("com.facebook.katana");
    install("com.ss.android.ugc.trill");
    install("com.google.android.youtube");
    // Once the apps are installed, the group and page icons use the app scheme, the short-video
    // icon targets its package with the same address, and the site icon stays a web link.
    assertEquals("fb://group/1000000000000001", open(icons[0]).getDataString());
    assertEquals("fb://page/1000000000000002", open(icons[1]).getDataString());
    Intent tt = open(icons[2]);
    assertEquals("com.ss.android.ugc.trill", tt.getPackage());
    assertEquals("https://www.tiktok.com/@sampleuser", tt.getDataString());
    assertEquals("com.google.android.youtube/.UrlActivity", open(icons[3]).getComponent().flattenToShortString());
    assertEquals("https://www.sample.example", open(icons[4]).getDataString());
    assertEquals("fb://profile/1000000000000004", open(about.mostCurrent._ty.getObject()).getDataString());
  }
}
