/*
 * Takes the start and end of a date range picked in the dialog and only logs them, joined by
 * dashes.
 */
package com.lanlador.repair.mvvm.ui

import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.RangeListener

class CustomRangeReselectedCallback : RangeListener {
    override fun onRange(start: Long, end: Long) {
        LogUtils.log("$start-----$end")
    }
}
