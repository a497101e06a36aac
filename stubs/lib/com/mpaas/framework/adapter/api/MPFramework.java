// Stand-in for the mPaaS (Alipay mobile platform) framework adapter: looks up services by class name. The only service is
// the H5 service, and since no mini-program container runs here it never has an open page.
package com.mpaas.framework.adapter.api;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.service.H5Service;

public class MPFramework {

    private static final H5Service H5_SERVICE = new H5Service() {
        @Override
        public H5Page getTopH5Page() {
            return null;
        }
    };

    public static Object getExternalService(String name) {
        if (H5Service.class.getName().equals(name)) {
            return H5_SERVICE;
        }
        return null;
    }
}
