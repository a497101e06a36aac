/*
 * Supplies the security group's provider route entries to a caller-owned map, though its loading
 * method adds none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$security implements IProviderGroup {
    /**
     * Any entries already in the passed map are left unchanged.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // No providers are registered for this group.
    }
}
