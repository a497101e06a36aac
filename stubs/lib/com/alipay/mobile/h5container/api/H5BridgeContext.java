// Stand-in for the mPaaS (Alipay mobile platform) H5 container: the context a plugin answers a bridge call through. It
// holds the activity the call came from and collects every result sent back.
package com.alipay.mobile.h5container.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class H5BridgeContext {

    private final Activity activity;
    private final List<JSONObject> results = new ArrayList<>();

    public H5BridgeContext(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean sendBridgeResult(JSONObject result) {
        synchronized (results) {
            results.add(result);
        }
        return true;
    }

    public List<JSONObject> getSentResults() {
        synchronized (results) {
            return new ArrayList<>(results);
        }
    }
}
