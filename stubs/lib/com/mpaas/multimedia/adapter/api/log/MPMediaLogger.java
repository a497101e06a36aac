// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api.log;

import android.util.Log;

public class MPMediaLogger {

    private MPMediaLogger() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
