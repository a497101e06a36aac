package com.example.hxjblinklibrary.blinkble.utils;

import java.util.TimeZone;

public class TimeUtils {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The local time zone's offset from UTC in seconds (written to the lock as 24 bits).
     */
    public static int timeZoneOffset() {
        return TimeZone.getDefault().getOffset(currentTimeMillis()) / 1000;
    }
}
