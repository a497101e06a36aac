/*
 * Shows a teacher's paged list of leave requests inside VacateRequestMainActivity, with two
 * drop-down panels: one for sort options and one for filters. Every radio group and panel button
 * writes directly into one shared TeacherVacateRequestListBean, and that is the request object
 * this file passes to the presenter. A confirm button hides both panels and starts a
 * pull-to-refresh. A refresh sets page back to 1, while load-more sends the current page.
 * vacateListBack replaces or appends rows and advances page only when the response reports a next
 * page.
 */
package com.valvolia.vacate_request.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingListBack
import com.valvolia.base_utils.mvp.request.vacate.TeacherVacateRequestListBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.RangeListener
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.activity.VacateRequestDetailActivity
import com.valvolia.vacate_request.activity.VacateRequestMainActivity
import com.valvolia.vacate_request.adapter.VacateRequestListAdapter
import com.valvolia.vacate_request.mvp.contract.ITeacherVacateRequestContract.ITeacherVacateRequestView as TeacherVacateRequestView
import com.valvolia.vacate_request.mvp.presenter.TeacherVacateRequestPresenter

import kotlinx.android.synthetic.main.fragment_teacher_vacate_request.*

class TeacherVacateRequestFragment : BaseMvpFragment<TeacherVacateRequestView, TeacherVacateRequestPresenter>(), TeacherVacateRequestView, View.OnClickListener {

    // Created on first use and bound to request_list in initView, so initView must run before any
    // refresh or load callback touches it.
    private val adapter: VacateRequestListAdapter by lazy {
        VacateRequestListAdapter()
    }
    // Resolved on first use; the cast throws ClassCastException if another activity hosts this
    // fragment. The host's empty view is reused as this adapter's empty view on each refresh.
    private val parent: VacateRequestMainActivity by lazy {
        activity as VacateRequestMainActivity
    }
    // Shared filter and paging state read by every listener. The reset buttons only clear it, and
    // each request sends whatever it holds at that moment.
    private val bean = TeacherVacateRequestListBean()

    // Page to request next, where 1 means the response replaces the list. Only refresh sets it
    // back to 1, and only vacateListBack increments it.
    private var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_teacher_vacate_request

    companion object {
        /**
         * The Bundle is left empty, and no code here reads arguments back.
         */
        fun newInstance(): TeacherVacateRequestFragment {
            val arg = Bundle()
            val fragment = TeacherVacateRequestFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun initView() {
        initClick()
        request_list.layoutManager = LinearLayoutManager(activity)
        request_list.adapter = adapter
        refresh.setEnableRefresh(true)

        // Load-more does not reset page, because the previous response has already advanced it.
        // For example, after page 1 arrives with hasNextPage, page is 2, so reaching the end
        // requests page 2.
        adapter.apply {
            bindToRecyclerView(request_list)
            setEnableLoadMore(true)
            setLoadMoreView(CustomLoadMoreView())
            setOnLoadMoreListener({
                bean.pageIndex = page
                mPresenter.getVacateListInfo(bean)
            }, request_list)
        }
        refresh.autoRefresh()

        refresh.setOnRefreshListener {
            page = 1
            bean.pageIndex = page
            adapter.apply {
                // A View can have only one parent, so the shared empty view is detached from
                // wherever it sits before the adapter takes it. Adding it while still attached
                // would throw IllegalStateException.
                if (parent.empty.parent != null) {
                    (parent.empty.parent as ViewGroup).removeView(parent.empty)
                }
                emptyView = parent.empty
                mPresenter.getVacateListInfo(bean)
            }
        }
        // Taps are ignored while either panel is open, so rows under a panel cannot open a detail
        // screen.
        adapter.setOnItemClickListener { _, _, position ->
            if (ll_sort_1.visibility == VISIBLE || ll_sort_2.visibility == VISIBLE) {
                return@setOnItemClickListener
            }
            adapter.getItem(position)?.let {
                Bundle().apply {
                    // Type 0 and the id are the keys this file hands to
                    // VacateRequestDetailActivity to pick the request to show.
                    putInt("vacate_request_type", 0)
                    putString("vacate_request_id", it.id)
                }.let { bd ->
                    ActivityUtils.startActivity(bd, VacateRequestDetailActivity::class.java)
                }
            }
        }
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

        // Sort direction codes are 1 for up and 2 for down. They are written only when the checked
        // radio changes, which is why reset also assigns them directly.
        group_sort.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                radio_up.id -> {
                    bean.sort = 1
                }
                radio_down.id -> {
                    bean.sort = 2
                }
            }
        }
        // Column codes 3 to 7 pick the sort field, and btn_type's 3 is the value reset restores.
        group_value.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                btn_type.id -> {
                    bean.column = 3
                }
                btn_start_time.id -> {
                    bean.column = 4
                }
                btn_end_time.id -> {
                    bean.column = 5
                }
                btn_days.id -> {
                    bean.column = 6
                }
                btn_submit_time.id -> {
                    bean.column = 7
                }
            }
        }
        // Status codes are sent as strings; radio_all sets the code to an empty string.
        group_type.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                radio_all.id -> {
                    bean.status = ""
                }
                radio_waiting.id -> {
                    bean.status = "0"
                }
                radio_agree.id -> {
                    bean.status = "1"
                }
                radio_reset.id -> {
                    bean.status = "2"
                }
                radio_pending.id -> {
                    bean.status = "4"
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v) {
            txt_submit_time -> {
                // context!! throws if the fragment is detached when the field is tapped.
                UiUtils.showDateRangeDialog(context!!, object : RangeListener {
                    override fun onRange(startTime: Long, endTime: Long) {
                        Bundle().apply {
                            putLongArray("range", longArrayOf(startTime, endTime))
                        }.let {
                            bean.apply {
                                // Both ends pass through DateUtils.formatMillis, and the field
                                // shows the same two strings joined by 到.
                                submitStartTime = DateUtils.formatMillis(startTime)
                                submitEndTime = DateUtils.formatMillis(endTime)
                                txt_submit_time.text = "${DateUtils.formatMillis(startTime)}到${DateUtils.formatMillis(endTime)}"
                            }
                        }
                    }
                })
            }
            txt_pending_time -> {
                UiUtils.showDateRangeDialog(context!!, object : RangeListener {
                    override fun onRange(startTime: Long, endTime: Long) {
                        bean.apply {
                            approvalStartTime = DateUtils.formatMillis(startTime)
                            approvalEndTime = DateUtils.formatMillis(endTime)
                            txt_pending_time.text = "${DateUtils.formatMillis(startTime)}到${DateUtils.formatMillis(endTime)}"
                        }
                    }
                })
            }
            // Confirms the sort panel: closes both panels, dims both headers and reloads from page
            // 1 with the current bean.
            btn_confirm_1 -> {
                setTypeState(txt_type_1, iv_down_1, false)
                setTypeState(txt_type_2, iv_down_2, false)
                ll_sort_1.visibility = GONE
                ll_sort_2.visibility = GONE
                refresh.autoRefresh()
            }
            btn_confirm_2 -> {
                setTypeState(txt_type_1, iv_down_1, false)
                setTypeState(txt_type_2, iv_down_2, false)
                ll_sort_1.visibility = GONE
                ll_sort_2.visibility = GONE
                // The keyword is read from edit_key only here, so typed text has no effect on the
                // request until this confirm.
                bean.tag = edit_key.text.toString()
                refresh.autoRefresh()
            }
            // Restores the defaults without reloading. Checking a radio fires its group listener,
            // but no change event fires if it was already checked, so the bean is also set
            // directly.
            btn_reset_1 -> {
                radio_up.isChecked = true
                btn_type.isChecked = true

                bean.sort = 1
                bean.column = 3
            }
            // Clears all filter fields in both the UI and the bean; the list reloads only on the
            // next confirm.
            btn_reset_2 -> {
                radio_all.isChecked = true
                edit_key.setText("")
                txt_submit_time.text = ""
                txt_pending_time.text = ""

                bean.tag = ""
                bean.status = ""
                bean.approvalEndTime = ""
                bean.approvalStartTime = ""
                bean.submitStartTime = ""
                bean.submitEndTime = ""
            }
            // Opening one panel closes the other, so at most one is visible and only its header is
            // highlighted.
            ll_sort -> {
                setTypeState(txt_type_1, iv_down_1, true)
                setTypeState(txt_type_2, iv_down_2, false)
                ll_sort_1.visibility = VISIBLE
                ll_sort_2.visibility = GONE
            }
            ll_search -> {
                setTypeState(txt_type_1, iv_down_1, false)
                setTypeState(txt_type_2, iv_down_2, true)
                ll_sort_1.visibility = GONE
                ll_sort_2.visibility = VISIBLE
            }
            // These views act as outside-tap areas that close whichever panel is open and dim both
            // headers.
            view1, view2 -> {
                if (ll_sort_1.visibility == VISIBLE || ll_sort_2.visibility == VISIBLE) {
                    ll_sort_1.visibility = GONE
                    ll_sort_2.visibility = GONE
                    setTypeState(txt_type_1, iv_down_1, false)
                    setTypeState(txt_type_2, iv_down_2, false)
                }
            }
        }
    }

    /**
     * 设置筛选框的状态
     */
    private fun setTypeState(textView: TextView, imageView: AppCompatImageView, isShow: Boolean) {
        // An open panel's header uses color33 and a closed one uses color99; the arrow gets the
        // same tint.
        val color = if (isShow) R.color.color33 else R.color.color99
        textView.setTextColor(ContextCompat.getColor(activity!!, color))
        // imageTintList needs API 21, so on older devices only the text color changes.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(activity!!, color))
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        // Messages are shown on failure paths too, so the spinner is stopped here to keep it from
        // spinning forever. A pending load-more is marked failed so its footer offers a retry.
        refresh.finishRefresh()
        // A pending load-more is marked failed so its footer offers a retry instead of loading
        // forever.
        if (adapter.isLoading) {
            adapter.loadMoreFail()
        }
    }

    // Reloads only while the LanguageConfig flag is set, and clears the flag so later calls do
    // nothing until it is set again.
    fun refresh() {
        if (LanguageConfig.instance.isEnabled) {
            LanguageConfig.instance.isEnabled = false
            refresh.autoRefresh()
        }
    }

    // Traced example: page 1 arrives with hasNextPage, so setNewDatas runs and page becomes 2. A
    // later response with isLastPage and no next page runs addData and loadMoreEnd, and page stays
    // 2. A null back only stops the refresh spinner.
    override fun vacateListBack(back: TeacherVacatePendingListBack?) {
        refresh.finishRefresh()
        back?.let {
            if (page == 1) {
                adapter.setNewDatas(it.list, true)
            } else {
                adapter.addData(it.list)
            }
            // The last-page and next-page flags are checked separately, so each one independently
            // decides the footer state.
            if (it.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (it.hasNextPage) {
                //还有下一页咯
                adapter.loadMoreComplete()
                page++
            }
        }
    }

    override fun getPresenter(): TeacherVacateRequestPresenter = TeacherVacateRequestPresenter()

    // Only delegates to the base class.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
