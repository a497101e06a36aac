package com.lanlador.myriadcampuses.util

import android.app.Activity
import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar look of the home tabs and the top padding their tool bars need under a
 * transparent status bar.
 */
object StatusBarUtil {

    /**
     * darkFont: dark status bar text; transparent: the content draws under the bar, otherwise the
     * bar gets the given colour.
     */
    @JvmStatic
    fun setStatusBar(activity: Activity, darkFont: Boolean, transparent: Boolean, color: Int) {
        val bar = ImmersionBar.with(activity).statusBarDarkFont(darkFont)
        if (transparent) bar.transparentStatusBar() else bar.statusBarColorInt(color).fitsSystemWindows(true)
        bar.init()
    }

    private fun addTopPadding(context: Context?, view: View?) {
        if (context == null || view == null) return
        val height = if (context is Activity) ImmersionBar.getStatusBarHeight(context) else {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }
        view.setPadding(view.paddingLeft, height, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun setStatusBarPadding(context: Context?, view: View?) = addTopPadding(context, view)

    @JvmStatic
    fun setToolbarPadding(context: Context?, view: View?) = addTopPadding(context, view)

    @JvmStatic
    fun setTopPadding(context: Context?, view: View?) = addTopPadding(context, view)
}
