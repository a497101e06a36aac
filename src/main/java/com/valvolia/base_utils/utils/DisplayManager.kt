package com.valvolia.base_utils.utils

/**
 * 屏幕尺寸与单位换算 under the name the pages and spans use; the work is ScreenUtils'.
 */
object DisplayManager {

    @JvmStatic
    fun dip2px(dp: Float): Int = ScreenUtils.dp2px(dp)

    @JvmStatic
    fun sp2px(sp: Float): Int = ScreenUtils.sp2px(sp)

    @JvmStatic
    fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()
}
