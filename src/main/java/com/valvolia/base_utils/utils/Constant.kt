package com.valvolia.base_utils.utils

import com.valvolia.base_utils.R

/**
 * 服务地址: the stored "base_url_key" (set at sign-in), else the default from the res setting
 * default_base_url.
 */
object Constant {

    @JvmStatic
    fun getDefaultBaseUrl(): String = getStringRes(R.string.default_base_url)

    @JvmStatic
    fun getBaseUrl(): String {
        val app = ActivityStack.getApplication()
        val stored = app.getSharedPreferences(app.packageName + "_preferences", android.content.Context.MODE_PRIVATE)
            .getString("base_url_key", "")
        return if (stored.isNullOrEmpty()) getDefaultBaseUrl() else stored
    }
}
