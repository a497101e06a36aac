/*
 * Stateless shared click handler that finishes the current activity via
 * ActivityUtils.finishCurrent.
 */
package com.valvolia.base_utils.base

import android.view.View
import com.valvolia.base_utils.utils.ActivityUtils

internal object BackClickListener : View.OnClickListener{

    override fun onClick(v: View) {
        ActivityUtils.finishCurrent()
    }

}
