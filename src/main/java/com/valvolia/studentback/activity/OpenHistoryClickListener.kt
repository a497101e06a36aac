/*
 * Opens the health check-in history screen; a single shared instance serves as the title's
 * right-button listener.
 */
package com.valvolia.studentback.activity

import android.view.View
import com.valvolia.base_utils.utils.ActivityUtils

internal object OpenHistoryClickListener : View.OnClickListener{

    override fun onClick(v: View?) {
        ActivityUtils.startActivity(HistoryHealthClockActivity::class.java)
    }

}
