/*
 * Maps the group key facePlatform to its IRouteGroup class; only the class is stored, so that
 * group's routes load separately.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$faceplatformui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("facePlatform", ARouter$$Group$$facePlatform.class);
  }
}
