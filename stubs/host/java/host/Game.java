// Stands in for the game com.mobile.legends on the device: an installed package with a launcher activity, and its
// data folder Android/data/com.mobile.legends/files/dragon2017/assets holding the game's original files (a copy of
// the server stand-in's Backup/ folder, in the flat Art layout).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

public class Game {
  public static final String PKG = "com.mobile.legends";

  public static File assets() {
    return new File(Environment.getExternalStorageDirectory(), "Android/data/" + PKG + "/files/dragon2017/assets");
  }

  public static void install(Path originals) throws IOException {
    ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    PackageInfo p = new PackageInfo();
    p.packageName = PKG;
    p.versionName = "1.0";
    p.applicationInfo = new ApplicationInfo();
    p.applicationInfo.packageName = PKG;
    pm.installPackage(p);
    ComponentName c = new ComponentName(PKG, PKG + ".GameActivity");
    pm.addActivityIfNotPresent(c);
    IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
    f.addCategory(Intent.CATEGORY_LAUNCHER);
    pm.addIntentFilterForActivity(c, f);
    copy(originals, assets().toPath());
  }

  public static void copy(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path q : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(q).toString());
        if (Files.isDirectory(q)) Files.createDirectories(t);
        else Files.copy(q, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
