/*
 * Supplies the list adapter's load-more footer: the layout view_load_more and the ids of its
 * loading, failed and end-of-list views, which the adapter shows by state.
 */
package com.valvolia.base_utils.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.valvolia.base_utils.R

/**
 * 列表加载更多的底部视图 (view_load_more: loading / failed / no more)
 */
class CustomLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
