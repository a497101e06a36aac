/*
 * Shared load-more handler for the refresh layout; its callback contains no statements, so a
 * load-more request runs no code.
 */
package com.lanlador.myriadcampuses.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 上啦加载更多
 */
internal object LoadMoreListener : OnLoadMoreListener {
        override fun onLoadMore(it: RefreshLayout) {

        }
}
