// Stand-in for the JPush Android client (push service): no push channel here. init() gives the app a
// registration id (generated once, kept in SharedPreferences "sdk_stand_ins", key "jpush.registration_id")
// and announces it with the ACTION_REGISTRATION_ID broadcast to the app's own package, as the client does
// after registering. No message or notification ever arrives. The action/extra values are this stand-in's own.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "standin.push.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "standin.push.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "standin.push.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "standin.push.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "standin.push.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "standin.push.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "standin.push.extra.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "standin.push.extra.MESSAGE";
    public static final String EXTRA_EXTRA = "standin.push.extra.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "standin.push.extra.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "standin.push.extra.CONNECTION_CHANGE";

    static final String PREFS = "sdk_stand_ins";
    static final String KEY_REGISTRATION_ID = "jpush.registration_id";
    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String id = getRegistrationID(app);
        initialized = true;
        if (debugMode) {
            Log.d(TAG, "registered, id " + id);
        }
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.setPackage(app.getPackageName());
        intent.putExtra(EXTRA_REGISTRATION_ID, id);
        app.sendBroadcast(intent);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The id is made on first call and then kept, so it stays the same across starts. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_REGISTRATION_ID, null);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
