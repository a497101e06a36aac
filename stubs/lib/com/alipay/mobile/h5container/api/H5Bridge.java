// Stand-in for the mPaaS (Alipay mobile platform) H5 container: the bridge that sends native events to a page's scripts.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

public interface H5Bridge {
    void sendDataWarpToWeb(String eventName, JSONObject data, H5CallBack callBack);
}
