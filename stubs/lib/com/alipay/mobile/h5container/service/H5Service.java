// Stand-in for the mPaaS (Alipay mobile platform) H5 container service: gives the page on top of the container.
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.h5container.api.H5Page;

public interface H5Service {
    H5Page getTopH5Page();
}
