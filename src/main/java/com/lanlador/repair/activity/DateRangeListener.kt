package com.lanlador.repair.activity

import android.os.Bundle
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.RangeListener

// Opens the custom statistics screen for the chosen date range
class DateRangeListener: RangeListener {
    override fun onRange(start: Long, end: Long) {

        val bundle = Bundle()
        // Passed as a two-element array under "range": index 0 holds start and index 1 holds end.
        bundle.putLongArray("range", longArrayOf(start, end))

        ActivityUtils.startActivity(bundle, CustomStatsActivity::class.java)

    }

}
