import com.android.tools.build.jetifier.core.config.*;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.nio.file.*;
import java.util.*;

/**
 * Build helper (run by maven-antrun-plugin in single-file source mode, with jetifier-processor on the class path).
 * Rewrites android.support.* references to AndroidX in every AAR of <aar-files-dir> whose name starts with one of
 * the given prefixes (Glide 4.8.0, the last Glide whose RequestBuilder API the checked-in GlideRequest uses, is built
 * on the old support library). Each AAR is rewritten once; a "<name>.jetified" marker beside it records that.
 *
 * Usage: Jetify <aar-files-dir> <prefix>[,<prefix>...]
 */
public class Jetify {
  public static void main(String[] a) throws Exception {
    File dir = new File(a[0]);
    String[] prefixes = a[1].split(",");
    Config cfg = ConfigParser.INSTANCE.loadDefaultConfig();
    // createProcessor3(config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures, dataBindingVersion)
    Processor p = Processor.Companion.createProcessor3(cfg, false, false, true, false, false, null);
    File[] files = dir.listFiles();
    if (files == null) return;
    for (File aar : files) {
      String name = aar.getName();
      if (!name.endsWith(".aar") || Arrays.stream(prefixes).noneMatch(name::startsWith)) continue;
      File marker = new File(dir, name + ".jetified");
      if (marker.exists()) continue;
      File tmp = new File(dir, name + ".tmp");
      Set<FileMapping> m = new HashSet<>();
      m.add(new FileMapping(aar, tmp));
      p.transform2(m, true, false);
      Files.move(tmp.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
      marker.createNewFile();
      System.out.println("jetified " + name);
    }
  }
}
