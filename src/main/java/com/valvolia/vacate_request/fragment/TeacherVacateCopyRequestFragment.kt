/*
 * Lists leave requests copied to the teacher, 20 per page, with pull-to-refresh and load-more;
 * tapping a row opens the detail screen with type 2. The request map holds only pageIndex and
 * pageSize and is sent to the presenter's getVacateListInfo. Results return through
 * vacateListBack, which reads ccList. It replaces the rows when page is 1, otherwise appends, and
 * advances page only when another page exists. Each refresh reattaches the host activity's shared
 * empty view before loading.
 */
package com.valvolia.vacate_request.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingListBack
import com.valvolia.base_utils.mvp.back.vacate.VacateRequest
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.activity.VacateRequestDetailActivity
import com.valvolia.vacate_request.activity.VacateRequestMainActivity
import com.valvolia.vacate_request.adapter.VacateRequestListAdapter
import com.valvolia.vacate_request.mvp.contract.ITeacherVacateCopyRequestContract.ITeacherVacateCopyRequestView as TeacherVacateCopyRequestView
import com.valvolia.vacate_request.mvp.presenter.TeacherVacateCopyRequestPresenter
import kotlinx.android.synthetic.main.fragment_teacher_vacate_copy_request.*

/**
 * 假勤申请抄送
 */
class TeacherVacateCopyRequestFragment :
        BaseMvpFragment<TeacherVacateCopyRequestView, TeacherVacateCopyRequestPresenter>(),
    TeacherVacateCopyRequestView {
    private val adapter: VacateRequestListAdapter by lazy { VacateRequestListAdapter() }
    // Throws ClassCastException on first use if the host is not VacateRequestMainActivity.
    private val parent: VacateRequestMainActivity by lazy { activity as VacateRequestMainActivity }

    private val map = HashMap<String, Any>()
    // Next page to request; 1 means the callback replaces the rows.
    private var page = 1
    companion object {
        fun newInstance(): TeacherVacateCopyRequestFragment {
            val bundle = Bundle()
            val fragment = TeacherVacateCopyRequestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_teacher_vacate_copy_request
    }

    override fun initView() {
        request_list.layoutManager = LinearLayoutManager(activity)
        request_list.adapter = adapter
        refresh.setEnableRefresh(true)
        adapter.bindToRecyclerView(request_list)
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        // No office filter is sent here, unlike the student list.
        map["pageSize"] = 20
        adapter.setOnLoadMoreListener({
            map["pageIndex"] = page
            mPresenter.getVacateListInfo(map)
        }, request_list)
        refresh.autoRefresh()
        refresh.setOnRefreshListener {
            page = 1
            map["pageIndex"] = page
            // parent.empty is one view owned by the activity, and an Android view may have only
            // one parent. So it is detached from any earlier parent before being set as the empty
            // view again; otherwise adding it would throw IllegalStateException.
            if (parent.empty.parent != null) {
                (parent.empty.parent as ViewGroup).removeView(parent.empty)
            }
            adapter.setEmptyView(parent.empty)
            mPresenter.getVacateListInfo(map)
        }
        adapter.setOnItemClickListener({ _, _, position ->
            val item: VacateRequest? = adapter.getItem(position)
            // A null item from getItem skips opening the detail screen.
            item?.let {
                val bundle = Bundle()
                bundle.putInt("vacate_request_type", 2)
                bundle.putString("vacate_request_id", it.id)
                ActivityUtils.startActivityWithBundle(bundle, VacateRequestDetailActivity::class.java)
            }
        })
    }

    // Reloads once per set of the LanguageConfig flag, clearing the flag before refreshing.
    fun refresh() {
        if (LanguageConfig.instance.isEnabled()) {
            LanguageConfig.instance.setEnabled(false)
            refresh.autoRefresh()
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        refresh.finishRefresh()
        // Fails only an in-progress load-more, so page stays unchanged and the retry asks for the
        // same page.
        if (adapter.isLoading) adapter.loadMoreFail()
    }

    // A null result just stops the spinner. Example: page 2 with hasNextPage appends rows,
    // completes the load-more and moves page to 3; isLastPage instead shows the end footer.
    override fun vacateListBack(back: TeacherVacatePendingListBack?) {
        refresh.finishRefresh()
        back?.let {
            if (page == 1) {
                adapter.setNewDatas(back.ccList.list,true)
            } else {
                adapter.addData(back.ccList.list)
            }
            if (back.ccList.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (back.ccList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        }
    }

    override fun getPresenter(): TeacherVacateCopyRequestPresenter = TeacherVacateCopyRequestPresenter()

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
