/*
 * Shows a paged list of pending leave-register entries, with a sort panel and a filter panel that
 * both write into one shared request bean. Pull-to-refresh resets the page to 1 and asks the
 * presenter for data. Load-more asks for the current page. The presenter's answer comes back
 * through pendingListInfoBack, which either replaces the list or appends to it and then advances
 * the page. Filter and sort choices are only stored in the bean; they reach the server on the next
 * refresh, which the confirm buttons start.
 */
package com.valvolia.leave_register.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingInfo
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPendingBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.RangeListener
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import android.widget.RadioGroup
import com.valvolia.leave_register.R
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingContract.ILeaveRegisterPendingView as LeaveRegisterPendingView
import com.valvolia.leave_register.activity.LeaveRegisterPendingDetailActivity
import com.valvolia.leave_register.activity.LeaveRegisterPendingMainActivity
import com.valvolia.leave_register.adapter.LeaveRegisterPendingListAdapter
import com.valvolia.leave_register.mvp.presenter.LeaveRegisterPendingPresenter
import kotlinx.android.synthetic.main.fragment_leave_register_pending.*

/**
 * 请假登记待审批列表
 */
class LeaveRegisterPendingFragment : BaseMvpFragment<LeaveRegisterPendingView, LeaveRegisterPendingPresenter>(), LeaveRegisterPendingView, View.OnClickListener {
    companion object {
        /**
         * The bundle is always empty, so the fragment takes no arguments.
         */
        fun newInstance(): LeaveRegisterPendingFragment {
            val bundle = Bundle()
            val fragment = LeaveRegisterPendingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private val adapter by lazy {
          LeaveRegisterPendingListAdapter()
    }
    // The cast requires the hosting activity to be LeaveRegisterPendingMainActivity; the list's
    // empty view is borrowed from it.
    private val parent by lazy { activity as LeaveRegisterPendingMainActivity}
    // Next page to request. It starts at 1 and moves forward only after a page that is not the
    // last one arrives.
    private var page = 1
    // One mutable request object is reused for every call. Selections therefore stay in effect
    // across refreshes until a reset button clears them.
    private val bean = LeaveRegisterPendingBean()
    override fun getPresenter(): LeaveRegisterPendingPresenter = LeaveRegisterPendingPresenter()
    override fun getLayoutId(): Int {
        return R.layout.fragment_leave_register_pending
    }

    override fun initView() {
        initClick()
        info_list.layoutManager = LinearLayoutManager(activity)
        info_list.adapter = adapter
        refresh.setEnableRefresh(true)
        adapter.bindToRecyclerView(info_list)
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // page has already been advanced by pendingListInfoBack, so after page 1 has
                // loaded this requests page 2.
                bean.pageIndex = page
                mPresenter.getPendingListInfo(bean)
            }
        }, info_list)
        refresh.autoRefresh()
        refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The empty view is a single View owned by the activity, and a View can have only
                // one parent. It is detached first, because attaching it again while it still has
                // a parent throws IllegalStateException.
                if (parent.empty.parent != null) {
                    (parent.empty.parent as ViewGroup).removeView(parent.empty)
                }
                adapter.setEmptyView(parent.empty)
                // Going back to page 1 makes pendingListInfoBack replace the list instead of
                // appending to it.
                page = 1
                bean.pageIndex = page
                mPresenter.getPendingListInfo(bean)
            }

        })
    }

    private fun initClick() {
        ll_sort.setOnClickListener(this)
        ll_search.setOnClickListener(this)
        btn_confirm_1.setOnClickListener(this)
        btn_confirm_2.setOnClickListener(this)
        btn_reset_1.setOnClickListener(this)
        btn_reset_2.setOnClickListener(this)
        txt_submit_time.setOnClickListener(this)
        txt_pending_time.setOnClickListener(this)
        view1.setOnClickListener(this)
        view2.setOnClickListener(this)
        // The order choice is written into the bean at once, but nothing is fetched until a
        // confirm button starts a refresh.
        group_type.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    radio_up.id -> {
                        bean.sequence = 0
                    }
                    radio_down.id -> {
                        bean.sequence = 1
                    }
                }
            }

        })
        // Selects the sort field: 0 for the reason radio, 1 for leave time, 2 for submit time.
        group_sort_value.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    radio_reason.id -> {
                        bean.sequenceAttributes = 0
                    }
                    radio_leave_time.id -> {
                        bean.sequenceAttributes = 1
                    }
                    radio_submit_time.id -> {
                        bean.sequenceAttributes = 2
                    }
                }
            }

        })
        // The status filter is sent as a string, and radio_all clears it to an empty string. The
        // codes do not follow the radio order; for example radio_pending maps to "1" and
        // radio_agree to "2".
        group_value.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    radio_all.id -> {
                        bean.checkStatus = ""
                    }
                    radio_waiting.id -> {
                        bean.checkStatus = "0"
                    }
                    radio_agree.id -> {
                        bean.checkStatus = "2"
                    }
                    radio_reset.id -> {
                        bean.checkStatus = "3"
                    }
                    radio_pending.id -> {
                        bean.checkStatus = "1"
                    }
                }
            }

        })
        // Item taps are ignored while either dropdown panel is open, so the first tap only
        // interacts with the panel.
        adapter.setOnItemClickListener { _, _, position ->
            if (ll_sort_1.visibility == View.VISIBLE || ll_sort_2.visibility == View.VISIBLE) {
                //优先点击下拉筛选框，当下拉筛选框打开后为不可点击状态
            } else {
                val data = adapter.getItem(position) as LeaveRegisterPendingInfo?
                data?.let {
                    val bundle = Bundle()
                    // The whole item is passed to the detail screen as a Serializable under this
                    // key.
                    bundle.putSerializable("leave_register_pending_data", it)
                    ActivityUtils.startActivity(bundle, LeaveRegisterPendingDetailActivity::class.java)
                }
            }
        }
    }

    // isActive true shows the header as active (color33), false as inactive (color99). The text
    // and the arrow icon are colored together.
    private fun setTypeState(textView: TextView, imageView: AppCompatImageView, isActive: Boolean) {
        val color = if (isActive) {
            R.color.color33
        } else {
            R.color.color99
        }
        // activity!! throws if the fragment is detached, so this must only run while it is
        // attached.
        textView.setTextColor(ContextCompat.getColor(activity!!, color))
        // imageTintList exists only from API 21 on. On older devices only the text color changes
        // and the arrow keeps its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(activity!!, color))
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            txt_submit_time -> {
                UiUtils.showDateRangeDialog(context!!, object : RangeListener {
                    @SuppressLint("SetTextI18n")
                    override fun onRange(start: Long, end: Long) {
                        val bundle = Bundle()
                        bundle.putLongArray("range", longArrayOf(start, end))
                        bean.submittedStaTime = DateUtils.formatMillis(start)
                        bean.submittedEndTime = DateUtils.formatMillis(end)
                        txt_submit_time.text = "${DateUtils.formatMillis(start)} 到 ${DateUtils.formatMillis(end)}"
                    }
                })
            }
            txt_pending_time -> {
                UiUtils.showDateRangeDialog(context!!, object : RangeListener {
                    @SuppressLint("SetTextI18n")
                    override fun onRange(start: Long, end: Long) {
                        bean.approvalStaTime = DateUtils.formatMillis(start)
                        bean.approvalEndTime = DateUtils.formatMillis(end)
                        txt_pending_time.text = "${DateUtils.formatMillis(start)} 到 ${DateUtils.formatMillis(end)}"
                    }
                })
            }
            // Closes both panels, sets both headers to inactive and refreshes, so the bean's sort
            // settings are applied starting again at page 1.
            btn_confirm_1 -> {
                setTypeState(txt_type_1, iv_down_1, false)
                setTypeState(txt_type_2, iv_down_2, false)
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.GONE
                refresh.autoRefresh()
            }
            btn_confirm_2 -> {
                setTypeState(txt_type_1, iv_down_1, false)
                setTypeState(txt_type_2, iv_down_2, false)
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.GONE
                // The name keyword is read from edit_key only here. Typing alone does not change
                // the bean.
                bean.studentName = edit_key.text.toString()
                refresh.autoRefresh()
            }
            btn_reset_1 -> {
                // Checking the radios also fires their listeners with the same values. The bean is
                // set directly as well. No reload happens until confirm.
                radio_up.isChecked = true
                radio_reason.isChecked = true
                bean.sequence = 0
                bean.sequenceAttributes = 0
            }
            btn_reset_2 -> {
                // Every search field goes back to an empty string. An empty checkStatus matches
                // the radio_all choice.
                radio_all.isChecked = true
                edit_key.setText("")
                txt_submit_time.text = ""
                txt_pending_time.text = ""
                bean.studentName = ""
                bean.checkStatus = ""
                bean.approvalEndTime = ""
                bean.approvalStaTime = ""
                bean.submittedStaTime = ""
                bean.submittedEndTime = ""
            }
            ll_sort -> {
                //排序
                setTypeState(txt_type_1, iv_down_1, true)
                setTypeState(txt_type_2, iv_down_2, false)
                // Opening one panel always hides the other, and the header highlight follows
                // whichever panel is open.
                ll_sort_1.visibility = View.VISIBLE
                ll_sort_2.visibility = View.GONE
            }
            ll_search -> {
                //搜索
                setTypeState(txt_type_1, iv_down_1, false)
                setTypeState(txt_type_2, iv_down_2, true)
                ll_sort_1.visibility = View.GONE
                ll_sort_2.visibility = View.VISIBLE
            }
            view1, view2 -> {
                // The background views close any open panel and reset both headers.
                if (ll_sort_1.visibility == View.VISIBLE || ll_sort_2.visibility == View.VISIBLE) {
                    ll_sort_1.visibility = View.GONE
                    ll_sort_2.visibility = View.GONE
                    setTypeState(txt_type_1, iv_down_1, false)
                    setTypeState(txt_type_2, iv_down_2, false)
                } else {
                    //当两个下拉筛选框都不可见时，点击背景部分，无效果
                }
            }
        }
    }

    override fun pendingListInfoBack(back: LeaveRegisterPendingBack?) {
        // The spinner stops even when back is null. A null result leaves the list, the load-more
        // state and the page unchanged.
        refresh.finishRefresh()
        back?.apply {
            // Trace: a refresh sets page to 1, so the result replaces the list, and if it is not
            // the last page, page becomes 2. Load-more then requests page 2 and its items are
            // appended. If that is the last page, loadMoreEnd stops further requests and page
            // stays at 2.
            if (page == 1) {
                adapter.setNewData(list)
            } else {
                adapter.addData(list)
            }
            if (isLastPage) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
                page ++
            }
        }
    }
    fun refresh() {
        // Reloads only when the LanguageConfig flag is set, and clears the flag first, so several
        // calls lead to a single reload.
        if (LanguageConfig.getInstance().isEnabled) {
            LanguageConfig.getInstance().isEnabled = false
            refresh.autoRefresh()
        }
    }
    // Stops the refresh spinner and, if a load-more was in progress, marks it as failed. page is
    // not changed, so a retry asks for the same page again.
    override fun showMsg(s: String?) {
        super.showMsg(s)
        refresh.finishRefresh()
        if (adapter.isLoading) {
            adapter.loadMoreFail()
        }
    }

    // Only calls the superclass; this fragment adds no cleanup of its own.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
