// Stand-in for the mPaaS (Alipay mobile platform) Quinoxless framework. There is no mPaaS runtime here: setup() keeps the
// application, marks the framework ready and calls the post-init callback at once, so the work the app
// hangs on it (provider and plugin registration) runs.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

public class QuinoxlessFramework {

    private static Application application;
    private static boolean ready;

    public static void setup(Application app, IInitCallback callback) {
        application = app;
        ready = true;
        if (callback != null) {
            callback.onPostInit();
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isReady() {
        return ready;
    }
}
