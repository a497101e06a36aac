/*
 * Builds a dial intent for a phone number; a null number becomes an empty one.
 */
package com.lanlador.myriadcampuses.util

import android.content.Intent
import com.blankj.utilcode.util.IntentUtils

object DialUtils {
    @JvmStatic
    fun getDialIntent(tel: String?): Intent = IntentUtils.getDialIntent(tel ?: "")
}
