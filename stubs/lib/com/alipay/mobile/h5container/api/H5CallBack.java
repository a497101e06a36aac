// Stand-in for the mPaaS (Alipay mobile platform) H5 container: the answer to an event sent to a page.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5CallBack {
    void onCallBack(JSONObject result);
}
