/*
 * Writes debug lines to Android's log under the shared HxjBle tag.
 */
package com.example.hxjblinklibrary.blinkble.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String msg) {
        Log.d("HxjBle", msg);
    }
}
