/*
 * Static wrappers that pass each log call to the utility library's LogUtils only while isOpen is
 * true. This class has no setter for isOpen, so its starting value of true decides whether every
 * call is forwarded. Each level method forwards its message and arguments unchanged. The error
 * variants also carry a throwable, which is either the caller's or null.
 */
package com.lanlador.myriadcampuses.util;

import com.blankj.utilcode.util.LogUtils;

public class LogUtil {

    private static boolean isOpen = true;

    public static void i(String message, Object... args) {
        if (isOpen) {
            LogUtils.i(message, args);
        }
    }

    public static void d(String message, Object... args) {
        if (isOpen) {
            LogUtils.d(message, args);
        }
    }

    public static void d(Object message) {
        if (isOpen) {
            LogUtils.d(message);
        }
    }

    public static void e(String message, Object... args) {
        if (isOpen) {
            LogUtils.e(null, message, args);
        }
    }

    public static void e(Throwable t, String message, Object... args) {
        if (isOpen) {
            LogUtils.e(t, message, args);
        }
    }

    public static void v(String message, Object... args) {
        if (isOpen) {
            LogUtils.v(message, args);
        }
    }

    public static void w(String message, Object... args) {
        if (isOpen) {
            LogUtils.w(message, args);
        }
    }


}
