package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

internal object BackClickListener : View.OnClickListener {
    /**
     * Finishes whichever activity ActivityNavigator treats as current, not necessarily the clicked
     * view's.
     */
    override fun onClick(v: View?) {
        ActivityNavigator.finishCurrentActivity()
    }

}
