package com.lanlador.myriadcampuses.activity

import com.scwang.smart.refresh.layout.a.f_2
import com.scwang.smart.refresh.layout.b.e_2

/**
 * 上啦加载更多
 */
internal object LoadMoreListener : e_2 {
        /**
         * This does nothing when called. Load-more is disabled on the screen that registers it.
         */
        override fun f(it: f_2) {

        }
}
