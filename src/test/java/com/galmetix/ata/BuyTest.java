/*
 * Checks buydm, the coin purchase screen, against the server's pay numbers, its price packages and
 * the orders file. The first test covers the numbers and prices read from the server, copying a
 * number to the clipboard, and opening and closing the sample panel. The second covers the check
 * Buy makes on the typed transaction number, the confirm dialog, and the order line written to
 * db/orders.txt. Buttons with non-Latin labels are tapped through the constants below.
 */
package com.galmetix.ata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** buydm from the home screen: the pay numbers and price list, Copy, Sample, and Buy with its checks and the order. */
@RunWith(AppDriver.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyTest {
  /**
   * Button labels kept as Unicode escapes; each is passed to a tap command, which finds the view
   * by this text.
   */
  static final String COPY = "\u1000\u1030\u1038\u101a\u1030\u1019\u100a\u103a", SAMPLE = "\u1014\u1019\u1030\u1014\u102c\u1015\u102f\u1036",
      BUY = "\u101d\u101a\u103a\u101a\u1030\u1019\u100a\u103a", SURE = "\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u100a\u103a",
      WRONG = "\u1019\u103e\u102c\u1038\u1014\u1031\u101e\u100a\u103a";

  @Test
  public void theNumbersAndPricesComeFromTheServerCopyTakesANumberAndSampleShowsTheSample() throws Exception {
    AppDriver d = UiATest.home(StartupTest.quiet(), "buy-copy");
    String s = d.command("tap Buy coin");
    assertTrue(d.current() instanceof buydm);
    assertTrue(s, s.contains("Wave Pay / \uf098 09400000001") && s.contains("Wave Pay / \uf098 09400000002"));
    // An empty text with Spinner.class finds the package spinner, which holds the server's three
    // packages.
    Spinner pkgs = d.find("", Spinner.class, false);
    assertEquals(3, pkgs.getCount());
    assertEquals("10000 Coin = 8500 Ks", pkgs.getItemAtPosition(2));
    // The second number's button is tapped through its view object rather than by text.
    d.tap(buydm.mostCurrent._wave2btn.getObject());
    // The toast appears in the output of the wait, and the clipboard then holds only the bare
    // number.
    s = d.command("wait 1");
    assertTrue(s, s.contains("toast: Copy 09400000002 Success!"));
    ClipboardManager cb = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("09400000002", cb.getPrimaryClip().getItemAt(0).getText().toString());
    d.command("tap " + SAMPLE);
    View sample = buydm.mostCurrent._loadingpnl.getObject();
    assertTrue(sample.isShown());
    // Tapping the sample panel removes it from its parent; the second time, back removes it the
    // same way while buydm stays open.
    d.tap(sample);
    d.settle();
    assertNull(sample.getParent());
    d.command("tap " + SAMPLE);
    d.command("back");
    assertNull(buydm.mostCurrent._loadingpnl.getObject().getParent());
    assertTrue(d.current() instanceof buydm);
  }

  @Test
  public void buyRefusesAWrongNumberAndAfterConfirmingRecordsTheOrder() throws Exception {
    Path data = StartupTest.quiet();
    AppDriver d = UiATest.home(data, "buy");
    d.command("tap Buy coin");
    // Six digits are refused with an error dialog, which OK closes.
    d.command("type 123456");
    String s = d.command("tap " + BUY);
    assertTrue(s, s.contains("\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1019\u103e\u102c\u1038\u101a\u103d\u1004\u103a\u1038\u1014\u1031\u1015\u102b\u101e\u100a\u103a"));
    d.command("tap OK");
    d.command("choose 5000 Coin = 4500 Ks");
    // Typing appends to the field, so 123456 followed by 7 gives 1234567, the number the confirm
    // dialog and the order both show.
    d.command("type 7");
    s = d.command("tap " + BUY);
    assertTrue(s, s.contains("Package : 5000 Coin = 4500 Ks / \u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a\u1014\u1036\u1015\u102b\u1010\u103a : 1234567 /"));
    // WRONG backs out of the confirm dialog without writing, so orders.txt stays empty.
    d.command("tap " + WRONG);
    assertEquals(List.of(), Files.readAllLines(data.resolve("db/orders.txt")));
    d.command("tap " + BUY);
    s = d.command("tap " + SURE);
    assertTrue(s, s.contains("ATA Coin \u101d\u101a\u103a\u101a\u1030\u1001\u103c\u1004\u103a\u1038\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1025\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a"));
    // Once the order is recorded, the transaction number field is cleared.
    assertEquals("", buydm.mostCurrent._tranno.getText());
    // An order line is split on semicolons: number, 1, main._serial and package come first, a
    // fifth field is not checked here, and the status pending is sixth.
    String[] order = Files.readAllLines(data.resolve("db/orders.txt")).get(0).split(";");
    assertEquals(List.of("1234567", "1", main._serial, "5000 Coin = 4500 Ks"), List.of(order).subList(0, 4));
    assertEquals("pending", order[5]);
  }
}
