package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

/**
 * Being stateless, one shared listener holds no view or activity.
 */
internal object BackClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        ActivityNavigator.goBack()
    }
}
