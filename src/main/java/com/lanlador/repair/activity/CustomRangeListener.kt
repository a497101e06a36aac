/*
 * Takes a chosen start and end time and opens the custom statistics screen, passing both as a
 * two-element long array under the key "range".
 */
package com.lanlador.repair.activity

import android.os.Bundle
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.RangeListener

class CustomRangeListener: RangeListener {
    override fun onRange(startTime: Long, endTime: Long) {
        val params = Bundle()
        params.putLongArray("range", longArrayOf(startTime, endTime))
        ActivityUtils.startActivity(params, CustomStatisticsActivity::class.java)
    }
}
