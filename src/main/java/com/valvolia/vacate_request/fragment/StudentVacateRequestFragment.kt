/*
 * Shows the student's own leave requests as a paged list with pull-to-refresh and load-more, and
 * opens the add, detail and cancel screens from it. initView fills one shared query map
 * (pageIndex, pageSize 10, officeId) that both refresh and load-more send to the presenter's
 * getVacateRequestList. Results come back through vacateRequestListBack, which replaces the list
 * for page 1 and appends otherwise. Errors arrive through showMsg, which stops the spinner and
 * marks load-more failed. The page field is the shared cursor: refresh resets it to 1 and a result
 * that reports a next page advances it.
 */
package com.valvolia.vacate_request.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestListBack
import com.valvolia.base_utils.mvp.back.vacate.VacateRequest
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.activity.AddVacateRequestActivity
import com.valvolia.vacate_request.activity.CancelVacateActivity
import com.valvolia.vacate_request.activity.VacateRequestDetailActivity
import com.valvolia.vacate_request.activity.VacateRequestMainActivity
import com.valvolia.vacate_request.adapter.VacateRequestListAdapter
import com.valvolia.vacate_request.mvp.contract.StudentVacateRequestContract.IStudentVacateRequestView as StudentVacateRequestView
import com.valvolia.vacate_request.mvp.presenter.StudentVacateRequestPresenter
import kotlinx.android.synthetic.main.fragment_student_vacate_request.*

class StudentVacateRequestFragment :
    BaseMvpFragment<StudentVacateRequestView, StudentVacateRequestPresenter>(),
    StudentVacateRequestView {

    private val adapter: VacateRequestListAdapter by lazy { VacateRequestListAdapter() }
    // The cast throws ClassCastException if this fragment is hosted by any other activity; it is
    // evaluated on first use, so the fragment must be attached by then.
    private val parent: VacateRequestMainActivity by lazy { activity as VacateRequestMainActivity }
    // Query parameters reused for every request; only pageIndex changes between calls.
    private val map = HashMap<String, Any>()
    // Next page to request; a value of 1 makes the callback replace the list instead of appending.
    private var page = 1

    companion object {
        fun newInstance(): StudentVacateRequestFragment {
            val bundle = Bundle()
            val fragment = StudentVacateRequestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_student_vacate_request
    }

    override fun initView() {
        request_list.layoutManager = LinearLayoutManager(activity)
        request_list.adapter = adapter
        map["pageIndex"] = page
        map["pageSize"] = 10
        // The office filter comes from the host activity and is read once, so later changes there
        // are not picked up.
        map["officeId"] = parent.officeId
        refresh.setEnableRefresh(true)

        adapter.bindToRecyclerView(request_list)
        adapter.setEmptyView(parent.setEmptyView("暂无假勤申请"))
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Sends whatever page the last successful callback left, e.g. after page 1 reported
        // hasNextPage, page is 2 and this requests pageIndex 2.
        adapter.setOnLoadMoreListener({
            map["pageIndex"] = page
            mPresenter.getVacateRequestList(map)
        }, request_list)
        btn_request.setOnClickListener {
            ActivityUtils.startActivity(AddVacateRequestActivity::class.java)
        }
        // getItem can return null, so the let skips the click; type 1 marks this list, while the
        // copy list sends 2.
        adapter.setOnItemClickListener({ _, _, position ->
            val item: VacateRequest? = adapter.getItem(position)
            item?.let {
                val bundle = Bundle()
                bundle.putInt("vacate_request_type", 1)
                bundle.putString("vacate_request_id", it.id)
                ActivityUtils.startActivityWithBundle(bundle, VacateRequestDetailActivity::class.java)
            }

        })
        // Only the fr_arrived child view reacts; other child clicks are ignored.
        adapter.setOnItemChildClickListener({ _, view, position ->
            if (view.id == R.id.fr_arrived) {
                val item: VacateRequest? = adapter.getItem(position)
                item?.let {
                    val bundle = Bundle()
                    bundle.putString("vacate_request_id", it.id)
                    ActivityUtils.startActivityWithBundle(bundle, CancelVacateActivity::class.java)
                }

            }
        })
        refresh.autoRefresh()
        // Resetting to page 1 makes the next callback replace the list rather than append to it.
        refresh.setOnRefreshListener {
            page = 1
            map["pageIndex"] = page
            mPresenter.getVacateRequestList(map)
        }
    }


    // Reloads only while the LanguageConfig flag is set, clearing it first so each set triggers
    // one reload.
    fun refresh() {
        if (LanguageConfig.instance.isEnabled()) {
            LanguageConfig.instance.setEnabled(false)
            refresh.autoRefresh()
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        refresh.finishRefresh()
        // Marking the load-more as failed lets the user retry the same page, because page was not
        // advanced.
        if (adapter.isLoading) adapter.loadMoreFail()
    }


    // A null result only stops the spinner. Example: with page 3 the rows are appended; if the
    // result reports isLastPage, the footer shows the end, and only hasNextPage advances page to
    // 4.
    override fun vacateRequestListBack(back: StudentVacateRequestListBack?) {
        refresh.finishRefresh()
        back?.let {
            if (page == 1) {
                adapter.setNewDatas(it.studentVacationList.list, false)
            } else {
                adapter.addData(it.studentVacationList.list)
            }
            if (it.studentVacationList.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (it.studentVacationList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        }
    }


    override fun getPresenter(): StudentVacateRequestPresenter = StudentVacateRequestPresenter()

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
