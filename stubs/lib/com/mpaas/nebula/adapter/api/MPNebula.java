// Stand-in for the mPaaS (Alipay mobile platform) Nebula adapter. There is no mini-program container here: startApp()
// records the request (app id and its start parameters) and returns without opening anything;
// registerH5Plugin() records which plugin class answers which bridge events. Both records can be read back.
package com.mpaas.nebula.adapter.api;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MPNebula {

    private static final String TAG = "MPNebula";

    /** One startApp() request. */
    public static final class AppStart {
        public final String appId;
        public final Bundle params;

        AppStart(String appId, Bundle params) {
            this.appId = appId;
            this.params = params;
        }
    }

    /** One registerH5Plugin() call. */
    public static final class PluginRegistration {
        public final String className;
        public final String bundleName;
        public final String scope;
        public final List<String> events;

        PluginRegistration(String className, String bundleName, String scope, List<String> events) {
            this.className = className;
            this.bundleName = bundleName;
            this.scope = scope;
            this.events = events;
        }
    }

    private static final List<AppStart> STARTS = Collections.synchronizedList(new ArrayList<AppStart>());
    private static final List<PluginRegistration> PLUGINS = Collections.synchronizedList(new ArrayList<PluginRegistration>());

    public static void startApp(String appId, Bundle params) {
        STARTS.add(new AppStart(appId, params != null ? new Bundle(params) : new Bundle()));
        Log.i(TAG, "no mini-program container: app " + appId + " not opened");
    }

    public static void registerH5Plugin(String className, String bundleName, String scope, String[] events) {
        List<String> list = events == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(events)));
        PLUGINS.add(new PluginRegistration(className, bundleName, scope, list));
    }

    public static List<AppStart> getStartedApps() {
        synchronized (STARTS) {
            return new ArrayList<>(STARTS);
        }
    }

    public static List<PluginRegistration> getRegisteredPlugins() {
        synchronized (PLUGINS) {
            return new ArrayList<>(PLUGINS);
        }
    }
}
