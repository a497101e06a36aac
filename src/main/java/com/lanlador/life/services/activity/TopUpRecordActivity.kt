/*
 * Shows a paged list of payment records. initView connects the RecyclerView to the adapter, then
 * asks the presenter for page 1. Each load-more scroll asks for the next page using the same
 * shared query map. The presenter's answer comes back through recordInfoBack, which replaces or
 * appends rows and moves page forward, so page always names the next page to fetch. Tapping a row
 * opens PayDesActivity with that row's orderId under the key recordId.
 */
package com.lanlador.life.services.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.life.services.R
import com.lanlador.life.services.mvp.view.TopUpRecordView
import com.lanlador.life.services.adapter.TopUpRecordAdapter
import com.lanlador.life.services.mvp.presenter.TopUpRecordPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import com.valvolia.base_utils.utils.ActivityUtils
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_top_up_record.*

/**
 * describe：充值记录
 */
class TopUpRecordActivity : BaseMvpActivity<TopUpRecordView, TopUpRecordPresenter>(), TopUpRecordView {
    // Reused for every request; initMap overwrites its keys before each call.
    private val map by lazy { HashMap<String, Any>() }
    // The next page to request; only recordInfoBack advances it.
    private var page = 1
    private val adapter by lazy { TopUpRecordAdapter() }

    override fun getPresenter(): TopUpRecordPresenter {
        return TopUpRecordPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_top_up_record
    }

    override fun initView() {
        initTitleToolBar("缴费记录")
        record_list.layoutManager = LinearLayoutManager(this)
        record_list.adapter = adapter
        adapter.bindToRecyclerView(record_list)
        adapter.setEmptyView(setEmptyView("暂无缴费记录信息"))
        initMap(page)
        // The first request passes true; later load-more requests pass false.
        mPresenter.loadRecordInfo(map, true)

        adapter.setOnLoadMoreListener({
            initMap(page)
            mPresenter.loadRecordInfo(map, false)
        }, record_list)
        adapter.setOnItemClickListener { _, _, i ->
            adapter.getItem(i)?.let {
                ActivityUtils.startActivityWithBundle(Bundle().apply { putString("recordId", it.orderId) }, PayDesActivity::class.java)
            }
        }
    }

    private fun initMap(pageIndex: Int) {
        map["pageIndex"] = pageIndex
        map["pageSize"] = 10
    }


    override fun recordInfoBack(bean: RecordListBean?) {
        bean?.apply {
            // While page is still 1, the rows are replaced; after that, each response is appended.
            if (page == 1) {
                adapter.setNewData(list)
            } else {
                adapter.addData(list!!)
            }
            if (isLastPage) {
                adapter.loadMoreEnd()
            }
            // For example, if page 1 comes back with hasNextPage, page becomes 2, so the next
            // scroll sends pageIndex 2.
            if (hasNextPage) {
                adapter.loadMoreComplete()
                page += 1
            }
        }
    }

}
