package com.lanlador.myriadcampuses;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter lists its generated route classes by
 * scanning the app's dex files, which Robolectric has not. This lists them from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowDexScan {

  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> names = new HashSet<>();
    String path = packageName.replace('.', '/');
    Enumeration<URL> dirs = ShadowDexScan.class.getClassLoader().getResources(path);
    while (dirs.hasMoreElements()) {
      URL dir = dirs.nextElement();
      if (!"file".equals(dir.getProtocol())) {
        continue;
      }
      File[] files = new File(dir.toURI()).listFiles();
      for (File f : files == null ? new File[0] : files) {
        String n = f.getName();
        if (n.endsWith(".class")) {
          names.add(packageName + "." + n.substring(0, n.length() - ".class".length()));
        }
      }
    }
    return names;
  }
}
