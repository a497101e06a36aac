// Stand-in for the mPaaS (Alipay mobile platform) Nebula container utilities: a registry of providers by name.
package com.alipay.mobile.nebula.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class H5Utils {

    private static final Map<String, Object> PROVIDERS = new ConcurrentHashMap<>();

    public static void setProvider(String name, Object provider) {
        if (name == null) {
            return;
        }
        if (provider == null) {
            PROVIDERS.remove(name);
        } else {
            PROVIDERS.put(name, provider);
        }
    }

    public static Object getProvider(String name) {
        return name == null ? null : PROVIDERS.get(name);
    }
}
