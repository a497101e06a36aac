package com.valvolia.base_utils.base

import android.view.View
import com.valvolia.base_utils.utils.ActivityUtils

internal object BackClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityUtils.finishTopActivity()
    }

}
