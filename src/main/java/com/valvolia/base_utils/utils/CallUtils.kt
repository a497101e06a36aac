package com.valvolia.base_utils.utils

import android.content.Intent
import android.net.Uri

/**
 * 拨打电话
 */
object CallUtils {

    /** Starts the call at once; the caller holds CALL_PHONE. */
    @JvmStatic
    fun getCallIntent(phone: String?): Intent =
        Intent(Intent.ACTION_CALL, Uri.parse("tel:${phone ?: ""}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
