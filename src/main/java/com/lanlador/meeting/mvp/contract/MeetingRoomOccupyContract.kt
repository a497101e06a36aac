/*
 * Pairs a meeting-room occupancy view with the presenter that fetches the room list from a query
 * map and reports the possibly null result back.
 */
package com.lanlador.meeting.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import java.util.HashMap

/**
 * @desc : 会议室占用情况MVP规定的逻辑契约
 */
interface MeetingRoomOccupyContract {

    interface IMeetingRoomOccupyView : IBaseView {
        fun meetingRoomListBack(back: MeetingRoomListBack?)
    }

    interface IMeetingRoomOccupyPresenter : IPresenter<IMeetingRoomOccupyView> {
        fun getMeetingRoomList(map: HashMap<String, Any>)
    }
}
