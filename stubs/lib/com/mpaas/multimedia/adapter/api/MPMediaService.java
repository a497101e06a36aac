// Stand-in for the mPaaS multimedia adapter (com.mpaas.multimedia.adapter.api): written from the calls of
// MPFileService/MPImageService, over the mPaaS multimedia service stand-in (NoAlipayFrameworkUtils).
package com.mpaas.multimedia.adapter.api;

import android.annotation.SuppressLint;
import android.content.Context;

/** Base of the media services: keeps the application context they were started with. */
public class MPMediaService {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    protected static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    protected static Context getContext() {
        return appContext;
    }
}
