// Stand-in for the mPaaS multimedia adapter API: error log, to android.util.Log.
package com.mpaas.multimedia.adapter.api.log;

import android.util.Log;

public class MPMediaLogger {

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
