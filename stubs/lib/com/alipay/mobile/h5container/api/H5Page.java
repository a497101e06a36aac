// Stand-in for the mPaaS (Alipay mobile platform) H5 container: an open page, with the bridge to its scripts.
package com.alipay.mobile.h5container.api;

public interface H5Page {
    H5Bridge getBridge();
}
