/*
 * Adds one provider entry, for ADServiceImpl, to the providers map that the router fills from
 * every provider group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lanlador.myriadcampuses.ad.ADServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the class name, so a repeated key replaces this entry; the group ad_service is
    // also the path's first segment.
    providers.put("com.lanlador.myriadcampuses.ad.ADServiceImpl", RouteMeta.build(RouteType.PROVIDER, ADServiceImpl.class, "/ad_service/service_provider", "ad_service", null, -1, Integer.MIN_VALUE));
  }
}
