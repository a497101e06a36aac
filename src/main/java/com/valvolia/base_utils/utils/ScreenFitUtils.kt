/*
 * Registers a lifecycle callback in init so that, as each activity is created, the density in its
 * display metrics is rewritten to make the screen width 360dp. The new values come from the
 * application's metrics, and text keeps the user's font-size ratio.
 */
package com.valvolia.base_utils.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Screen fit: every activity lays out on a 360dp-wide design, whatever the device width, by
 * scaling its display density (text keeps the user's font scale).
 */
object ScreenFitUtils {

    private const val DESIGN_WIDTH_DP = 360f

    @JvmStatic
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                fit(app, activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun fit(app: Application, activity: Activity) {
        val appMetrics = app.resources.displayMetrics
        // Example: a 1080-pixel-wide screen gives 1080 / 360 = 3.0, so 1dp becomes 3 pixels.
        val density = appMetrics.widthPixels / DESIGN_WIDTH_DP
        // With a font scale of 1.15 the ratio scaledDensity / density is 1.15, so 1sp becomes 3.0
        // × 1.15 = 3.45 pixels.
        val scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density)
        val metrics = activity.resources.displayMetrics
        metrics.density = density
        metrics.scaledDensity = scaledDensity
        // 160 dpi is the baseline for density 1.0, so density 3.0 gives 480.
        metrics.densityDpi = (160 * density).toInt()
    }
}
