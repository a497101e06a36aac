package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

/**
 * 点击后执行 ActivityNavigator.back()
 */
object BackClickListener : View.OnClickListener {
    /**
     * Stateless singleton, so one instance can serve every back button.
     */
    override fun onClick(view: View) {
        ActivityNavigator.back()
    }
}
