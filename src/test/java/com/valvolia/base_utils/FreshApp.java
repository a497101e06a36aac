package com.valvolia.base_utils;

import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

/**
 * One JVM runs many tests, each with a new Application; ARouter starts once per process and keeps
 * the first Application as its context. This points it at the current one, as a new process would.
 */
final class FreshApp {
  private FreshApp() {}

  static void pointRouterHere() {
    try {
      Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
      context.setAccessible(true);
      context.set(null, RuntimeEnvironment.getApplication());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
