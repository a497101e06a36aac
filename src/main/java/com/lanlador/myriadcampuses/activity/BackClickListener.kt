/*
 * Single shared click listener that finishes the current activity through ActivityNavigator, so
 * any back button can use it without creating a new instance.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

/**
 * 结束当前页面
 */
internal object BackClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
                ActivityNavigator.finishCurrentActivity()
        }

        /**
         * Returns the object itself, giving callers a property that points at the one shared
         * instance.
         */
        val instance: BackClickListener
                get() = this
}
