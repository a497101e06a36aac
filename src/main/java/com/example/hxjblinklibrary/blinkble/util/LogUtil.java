/*
 * Writes info and warning lines to Android's log under the HxjBle tag.
 */
package com.example.hxjblinklibrary.blinkble.util;

import android.util.Log;

public class LogUtil {
    public static void info(String msg) {
        Log.i("HxjBle", msg);
    }

    public static void warn(String msg) {
        Log.w("HxjBle", msg);
    }
}
