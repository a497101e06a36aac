/*
 * Links the room-booking view with its presenter. The presenter fetches the room list from a query
 * map and submits a filled SubscribeMeetingBean, and answers each through its own view callback.
 */
package com.lanlador.meeting.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import com.valvolia.base_utils.mvp.request.meeting.SubscribeMeetingBean
import java.util.HashMap

/**
 * @desc : 预约会议室MVP规定的逻辑契约
 */
interface SubscribeMeetingRoomContract {

    interface ISubscribeMeetingRoomView : IBaseView {
        fun meetingRoomListBack(back: MeetingRoomListBack?)
        fun submitBack(back: Any?)
    }

    interface ISubscribeMeetingRoomPresenter : IPresenter<ISubscribeMeetingRoomView> {
        fun getMeetingRoomList(map: HashMap<String, Any>)
        fun submitInfo(bean: SubscribeMeetingBean)
    }
}
