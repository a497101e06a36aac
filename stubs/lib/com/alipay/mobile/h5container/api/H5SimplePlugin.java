// Stand-in for the mPaaS (Alipay mobile platform) H5 container: base class of a bridge plugin. onPrepare() lets the plugin
// name its actions; handleEvent() answers one call and says whether it was handled.
package com.alipay.mobile.h5container.api;

public class H5SimplePlugin {

    public void onPrepare(H5EventFilter filter) {
    }

    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        return false;
    }
}
