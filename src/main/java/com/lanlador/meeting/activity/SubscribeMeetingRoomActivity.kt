/*
 * Lets the user book a meeting room: it loads the available rooms through the presenter, lets the
 * user pick a room and a start and end time, then checks the form and submits it. Four fields hold
 * the shared state across callbacks: map holds the room query parameters, bean collects the
 * booking request piece by piece, start holds the chosen start in milliseconds (0 meaning none),
 * and roomList caches the last query result. The rooms are queried again on every onResume and
 * whenever the video switch is toggled. The end time can only be picked after a start time. A
 * successful submit shows a notice and closes the screen.
 */
package com.lanlador.meeting.activity

import android.annotation.SuppressLint
import android.view.View
import cn.qqtheme.framework.picker.DateTimePicker
import com.lanlador.meeting.R
import com.lanlador.meeting.contract.view.SubscribeMeetingRoomView
import com.lanlador.meeting.mvp.presenter.SubscribeMeetingRoomPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoom
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import com.valvolia.base_utils.mvp.back.meeting.RoomList
import com.valvolia.base_utils.mvp.request.meeting.SubscribeMeetingBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_subscribe_meeting_room.*

/**
 * 预约会议室
 */
class SubscribeMeetingRoomActivity : BaseMvpActivity<SubscribeMeetingRoomView, SubscribeMeetingRoomPresenter>(), SubscribeMeetingRoomView, View.OnClickListener {

    override fun getPresenter(): SubscribeMeetingRoomPresenter {
        return SubscribeMeetingRoomPresenter()
    }

    // Start of the meeting in epoch milliseconds; 0 means no valid start has been chosen. The
    // end-time picker checks for 0 before it opens.
    private var start: Long = 0

    // Query parameters sent with every room query; type is 1 for ordinary rooms and 3 when the
    // video switch is on.
    private val map = HashMap<String, Any>()

    // Holds an empty list until the first query answers, so the first tap on the room field sends
    // a query instead of opening the picker.
    private var roomList = RoomList(false, true, arrayListOf())

    // Request built up field by field through the screen and sent as-is on submit; an empty
    // meetingRoomId or time string means that part is still unset.
    private val bean = SubscribeMeetingBean()

    private var id by SharedPreference("id", "")

    private var type by SharedPreference("type", "1")

    private fun showPickerMeetingRoom(b: List<MeetingRoom>) {
        // The picker shows room names in the same order as b, so the selected position indexes
        // straight back into b.
        PickerUtils.showOptionListWithTitle(this, "会议室列表", R.color.colorPrimary, b.map { it.roomName }, object : PickerUtils.OptionCallback() {
            @SuppressLint("SetTextI18n")
            override fun onOptionSelected(position: Int, option: String?) {
                txt_meeting_room.text = option
                // Shows the room type and tool configuration joined with no separator.
                txt_type.text = b[position].roomType + b[position].toolConfiguration
                bean.meetingRoomId = b[position].id
            }
        })
    }


    override fun initLayout(): Int {
        return R.layout.activity_subscribe_meeting_room
    }

    override fun initView() {
        initTitleToolBar("预约会议室")
        SpanUtils.with(txt_meeting_starting)
                .append("会议占用情况")
                .setUnderline()
                .create()
        // The date is fixed to today when the view is built and is not changed by the time
        // pickers.
        map["type"] = 1
        map["officeId"] = officeId
        map["pageIndex"] = 1
        map["pageSize"] = 50
        map["date"] = DateUtils.getCurrentDateString()
        bean.companyId = officeId
        bean.type = type
        bean.memberId = id
        // Rooms differ between video and ordinary mode, so toggling clears the chosen room from
        // both the display and the bean before querying again.
        is_rtc.setOnCheckedChangeListener { _, b ->
            map["type"] = if (b) 3 else 1
            bean.videoFlag = if (b) 1 else 0
            txt_meeting_room.text = ""
            txt_type.text = ""
            bean.meetingRoomId = ""
            mPresenter.queryMeetingRoom(map)
        }
    }

    override fun meetingRoomListBack(back: MeetingRoomListBack?) {
        // A null result keeps the previously cached list.
        back?.let {
            this.roomList = it.roomList
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v) {
            txt_meeting_room -> {
                // When the cache is empty the tap only starts a query; the callback stores the
                // result without opening the picker, so the user taps again to choose.
                if (roomList.list.isNotEmpty()) {
                    showPickerMeetingRoom(roomList.list)
                } else {
                    mPresenter.queryMeetingRoom(map)
                }
            }
            txt_meeting_starting -> {
                ActivityUtils.startActivity(MeetingRoomOccupyActivity::class.java)
            }
            txt_meeting_start_time -> {
                PickerUtils.showDateTimePicker(this, R.color.colorPrimary, DateTimePicker.OnYearMonthDayTimePickListener { year, month, day, hour, minute ->
                    txt_meeting_start_time.text = "$year/$month/$day  $hour:$minute"
                    // The displayed text is parsed back to milliseconds and then reformatted to
                    // the second-precision format the bean expects.
                    start = DateUtils.parseMillis(txt_meeting_start_time.text.toString(), DateUtils.getSlashDateTimeMinuteFormat())
                    bean.meetingStartTime = DateUtils.formatMillis(start, DateUtils.getDateTimeSecondFormat())
                    // If an end time was already chosen, the new start is checked against it again
                    // and the duration label is recomputed.
                    if (!UiUtils.isEmpty2(txt_meeting_end_time.text.toString())) {
                        val endTime = DateUtils.parseMillis(txt_meeting_end_time.text.toString(), DateUtils.getSlashDateTimeMinuteFormat())
                        if (start < endTime) {
                            // Whole minutes, truncated: for example 10:00 to 10:03 gives 3, which
                            // is rejected as too short.
                            val min = (endTime - start) / 1000 / 60
                            if (min < 5) {
                                showMsg("会议时间太短啦!")
                                txt_meeting_start_time.text = ""
                                edit_meeting_long_time.text = ""
                                start = 0
                                bean.meetingStartTime = ""
                                return@OnYearMonthDayTimePickListener
                            }
                            if (min < 60) {
                                edit_meeting_long_time.text = "${min}分钟"
                            } else {
                                // Longer meetings are shown in hours with two decimals: 90 minutes
                                // gives 1.5, shown as "1.50小时".
                                val f = "%.2f".format(min / 60f)
                                edit_meeting_long_time.text = "${f}小时"
                            }
                        } else {
                            showMsg("结束时间必须大于开始时间")
                            txt_meeting_start_time.text = ""
                            edit_meeting_long_time.text = ""
                            // the rejected start time must not stay selected
                            start = 0
                            bean.meetingStartTime = ""
                        }
                    }
                }, "开始时间")
            }
            txt_meeting_end_time -> {
                // start is 0 both before any pick and after a rejected pick, so the end picker
                // stays blocked until a valid start exists.
                if (start == 0L) {
                    showMsg("请选择会议开始时间")
                } else {
                    PickerUtils.showDateTimePicker(this, R.color.colorPrimary, DateTimePicker.OnYearMonthDayTimePickListener { year, month, day, hour, minute ->
                        val endTime = DateUtils.parseMillis("$year/$month/$day  $hour:$minute", DateUtils.getSlashDateTimeMinuteFormat())
                        if (start < endTime) {
                            val min = (endTime - start) / 1000 / 60
                            if (min < 5) {
                                showMsg("会议时间太短啦!")
                                // A too-short end is ignored without clearing anything, so the
                                // previous end time and duration stay shown.
                                return@OnYearMonthDayTimePickListener
                            }
                            if (min < 60) {
                                edit_meeting_long_time.text = "${min}分钟"
                            } else {
                                val f = "%.2f".format(min / 60f)
                                edit_meeting_long_time.text = "${f}小时"
                            }
                            // The end text and bean field are written only after the checks pass,
                            // so an invalid end never reaches the bean.
                            txt_meeting_end_time.text = "$year/$month/$day  $hour:$minute"
                            bean.meetingEndTime = DateUtils.formatMillis(endTime, DateUtils.getDateTimeSecondFormat())
                        } else {
                            showMsg("结束时间必须大于开始时间")
                            edit_meeting_long_time.text = ""
                            txt_meeting_end_time.text = ""
                        }

                    }, "结束时间")
                }
            }
            btn_submit -> {
                if (UiUtils.isEmpty2(bean.meetingRoomId)) {
                    showMsg("请选择会议室")
                    return
                }
                if (UiUtils.isEmpty2(bean.meetingStartTime) || UiUtils.isEmpty2(bean.meetingEndTime)) {
                    showMsg("请选择会议开始和结束时间")
                    return
                }
                // Only the end is compared with the current time, so a meeting that has already
                // started but not yet ended passes this check.
                if (DateUtils.parseMillis(bean.meetingEndTime, DateUtils.getDateTimeSecondFormat()) <= DateUtils.getCurrentMillis()) {
                    showMsg("请选择正确的会议时间")
                    return
                }
                val name = edit_meeting_name.text.toString()
                if (UiUtils.isEmpty2(name)) {
                    showMsg("会议名不能为空")
                    return
                }
                bean.meetingName = name
                val dept = edit_meeting_dept.text.toString()
                if (UiUtils.isEmpty2(dept)) {
                    showMsg("部门名称不能为空")
                    return
                }
                bean.departName = dept
                val peopleNum = edit_meeting_person_cont.text.toString()
                if (UiUtils.isEmpty2(peopleNum)) {
                    showMsg("参会人数不能为空")
                    return
                }
                // The people count must be at least 2; for example 1 is rejected here.
                if (peopleNum.toInt() < 2) {
                    showMsg("参会人数必须大于1")
                    return
                }
                bean.meetingPeopleNum = peopleNum.toInt()

                val des = edit_meeting_des.text.toString()
                if (UiUtils.isEmpty2(des)) {
                    showMsg("会议说明不能为空")
                    return
                }
                bean.remarks = des
                mPresenter.subscribeMeetingRoom(bean)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The room list is refreshed each time the screen returns to the foreground, using
        // whatever type the switch currently sets in map.
        mPresenter.queryMeetingRoom(map)
    }

    // The success callback ignores its argument and closes the screen after showing the
    // pending-review notice.
    override fun submitBack(o: Any?) {
        showMsg("预约会议成功,等待审核~~~~")
        ActivityUtils.finishActivity(this)
    }
}
