/*
 * Opens pages by ARouter path. The forms with or without a map of extras go through
 * ARouterUtils.toActivity. The for-result form builds the ARouter request itself, with the page-in
 * and page-out animations. navigateWithParams and both navigation forms forward to navigate.
 */
package com.valvolia.base_utils.utils

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.valvolia.base_utils.R

/**
 * ARouter 跳转: the same job as ARouterUtils.toActivity (values put by their type, page
 * animations), plus the start-for-result form.
 */
object RouterUtils {

    @JvmStatic
    fun navigate(path: String) {
        ARouterUtils.toActivity(path)
    }

    @JvmStatic
    fun navigate(path: String, map: Map<String, *>?) {
        if (map == null) ARouterUtils.toActivity(path) else ARouterUtils.toActivity(path, map)
    }

    /** 打开页面并等待其结果 */
    @JvmStatic
    fun navigate(path: String, activity: Activity, requestCode: Int) {
        // Starting from the given activity with requestCode sends the opened page's result back to
        // that activity's onActivityResult.
        ARouter.getInstance().build(path)
            .withTransition(R.anim.page_in_anim, R.anim.page_out_anim)
            .navigation(activity, requestCode)
    }

    @JvmStatic
    fun navigateWithParams(path: String, map: Map<String, *>?) = navigate(path, map)

    @JvmStatic
    fun navigation(path: String) = navigate(path)

    @JvmStatic
    fun navigation(path: String, map: Map<String, *>?) = navigate(path, map)
}
