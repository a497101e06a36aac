/*
 * Maps the group key VacateRequest to its route group class; no routes are loaded until the router
 * uses that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$vacate_request implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("VacateRequest", ARouter$$Group$$VacateRequest.class);
  }
}
