/*
 * Sets the status bar through ImmersionBar, and each call ends with init() to apply it.
 * setTranslucent makes the bar transparent only when passed true and does nothing on false.
 * setLightMode picks dark text for true and light text for false. Each remaining function is
 * another name that forwards to one of these two with the same arguments.
 */
package com.valvolia.base_utils.utils

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * 状态栏: transparent status bar, and dark (true) or light (false) status-bar text (ImmersionBar).
 */
object StatusBarUtils {

    /** 透明状态栏, 内容延伸到状态栏下 */
    @JvmStatic
    fun setTranslucent(activity: Activity, translucent: Boolean) {
        if (translucent) ImmersionBar.with(activity).transparentStatusBar().init()
    }

    @JvmStatic
    fun setTranslucentStatus(activity: Activity, translucent: Boolean) = setTranslucent(activity, translucent)

    /** 状态栏文字颜色: dark = 深色字 (浅色背景) */
    @JvmStatic
    fun setLightMode(activity: Activity, dark: Boolean) {
        ImmersionBar.with(activity).statusBarDarkFont(dark).init()
    }

    @JvmStatic
    fun setStatusBarMode(activity: Activity, dark: Boolean) = setLightMode(activity, dark)

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, dark: Boolean) = setLightMode(activity, dark)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, dark: Boolean) = setLightMode(activity, dark)

    @JvmStatic
    fun setStatusBarLight(activity: Activity, dark: Boolean) = setLightMode(activity, dark)

    @JvmStatic
    fun setStatusBarTextDark(activity: Activity, dark: Boolean) = setLightMode(activity, dark)

    @JvmStatic
    fun setStatusBarDarkFont(activity: Activity, dark: Boolean) = setLightMode(activity, dark)
}
