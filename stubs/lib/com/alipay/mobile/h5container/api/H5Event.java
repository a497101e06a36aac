// Stand-in for the mPaaS (Alipay mobile platform) H5 container: one bridge call from a page, an action with its JSON
// parameters.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public class H5Event {

    private final String action;
    private final JSONObject param;

    public H5Event(String action, JSONObject param) {
        this.action = action;
        this.param = param != null ? param : new JSONObject();
    }

    public String getAction() {
        return action;
    }

    public JSONObject getParam() {
        return param;
    }
}
