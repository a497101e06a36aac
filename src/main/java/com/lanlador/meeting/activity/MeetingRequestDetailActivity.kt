/*
 * Shows the details of one meeting room booking passed in the intent under "meeting_info", fills
 * the labels and the status view, and loads its list of pending points into a RecyclerView.
 * initView calls setInfo first and then asks the presenter for the detail list, which comes back
 * through meetingRequestDesListBack. For bookings whose isPass is not 3 or 4, the toolbar's right
 * title becomes a cancel action. After a confirmed cancel, the presenter calls cancelBack, which
 * closes the screen.
 */
package com.lanlador.meeting.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.meeting.R
import com.lanlador.meeting.adapter.MeetingPendingPointListAdapter
import com.lanlador.meeting.contract.view.MeetingRequestDetailView
import com.lanlador.meeting.mvp.presenter.MeetingRequestDetailPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvp.back.meeting.MeetingList
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestDetailListBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.PendingStateView
import com.valvolia.base_utils.view.ToastOptDialog
import kotlinx.android.synthetic.main.activity_meeting_request_detail.*

class MeetingRequestDetailActivity : BaseMvpActivity<MeetingRequestDetailView, MeetingRequestDetailPresenter>(), MeetingRequestDetailView {

    // Read on first access, which is the setInfo call in initView; every later use gets this same
    // object.
    private val info by lazy {
        intent?.extras?.getSerializable("meeting_info") as MeetingList
    }

    // Duration in minutes below one hour, otherwise in hours
    private fun getMeetingTime(startTime: Long, endTime: Long): String {
        // Integer division drops partial seconds and minutes. For example, 5,400,000 ms gives 5400
        // s and 90 min, which is not under 60, so the text is 90 / 60.0 formatted as "1.50" plus
        // the hour suffix; 59 s gives "0" minutes.
        val diffTime = (endTime - startTime) / 1000
        val min = diffTime / 60
        return if (min < 60) {
            "${min}分钟"
        } else String.format("%.2f", min / 60.0f) + "小时"

    }

    @SuppressLint("SetTextI18n")
    private fun setInfo(b: MeetingList) {
        txt_meeting_address.text = b.roomName
        txt_meeting_name.text = b.meetingName
        txt_meeting_time.text = "${b.meetingStartTime}-${b.meetingEndTime}"
        txt_meeting_long_time.text = getMeetingTime(b.startDate, b.endDate)
        txt_person_count.text = "${b.meetingPeopleNum}人"
        txt_dept.text = b.departName
        txt_remark.text = b.remarks
        // For isPass 3 or 4 the right title is left as it is and gets no listener, so no cancel
        // option is offered.
        if (b.isPass != 4 && b.isPass != 3) {
            getRightTitle().text = "取消申请"
            getRightTitle().setTextColor(
                ContextCompat.getColor(
                    this@MeetingRequestDetailActivity,
                    R.color.colorPrimary
                )
            )
            getRightTitle().setOnClickListener {
                UiUtils.createOptDialog(
                    this@MeetingRequestDetailActivity,
                    "取消预订",
                    "是否确定取消会议预约?",
                    "不了",
                    "确认取消",
                    object : ToastOptDialog.OnClickListener {
                        override fun onNoClick(view: View?) {

                        }

                        override fun onYesClick(view: View?) {
                            // The status is written onto the shared MeetingList object before it
                            // goes to the presenter, so the cancel request carries status "3".
                            b.meetingStatus = "3"
                            mPresenter.cancelMeetingRequest(b)
                        }

                    }
                ).show()
            }
        }
        // Values 0 to 3 each map to their own PendingStateView state; 4 and any other value fall
        // through to CANCEL.
        when (b.isPass) {
            0 -> {
                iv_pending.apply {
                    setState(PendingStateView.WAITING)
                }
            }
            1 -> {
                iv_pending.apply {
                    setState(PendingStateView.PENDING)
                }
            }
            2 -> {
                iv_pending.apply {
                    setState(PendingStateView.PASS)
                }
            }
            3 -> {
                iv_pending.apply {
                    setState(PendingStateView.REJECT)
                }
            }
            else -> {
                iv_pending.apply {
                    setState(PendingStateView.CANCEL)
                }
            }
        }
    }

    override fun getPresenter(): MeetingRequestDetailPresenter {
        return MeetingRequestDetailPresenter()
    }

    private val adapter by lazy {
        MeetingPendingPointListAdapter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_meeting_request_detail
    }

    override fun initView() {
        initTitleToolBar("我的申请")
        setInfo(info)
        // The result is delivered to meetingRequestDesListBack, which fills the adapter set up
        // below.
        mPresenter.getRequestDetailList(info.id)
        pending_point_list.layoutManager = LinearLayoutManager(this)
        pending_point_list.adapter = adapter
    }

    override fun meetingRequestDesListBack(back: MeetingRequestDetailListBack?) {
        // A null response leaves the list as it was.
        if (back != null) {
            adapter.setNewData(back.detailList)
        }
    }

    // LanguageConfig is re-enabled before the activity finishes itself.
    override fun cancelBack() {
        showMsg("取消成功")
        LanguageConfig.getInstance().isEnabled = true
        ActivityUtils.finishActivity(this)
    }


}
