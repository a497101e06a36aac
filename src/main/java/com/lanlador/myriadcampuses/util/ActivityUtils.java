package com.lanlador.myriadcampuses.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Activity list kept apart from util.Utils' own (Utils removes destroyed activities from both).
 */
public final class ActivityUtils {

    static List<Activity> sActivityList = new LinkedList<>();

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> clazz) {
        ActivityNavigator.startActivity(clazz);
    }

    public static void finishAllActivities() {
        ActivityNavigator.finishAll();
    }
}
