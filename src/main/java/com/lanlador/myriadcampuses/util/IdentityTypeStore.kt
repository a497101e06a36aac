package com.lanlador.myriadcampuses.util

import com.blankj.utilcode.util.CacheDiskUtils

/**
 * Keeps the user's identity types (JSON list) under "user_type" in the disk cache, where the
 * mine screen reads them; log writes the network error lines of ApiErrorHandler.
 */
object IdentityTypeStore {

    private const val KEY = "user_type"

    @JvmStatic
    fun saveIdentityTypes(json: String) {
        CacheDiskUtils.getInstance().put(KEY, json)
    }

    @JvmStatic
    fun getIdentityTypes(): String? = CacheDiskUtils.getInstance().getString(KEY)

    @JvmStatic
    fun log(msg: String) {
        LogUtil.e(msg)
    }
}
