/*
 * Registers two groups, Entrepreneurship and test, in the shared routes map; each value is a
 * class, so this call loads no group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$entrepreneurship implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Entrepreneurship", ARouter$$Group$$Entrepreneurship.class);
    routes.put("test", ARouter$$Group$$test.class);
  }
}
