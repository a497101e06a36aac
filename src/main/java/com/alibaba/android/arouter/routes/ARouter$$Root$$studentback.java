/*
 * Registers two groups, EpidemicService and StudentBack, from this module; both keys go into the
 * same shared map, where put overwrites any duplicate key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$studentback implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("EpidemicService", ARouter$$Group$$EpidemicService.class);
    routes.put("StudentBack", ARouter$$Group$$StudentBack.class);
  }
}
