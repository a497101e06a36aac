/*
 * Forwards to TimeUtils in this package, so both callers read the same clock.
 */
package com.example.hxjblinklibrary.blinkble.utils;

public class BlinkyUtils {
    public static long currentTimeMillis() {
        return TimeUtils.currentTimeMillis();
    }
}
