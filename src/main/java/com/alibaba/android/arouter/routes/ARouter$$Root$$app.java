/*
 * Puts this module's three route group names into the shared routes map, each mapped to the
 * IRouteGroup class that holds its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This is the same group name used by the ADServiceImpl provider route.
    routes.put("ad_service", ARouter$$Group$$ad_service.class);
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("main", ARouter$$Group$$main.class);
  }
}
