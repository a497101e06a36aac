/*
 * Adds one group, leave_register, keyed by the same name as this module and pointing to the class
 * that loads its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$leave_register implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("leave_register", ARouter$$Group$$leave_register.class);
  }
}
