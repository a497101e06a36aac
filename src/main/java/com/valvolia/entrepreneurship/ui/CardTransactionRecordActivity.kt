/*
 * Shows a paged list of card transaction records. Pull-to-refresh and scrolling to the end both
 * send the shared request map, with the current page index, to the view model, and the observer on
 * its data replaces or extends the list. The page counter is shared by the two listeners and the
 * observer: refresh sets it to 1, and the observer advances it only after a page arrives and more
 * records remain. initView fills the map before any request reads it.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.adapter.CardTransactionRecordListAdapter
import com.valvolia.entrepreneurship.databinding.ActivityCardTransactionRecordBinding
import com.valvolia.entrepreneurship.model.CardTransactionRecordViewModel

class CardTransactionRecordActivity : BaseVmDbActivity<CardTransactionRecordViewModel, ActivityCardTransactionRecordBinding>() {

    private val model: CardTransactionRecordViewModel by viewModels()

    private val map = hashMapOf<String, Any>()

    private var page = 1

    private val adapter: CardTransactionRecordListAdapter by lazy {
        CardTransactionRecordListAdapter()
    }

    override fun createObserver() {
        // A null result only ends a pending load-more as failed; a non-null result fills the list
        // and decides whether more pages can be loaded.
        model.data.observe(this, Observer {
            mDatabind.refresh.finishRefresh()
            it ?: run {
                if (adapter.isLoading) {
                    adapter.loadMoreFail()
                }
            }
            it?.run {
                // Page 1 means a refresh or the first load, so the rows replace the old list
                // instead of being appended.
                if (page == 1) {
                    adapter.setNewData(cardList)
                } else {
                    cardList?.run {
                        adapter.addData(this)
                    }
                }
                // more records remain beyond the pages loaded so far
                if (page * map["pageSize"].toString().toInt() < count) {
                    // With pageSize 15 and count 40, after page 2 the product is 30 < 40, so the
                    // next request asks for page 3; after page 3 it is 45, and loading ends.
                    adapter.loadMoreComplete()
                    page++
                } else {
                    adapter.loadMoreEnd()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.apply {
            bindToolBar(this@CardTransactionRecordActivity, ivReturn, txtTitleCenter,
                    "消费记录",
                    statusBarView)
        }
        // The observer reads pageSize back from this map through toString().toInt(), so that value
        // must stay a whole number.
        map["officeId"] = officeId
        map["pageIndex"] = page
        map["pageSize"] = 15

        mDatabind.recordList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            adapter.bindToRecyclerView(it)
            adapter.setEmptyView(setEmptyView("暂无消费记录"))
            adapter.run {
                setEnableLoadMore(true)
                setLoadMoreView(CustomLoadMoreView())
                setOnLoadMoreListener({
                    // page was already advanced by the observer when the previous page arrived, so
                    // this requests the next page.
                    map["pageIndex"] = page
                    model.getRecordList(map)
                }, it)
            }
        }

        mDatabind.refresh.run {
            autoRefresh()
            setOnRefreshListener {
                // Going back to 1 makes the observer replace the list rather than append to it.
                page = 1
                map["pageIndex"] = page
                model.getRecordList(map)
            }
        }

    }

    override fun layoutId() = R.layout.activity_card_transaction_record
}
