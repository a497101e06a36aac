// Stand-in for the mPaaS (Alipay mobile platform) Quinoxless framework: the callback that setup() calls once the framework is up.
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
