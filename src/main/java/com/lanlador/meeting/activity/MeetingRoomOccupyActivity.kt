/*
 * Shows the meeting rooms of an office for one of three days, with the bookings of the selected
 * room listed under a header. One request map is built once in initClick; the radio buttons change
 * only its date and then ask the presenter again. meetingRoomListBack turns each room's bookings
 * into time range labels, and initList then selects the first room. Clicking a room moves the
 * selection and swaps the booking list and the header name.
 */
package com.lanlador.meeting.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.meeting.R
import com.lanlador.meeting.adapter.MeetingRoomListAdapter
import com.lanlador.meeting.adapter.MeetingRoomRecordListAdapter
import com.lanlador.meeting.bean.MeetingRoomRecordListBean
import com.lanlador.meeting.bean.MeetingRoomBean
import com.lanlador.meeting.contract.view.MeetingRoomOccupyView
import com.lanlador.meeting.mvp.presenter.MeetingRoomOccupyPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import com.valvolia.base_utils.utils.DateUtils
import kotlinx.android.synthetic.main.activity_meeting_room_occupy.*

class MeetingRoomOccupyActivity : BaseMvpActivity<MeetingRoomOccupyView, MeetingRoomOccupyPresenter>(), MeetingRoomOccupyView {

    // Inflated once and added as the booking list's header in initView; its room name text is
    // rewritten on every selection.
    private val topView by lazy {
        View.inflate(this, R.layout.meeting_room_record_list_header, null)
    }

    override fun getPresenter(): MeetingRoomOccupyPresenter {
        return MeetingRoomOccupyPresenter()
    }

    private val adapter by lazy {
        MeetingRoomListAdapter()
    }

    // Cleared and rebuilt on each room list response.
    private val meetingRoomList: MutableList<MeetingRoomBean> = arrayListOf()

    private val recordAdapter by lazy {
        MeetingRoomRecordListAdapter()
    }

    // Request parameters for the room occupancy query
    private val map = HashMap<String, Any>()

    private fun initClick() {
        // The adapter marks the clicked row as selected, then the header and the booking list
        // switch to that room's roomRecord.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectItem(position)
            (adapter.getItem(position) as MeetingRoomBean?)?.apply {
                topView.findViewById<TextView>(R.id.txt_meeting_room).text = roomName
                recordAdapter.apply {
                    setNewData(roomRecord)
                }
            }
        }
        // Only "date" changes after this, so type, officeId and paging stay the same for every
        // query; only the first page of 50 is requested.
        map["type"] = 2
        map["officeId"] = officeId
        map["pageIndex"] = 1
        map["pageSize"] = 50
        map["date"] = DateUtils.getCurrentDateString()
        mPresenter.getMeetingRoomList(map)

        // The labels for offsets 0, 1 and 2 days match the dates sent by the three radio branches
        // below.
        val dateUtils = DateUtils
        radio_up.apply {
            text = dateUtils.getChineseDateAtOffset(0)
        }
        radio_now.apply {
            text = dateUtils.getChineseDateAtOffset(1)
        }
        radio_next.apply {
            text = dateUtils.getChineseDateAtOffset(2)
        }
        // radio_up sends the current date string, and the other two add 1 or 2 days to the current
        // date before formatting it; each change starts a new request with the shared map.
        radio_group.setOnCheckedChangeListener { _, checkedId ->
            when {
                checkedId == radio_up.id -> {
                    map["date"] = DateUtils.getCurrentDateString()
                    mPresenter.getMeetingRoomList(map)
                }
                checkedId == radio_now.id -> {
                    val date1 = dateUtils.getCurrentDate()
                    map["date"] = dateUtils.formatDate(dateUtils.addDays(date1, 1))
                    mPresenter.getMeetingRoomList(map)
                }
                checkedId == radio_next.id -> {
                    val date2 = dateUtils.getCurrentDate()
                    map["date"] = dateUtils.formatDate(dateUtils.addDays(date2, 2))
                    mPresenter.getMeetingRoomList(map)
                }
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_meeting_room_occupy
    }

    override fun initView() {
        initTitleToolBar("会议室占用")
        room_list.layoutManager = LinearLayoutManager(this)
        room_list.adapter = adapter
        record_list.layoutManager = LinearLayoutManager(this)
        record_list.adapter = recordAdapter
        // setHeaderAndEmpty(true) keeps the room name header visible while the empty hint is shown
        // for a room without bookings.
        recordAdapter.apply {
            emptyView = setEmptyView("会议室还很空闲哦～", R.mipmap.icon_meeting_record_empty)
            setHeaderAndEmpty(true)
            addHeaderView(topView)
        }
        // Runs after both adapters are attached, and it sends the first query.
        initClick()
    }

    private fun initList(list: List<MeetingRoomBean>) {
        // An empty response changes nothing, so the previous day's rooms and bookings stay on
        // screen.
        if (list.isNotEmpty()) {
            list[0].apply {
                // The first room is flagged before setNewData so that it shows as selected; after
                // each query the selection goes back to the first room.
                list[0].isSelect = true
            }
            adapter.setNewData(list)
            topView.findViewById<TextView>(R.id.txt_meeting_room)
                .text = list[0].roomName
            recordAdapter.apply {
                setNewData(list[0].roomRecord)
            }
        }
    }

    override fun meetingRoomListBack(back: MeetingRoomListBack?) {
        // A null response is ignored.
        back?.run {
            meetingRoomList.clear()
            roomList.list.forEach {
                val scheduleList = arrayListOf<MeetingRoomRecordListBean>()
                it.manageList.forEach { mr ->
                    val dateUtils = DateUtils
                    // Each booking's start and end are parsed with the date-time-seconds format
                    // and printed again with the time-minute format, joined by "-".
                    val start = dateUtils.parseMillis(mr.meetingStartTime, dateUtils.getDateTimeSecondFormat())
                    val end = dateUtils.parseMillis(mr.meetingEndTime, dateUtils.getDateTimeSecondFormat())
                    val str = "${dateUtils.formatMillis(start, dateUtils.getTimeMinuteFormat())}" +
                            "-${dateUtils.formatMillis(end, dateUtils.getTimeMinuteFormat())}"
                    scheduleList.add(MeetingRoomRecordListBean(str, mr.meetingName))
                }
                meetingRoomList.add(MeetingRoomBean(it.id, it.roomName, scheduleList))
            }
            // A copy is passed so the adapter does not hold the list that the next response
            // clears.
            initList(ArrayList(meetingRoomList))
        }
    }


}
