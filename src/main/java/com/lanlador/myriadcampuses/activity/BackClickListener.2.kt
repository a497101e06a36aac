package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

/**
 * Holds no state, so one instance can serve every back button.
 */
internal object BackClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        ActivityNavigator.finishCurrent()
    }

}
