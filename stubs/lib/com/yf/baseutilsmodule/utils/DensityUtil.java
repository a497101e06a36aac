// Stand-in for com.yf.baseutilsmodule DensityUtil (private helper, not served): screen adaptation to a
// design width. setDensity makes the screen exactly designWidthDp dp wide by rewriting density,
// scaledDensity and densityDpi of the application's and the activity's display metrics (the font scale
// is kept, and followed when the system font size changes).
package com.yf.baseutilsmodule.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class DensityUtil {

    private static float sNonCompatDensity;
    private static float sNonCompatScaledDensity;

    private DensityUtil() {
    }

    public static void setDensity(Activity activity, final Application application, float designWidthDp) {
        final DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        if (sNonCompatDensity == 0) {
            sNonCompatDensity = appMetrics.density;
            sNonCompatScaledDensity = appMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        int widthPixels = Math.min(appMetrics.widthPixels, appMetrics.heightPixels);
        float targetDensity = widthPixels / designWidthDp;
        float targetScaledDensity = targetDensity * (sNonCompatScaledDensity / sNonCompatDensity);
        int targetDensityDpi = (int) (160 * targetDensity);

        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }
}
