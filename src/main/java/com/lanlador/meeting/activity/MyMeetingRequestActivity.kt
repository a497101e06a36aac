/*
 * Shows a paged list of request entries loaded through MeetingRequestPresenter with a fixed
 * applyType and a page size of 10. Pull-to-refresh sets page back to 1, the adapter's load-more
 * listener asks for the current page, and meetingRequestListBack replaces or appends manageList
 * rows according to page, moving it forward only when hasNextPage is true. The empty view's button
 * opens SubscribeMeetingRoomActivity unless a refresh is running. showMsg ends the refresh and
 * marks a load-more failure past the first page.
 */
package com.lanlador.meeting.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.meeting.R
import com.lanlador.meeting.adapter.MyRequestMeetingListAdapter
import com.lanlador.meeting.contract.view.MeetingRequestView
import com.lanlador.meeting.mvp.presenter.MeetingRequestPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestListBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.view.CustomLoadMoreView
import kotlinx.android.synthetic.main.activity_my_meeting_request.*

class MyMeetingRequestActivity : BaseMvpActivity<MeetingRequestView, MeetingRequestPresenter>(),
        MeetingRequestView {

    private val adapter by lazy {
        MyRequestMeetingListAdapter()
    }
    // Shared by all requests; the same three keys are overwritten on each call, and no applyStatus
    // key is sent.
    private val map = HashMap<String, Any>()

    override fun initLayout(): Int = R.layout.activity_my_meeting_request

    // Next page to request; 1 after a refresh, raised only when a response reports hasNextPage.
    private var page = 1

    private fun toRequest(pageIndex: Int) {
        map["applyType"] = 0
        map["pageIndex"] = pageIndex
        map["pageSize"] = 10
        mPresenter.getMeetingRequestList(map)
    }

    override fun initView() {
        initTitleToolBar("我的申请")
        refresh.setEnableRefresh(true)
        refresh.finishLoadMoreWithNoMoreData()

        meeting_list.layoutManager = LinearLayoutManager(this)
        meeting_list.adapter = adapter
        adapter.bindToRecyclerView(meeting_list)
        adapter.setEnableLoadMore(true)
        adapter.setEmptyView(setEmptyView("当前还未提交申请，快去试试吧", "预约会议", View.OnClickListener {

            // Taps during a refresh are ignored, so the button does not navigate while data may
            // still arrive.
            if (!refresh.isRefreshing) {
                ActivityUtils.startActivity(SubscribeMeetingRoomActivity::class.java)
            }
        }, *intArrayOf(R.mipmap.icon_meeting_request_empty, R.drawable.meeting_round_btn_bg)))
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Sends page unchanged, so after a failed load-more the same page is requested again.
        adapter.setOnLoadMoreListener({
            toRequest(page)
        }, meeting_list)

        refresh.setOnRefreshListener {
            page = 1
            toRequest(page)
        }
        // Runs the refresh listener, so the first load also starts from page 1.
        refresh.autoRefresh()


        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                val bundle = Bundle()
                bundle.putSerializable("meeting_info", it)
                ActivityUtils.startActivityWithBundle(bundle, MeetingRequestDetailActivity::class.java)
            }
        }
    }

    override fun getPresenter(): MeetingRequestPresenter = MeetingRequestPresenter()

    override fun meetingRequestListBack(back: MeetingRequestListBack?) {
        refresh.finishRefresh()


        back?.let {
            // page still equals the index requested, since it is raised only after the rows are
            // placed.
            if (page == 1) {
                adapter.setNewData(it.manageList.list)
            } else {
                adapter.addData(it.manageList.list)
            }


            if (it.manageList.isLastPage) {
                adapter.loadMoreEnd()
            }

            // The only place page moves forward; a last page leaves it as it is.
            if (it.manageList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag first means just one reload for each time it is set.
        if (LanguageConfig.getInstance().isEnabled) {
            LanguageConfig.getInstance().isEnabled = false
            refresh.autoRefresh()
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        refresh.finishRefresh()
        // A refresh sets page to 1 before its request, so only load-more failures reach
        // loadMoreFail.
        if (page > 1) {
            adapter.loadMoreFail()
        }
    }
}
