/*
 * Shows a paged, pull-to-refresh list of pending leave items and opens the detail screen for a
 * tapped item. A pull to refresh resets the page to 1 and asks the presenter for data. A load-more
 * request reuses the same parameter map with the current page. The presenter answers through
 * pendingListInfoBack, which replaces or appends rows and advances the page unless the last page
 * arrived. The host activity must be LeaveRegisterPendingMainActivity, whose empty view the list
 * borrows.
 */
package com.valvolia.leave_register.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingInfo
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.leave_register.R
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingCopyContract.ILeaveRegisterPendingCopyView as LeaveRegisterPendingView2
import com.valvolia.leave_register.activity.LeaveRegisterPendingDetailActivity
import com.valvolia.leave_register.activity.LeaveRegisterPendingMainActivity
import com.valvolia.leave_register.adapter.LeaveRegisterPendingListAdapter
import com.valvolia.leave_register.mvp.presenter.LeaveRegisterPendingCopyPresenter
import kotlinx.android.synthetic.main.fragment_leave_register_pending_copy.*

class LeaveRegisterPendingCopyFragment :
    BaseMvpFragment<LeaveRegisterPendingView2, LeaveRegisterPendingCopyPresenter>(),
    LeaveRegisterPendingView2 {
    override fun getLayoutId(): Int {
        return R.layout.fragment_leave_register_pending_copy
    }

    companion object {
        fun newInstance(): LeaveRegisterPendingCopyFragment =
            LeaveRegisterPendingCopyFragment().apply {
                arguments = Bundle()
            }
    }

    private val adapter by lazy { LeaveRegisterPendingListAdapter(1) }
    // The cast fails if another activity hosts this fragment; it runs lazily, on the first
    // refresh.
    private val parent by lazy { activity as LeaveRegisterPendingMainActivity }
    // Shared request parameters: pageSize is set once, and pageIndex is rewritten before each
    // request.
    private val map = HashMap<String, Any>()
    // The next page to request; it starts at 1 and only advances after a page that is not the last
    // one arrives.
    private var page = 1

    override fun initView() {
        request_list.layoutManager = LinearLayoutManager(activity)
        request_list.adapter = adapter
        refresh.setEnableRefresh(true)
        adapter.bindToRecyclerView(request_list)
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        map["pageSize"] = 20
        adapter.setOnLoadMoreListener({
            // The page is sent unchanged because pendingListInfoBack already advanced it after the
            // previous reply.
            map["pageIndex"] = page
            mPresenter.getPendingListInfo(map)
        }, request_list)
        refresh.autoRefresh()
        refresh.setOnRefreshListener {
            page = 1
            map["pageIndex"] = page
            // A view can have only one parent, so the shared empty view is detached from its
            // current parent before the adapter takes it.
            if (parent.empty.parent != null) {
                (parent.empty.parent as ViewGroup).removeView(parent.empty)
            }
            adapter.emptyView = parent.empty
            mPresenter.getPendingListInfo(map)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as LeaveRegisterPendingInfo?
            item?.let {
                // The item goes to the detail screen as a Serializable under this key, which the
                // detail activity must read back.
                val bundle = Bundle()
                bundle.putSerializable("leave_register_pending_data", it)
                ActivityUtils.startActivity(
                    bundle,
                    LeaveRegisterPendingDetailActivity::class.java
                )
            }
        }
    }

    override fun pendingListInfoBack(back: LeaveRegisterPendingBack?) {
        refresh.finishRefresh()
        // A null reply stops the refresh spinner but leaves the rows and load-more state
        // unchanged.
        back?.let {
            // For example, the first reply (page 1) replaces the rows, and page becomes 2 if it is
            // not the last. The next load-more then sends pageIndex 2, and that reply is appended.
            if (page == 1)
                adapter.setNewData(it.list)
            else
                adapter.addData(it.list)
            if (it.isLastPage) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
                page++
            }
        }
    }

    fun refresh() {
        // This only reloads when the language flag is set, and it clears the flag first, so later
        // calls do nothing until the flag is set again.
        if (LanguageConfig.getInstance().isEnabled) {
            LanguageConfig.getInstance().isEnabled = false
            refresh.autoRefresh()
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        // A shown message also ends a pending refresh or load-more, so neither spinner hangs.
        refresh.finishRefresh()
        if (adapter.isLoading) adapter.loadMoreFail()
    }

    override fun getPresenter(): LeaveRegisterPendingCopyPresenter = LeaveRegisterPendingCopyPresenter()

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
