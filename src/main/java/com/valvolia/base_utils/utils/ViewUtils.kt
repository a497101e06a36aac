/*
 * Finds a view by id in an activity, as an object member and as a top-level function.
 */
package com.valvolia.base_utils.utils

import android.app.Activity
import android.view.View

/**
 * 查找页面中的控件
 */
object ViewUtils {

    @JvmStatic
    fun findView(activity: Activity, id: Int): View = activity.findViewById(id)
}

fun findView(activity: Activity, id: Int): View = ViewUtils.findView(activity, id)
