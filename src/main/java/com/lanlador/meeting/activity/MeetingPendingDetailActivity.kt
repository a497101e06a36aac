/*
 * Shows one meeting approval record, read from the intent extra "meeting_info", as text fields
 * plus a state icon, and loads its detail list into a RecyclerView through the presenter. The pass
 * and reject buttons get listeners that share one parameter map and a local function forwarding to
 * mPresenter.pending. The presenter answers through two callbacks: pendingBack shows a message and
 * closes the screen, and meetingPendingDesListBack fills the adapter.
 */
package com.lanlador.meeting.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.meeting.R
import com.lanlador.meeting.adapter.MeetingPendingPointListAdapter
import com.lanlador.meeting.contract.view.MeetingPendingDetailView
import com.lanlador.meeting.mvp.presenter.MeetingPendingDetailPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingDetailListBack
import com.valvolia.base_utils.mvp.back.meeting.PendingList
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.view.PendingStateView
import kotlinx.android.synthetic.main.activity_meeting_pending_detail.*

class MeetingPendingDetailActivity : BaseMvpActivity<MeetingPendingDetailView, MeetingPendingDetailPresenter>(), MeetingPendingDetailView {

    // Read on first access, which is setInfo in initView; the cast expects the extra to hold a
    // PendingList.
    private val info by lazy {
        intent?.extras?.getSerializable("meeting_info") as PendingList
    }

    // Treats the inputs as milliseconds and truncates to whole minutes. For example, 59 min 59 s
    // gives "59分钟", and 90 min gives "1.50小时".
    private fun getMeetingTime(start: Long, end: Long): String {
        val subent = end - start
        val min = subent / 1000 / 60
        return if (min < 60L) {
            "$min" + "分钟"
        } else {
            // Float division keeps the fraction: 100 min gives 1.666…, which is formatted to two
            // places as "1.67".
            val hour = min / 60f // 取商
            String.format("%.2f", hour) + "小时"
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setInfo(it : PendingList){
        // 驳回与通过共用的审批参数
        val map = HashMap<String, Any>()
        // Passed as ::call, so the listeners reach the presenter without holding it.
        fun call(param : HashMap<String, Any>) {
            mPresenter.pending(param)
        }

        txt_meeting_address.text = it.roomName
        txt_meeting_name.text = it.meetingName

        txt_meeting_time.text = it.meetingStartTime + "-" + it.meetingEndTime
        // Uses the numeric startDate and endDate, not the formatted time strings shown above.
        txt_meeting_long_time.text = getMeetingTime(it.startDate, it.endDate)
        txt_person_count.text = it.meetingPeopleNum.toString() + "人"

        txt_dept.text = it.departName
        txt_remark.text = it.remarks
        // Hidden only when both isPass and isDeal are non-zero; otherwise the approval buttons
        // show.
        ll_opt.visibility = if (it.isPass == 0){ // 待审核
            View.VISIBLE
        }else{
            if (it.isDeal == 0) {// 可进行审核操作
                View.VISIBLE
            }else{
                View.GONE
            }
        }
        // Any isPass value outside 0..3 falls through to CANCEL.
        iv_pending.setState(when(it.isPass){
            0 -> PendingStateView.WAITING
            1 -> PendingStateView.PENDING
            2 -> PendingStateView.PASS
            3 -> PendingStateView.REJECT
            else -> PendingStateView.CANCEL
        })
        btn_reject.setOnClickListener(RejectClickListener(this, it, map, ::call))
        btn_pass.setOnClickListener(PassClickListener(this, it, map, ::call))
    }

    override fun pendingBack(back: Any?) {
        showMsg("操作成功")
        LanguageConfig.getInstance().isEnabled = true
        ActivityUtils.finishActivity(this)
    }

    override fun meetingPendingDesListBack(back: MeetingPendingDetailListBack?) {
        // A null result leaves the current list unchanged.
        if (back == null) return
        adapter.setNewData(back.detailList)
    }


    override fun getPresenter(): MeetingPendingDetailPresenter = MeetingPendingDetailPresenter()

    override fun initLayout(): Int = R.layout.activity_meeting_pending_detail

    private val adapter by lazy {
        MeetingPendingPointListAdapter()
    }

    override fun initView() {
        initTitleToolBar("我的审批")
        // Fills the fields first, then requests the detail list by the record's id.
        setInfo(info)
        mPresenter.meetingPendingDesList(info.id)
        pending_point_list.layoutManager = LinearLayoutManager(this)
        pending_point_list.adapter = adapter
    }
}
