// Stand-in for the mPaaS multimedia adapter API: base of the adapter services; keeps the application context.
package com.mpaas.multimedia.adapter.api;

import android.content.Context;

public abstract class MPMediaService {

    protected static Context sContext;

    protected static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return sContext;
    }
}
