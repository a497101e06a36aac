/*
 * Shows one tab's paged list of submitted repair records inside MySubmitRepairActivity, which
 * keeps the per-tab page counters in pageList and performs the fetches. The adapter's load-more
 * footer calls the parent's loadMoreData, and the parent delivers results to repairInfoBack or
 * reports failure through loadFail. Tapping a row opens MySubmitRecordDesActivity with the record
 * passed under itemBean. Glide image requests are paused while the list scrolls and resumed once
 * it is idle.
 */
package com.lanlador.repair.fragment

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlador.repair.R
import com.lanlador.repair.activity.MySubmitRecordDesActivity
import com.lanlador.repair.activity.MySubmitRepairActivity
import com.lanlador.repair.adapter.RepairRecordListAdapter
import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import kotlinx.android.synthetic.main.fragment_repair_record.*

class RepairRecordFragment : BaseFragment() {

    private val adapter by lazy { RepairRecordListAdapter() }

    // This is cast on first access, so hosting the fragment in any other activity throws
    // ClassCastException when paging starts.
    private val parent by lazy {
        activity as MySubmitRepairActivity
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_repair_record
    }

    override fun initView() {
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter

        // Pause image loading while scrolling, resume when idle
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    Glide.with(activity!!).resumeRequests()
                } else {
                    Glide.with(activity!!).pauseRequests()
                }
            }

        })

        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener({
            parent.loadMoreData()
        }, recycler)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.run {
                val bundle = Bundle()
                bundle.putSerializable("itemBean", this)
                ActivityUtils.startActivity(bundle, MySubmitRecordDesActivity::class.java)
            }
        }
    }

    fun repairInfoBack(index: Int, back: RepairRecordInfoBack?) {
        if (back != null) {
            // A counter of 1 means the first page: the data replaces the list and the empty view
            // shows only if that page has no rows. Later pages are appended below the existing
            // rows.
            if (parent.pageList[index] == 1) {
                empty.visibility = if (back.list.isEmpty()) View.VISIBLE else View.GONE
                adapter.setNewData(back.list)
            } else
                adapter.addData(back.list)

            if (back.isLastPage)
                adapter.loadMoreEnd()

            // Advancing the counter here is what makes the next loadMoreData request the following
            // page. For example, after page 2 with hasNextPage set, pageList[index] becomes 3.
            if (back.hasNextPage) {
                adapter.loadMoreComplete()
                parent.pageList[index]++
            }
        }
    }

    // The footer switches to its failed state and the counter stays put, so the next load-more
    // attempt retries the same page.
    fun loadFail() {
        adapter.loadMoreFail()
    }
}
