// Stand-in for the mPaaS (Alipay mobile platform) MAS logging adapter: keeps the user id the logs would be tagged with.
package com.mpaas.mas.adapter.api;

public class MPLogger {

    private static volatile String userId;

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }
}
