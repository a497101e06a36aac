/*
 * Registers three route groups for this module, other_tuition, student_report and tuition_main,
 * each key mapped to the IRouteGroup class that loads that group's routes when they are requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$tuition implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("other_tuition", ARouter$$Group$$other_tuition.class);
    routes.put("student_report", ARouter$$Group$$student_report.class);
    routes.put("tuition_main", ARouter$$Group$$tuition_main.class);
  }
}
