import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

/**
 * Jetify IN.jar OUT.jar: rewrites a library's references to the old support library to AndroidX, as
 * Gradle's Jetifier does for an Android build (build/android-res.sh runs it on the AARs named in JETIFY).
 */
public class Jetify {
  public static void main(String[] args) {
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    Processor processor = Processor.Companion.createProcessor3(config, false, false, false, false, false, null);
    processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
  }
}
