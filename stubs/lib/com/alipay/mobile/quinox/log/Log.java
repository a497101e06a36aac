// Stand-in for the mPaaS (Alipay mobile platform) framework log: writes to android.util.Log.
package com.alipay.mobile.quinox.log;

public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
