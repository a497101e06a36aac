/*
 * Shared item-click handler that opens the history state screen whichever item is tapped, ignoring
 * the adapter, view and position it is given.
 */
package com.lanlador.myriadcampuses.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.activity.HistoryStateActivity
import com.lanlador.myriadcampuses.util.ActivityNavigator

object HistoryStateClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        ActivityNavigator.startActivity(HistoryStateActivity::class.java)
    }

}
