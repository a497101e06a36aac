/*
 * Shows a paged list of approval entries loaded through MeetingPendingPresenter, with two tabs
 * that change the applyStatus sent in each request. Pull-to-refresh sets page back to 1, and the
 * adapter's load-more listener asks for the current page. meetingPendingListBack updates both
 * counters, then replaces or appends rows depending on page, and moves page forward only when the
 * response has a next page. showMsg ends the refresh and marks a load-more failure once past the
 * first page.
 */
package com.lanlador.meeting.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.meeting.R
import com.lanlador.meeting.adapter.MyPendingMeetingListAdapter
import com.lanlador.meeting.contract.view.MeetingPendingView
import com.lanlador.meeting.mvp.presenter.MeetingPendingPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingListBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.view.CustomLoadMoreView
import kotlinx.android.synthetic.main.activity_my_meeting_pending.*

@Route(path = "/MeetingService/MyMeetingPendingActivity")
class MyMeetingPendingActivity : BaseMvpActivity<MeetingPendingView, MeetingPendingPresenter>(), MeetingPendingView {

    private val adapter by lazy {
        MyPendingMeetingListAdapter()
    }
    // Reused for every request, so each call overwrites the same four keys instead of building a
    // new map.
    private val map = HashMap<String, Any>()

    // Sent as applyStatus; the tab listeners set it to 0 or 3 before refreshing.
    private var status = 0

    override fun initLayout(): Int = R.layout.activity_my_meeting_pending

    // Index of the next page to request; set to 1 on refresh and raised only in
    // meetingPendingListBack when hasNextPage is true, so a failed load-more asks for the same
    // page again.
    private var page = 1

    private fun toRequest(pageIndex: Int) {
        map["applyType"] = 0
        map["pageIndex"] = pageIndex
        map["pageSize"] = 10
        map["applyStatus"] = status
        mPresenter.getMeetingPendingList(map)
    }

    override fun initView() {
        initTitleToolBar("我的审批")
        refresh.setEnableRefresh(true)
        // Ends the refresh layout's own load-more, leaving paging to the adapter's listener below.
        refresh.finishLoadMoreWithNoMoreData()

        meeting_list.layoutManager = LinearLayoutManager(this)
        meeting_list.adapter = adapter
        adapter.bindToRecyclerView(meeting_list)
        adapter.setEnableLoadMore(true)
        adapter.setEmptyView(setEmptyView("当前还没有审批任务", R.mipmap.icon_meeting_request_empty))
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Sends page as it stands; after a first page that has a next page, page is 2, so this
        // asks for page 2.
        adapter.setOnLoadMoreListener({
            toRequest(page)
        }, meeting_list)

        refresh.setOnRefreshListener {
            page = 1
            toRequest(page)
        }
        // autoRefresh runs the listener above, so the first load also goes through the page-1
        // path.
        refresh.autoRefresh()


        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                val bundle = Bundle()
                bundle.putSerializable("meeting_info", it)
                ActivityUtils.startActivityWithBundle(bundle, MeetingPendingDetailActivity::class.java)
            }
        }

        // Switching tabs only changes status; autoRefresh then reloads from page 1 with the new
        // value.
        ll_wait.setOnClickListener {
            status = 0
            refresh.autoRefresh()
        }


        ll_pending.setOnClickListener {
            status = 3
            refresh.autoRefresh()
        }

    }

    override fun getPresenter(): MeetingPendingPresenter = MeetingPendingPresenter()

    override fun meetingPendingListBack(back: MeetingPendingListBack?) {
        refresh.finishRefresh()

        back?.let {

            txt_wait_count.text = it.waitExamineTotal.toString()
            txt_pending_count.text = it.examineToatl.toString()

            // page still holds the index just requested, because it is raised only below, after
            // the rows are placed.
            if (page == 1) {
                adapter.setNewData(it.list.list)
            } else {
                adapter.addData(it.list.list)
            }

            if (it.list.isLastPage) {
                adapter.loadMoreEnd()
            }

            // The only place page moves forward; a response without a next page leaves it
            // unchanged.
            if (it.list.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so each time it is set causes just one reload.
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
