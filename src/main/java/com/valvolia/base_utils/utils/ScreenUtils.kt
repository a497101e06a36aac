/*
 * Converts dp and sp to pixels with the system resources' metrics, and reads the screen size from
 * the application's metrics.
 */
package com.valvolia.base_utils.utils

import android.content.res.Resources

/**
 * 屏幕尺寸与单位换算
 */
object ScreenUtils {

    /**
     * Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 gives 28.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    fun getScreenWidth(): Int = ActivityStack.getApplication().resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = ActivityStack.getApplication().resources.displayMetrics.heightPixels
}
