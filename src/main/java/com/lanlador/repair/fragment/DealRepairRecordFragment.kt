/*
 * Shows one tab's paged list of repair records inside MyDealRepairActivity, which holds the
 * per-tab page counters in pageList and fetches the data. Scrolling near the end asks the parent
 * for more through loadMoreData. The parent then hands the result to dealRepairRecordInfoBackData,
 * or calls loadFail if the request failed. Tapping a row opens its detail screen, and the
 * batch_assignment button opens the batch assignment screen.
 */
package com.lanlador.repair.fragment

import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlador.repair.R
import com.lanlador.repair.activity.MyDealRecordDesActivity
import com.lanlador.repair.activity.MyDealRepairActivity
import com.lanlador.repair.activity.RepairBatchAssignActivity
import com.lanlador.repair.adapter.RepairDealRecordListAdapter
import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import kotlinx.android.synthetic.main.fragment_deal_repair_record.*

class DealRepairRecordFragment : BaseFragment(), View.OnClickListener {

    private val adapter by lazy { RepairDealRecordListAdapter() }

    // The cast is resolved on first use, so this fragment must only ever be attached to a
    // MyDealRepairActivity or the first access throws ClassCastException.
    private val parent by lazy {
        activity as MyDealRepairActivity
    }

    private var isDealing = false

    // This only ever makes order_ll visible. A false value, or an empty adapter, leaves its
    // current visibility unchanged.
    fun setIsDealing(isDealing: Boolean) {
        this.isDealing = isDealing
        if (isDealing && adapter.data.size > 0) {
            order_ll.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deal_repair_record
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
        // The adapter fires this when the footer scrolls into view. The parent then fetches the
        // page stored in pageList for this tab and calls back into dealRepairRecordInfoBackData.
        adapter.setOnLoadMoreListener({
            parent.loadMoreData()
        }, recycler)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.run {
                val bundle = Bundle()
                bundle.putSerializable("itemBean", this)
                ActivityUtils.startActivity(bundle, MyDealRecordDesActivity::class.java)
            }
        }

        batch_assignment.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.batch_assignment -> {
                ActivityUtils.startActivity(RepairBatchAssignActivity::class.java)
            }
        }
    }

    fun dealRepairRecordInfoBackData(index: Int, back: DealRepairRecordInfoBack?) {
        if (back != null) {
            // A counter of 1 means a first load or refresh, so the list is replaced and the empty
            // view is toggled. For any later page the rows are appended and the empty view is left
            // as it was.
            if (parent.pageList[index] == 1) {
                empty.visibility = if (back.list.isEmpty()) View.VISIBLE else View.GONE
                adapter.setNewData(back.list)
            } else
                adapter.addData(back.list)

            if (back.isLastPage)
                adapter.loadMoreEnd()

            // The counter advances only when another page exists. For example, a first page with
            // more to come moves pageList[index] from 1 to 2, so the next loadMoreData asks for
            // page 2.
            if (back.hasNextPage) {
                adapter.loadMoreComplete()
                parent.pageList[index]++
            }
            // The "waiting" tab offers batch assignment once it holds orders.
            setIsDealing(index == 1)
        }
    }

    // The page counter is not touched here, so a retry from the footer requests the same page
    // again.
    fun loadFail() {
        adapter.loadMoreFail()
    }
}
