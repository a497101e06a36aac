/*
 * Turns a lock status code into a message from the app's string resources.
 */
package com.example.hxjblinklibrary.blinkble.profile.data.common;

import android.content.Context;

import com.example.hxjblinklibrary.R;

/**
 * The texts of the lock's status codes.
 */
public class StatusCode {
    /**
     * Codes 0, 5, 6, 7 and 16 each have their own string. Any other code, such as 3, uses
     * lock_status_other with the number passed as its format argument.
     */
    public static String getMessage(int code, Context context) {
        switch (code) {
            case 0:
                return context.getString(R.string.lock_status_ok);
            case 5:
                return context.getString(R.string.lock_status_auth_failed);
            case 6:
                return context.getString(R.string.lock_status_not_authenticated);
            case 7:
                return context.getString(R.string.lock_status_no_key);
            case 16:
                return context.getString(R.string.lock_status_more);
            default:
                return context.getString(R.string.lock_status_other, code);
        }
    }
}
