/*
 * Backs the room-booking flow with two service calls: the room list from a query map and the
 * booking submission from a SubscribeMeetingBean. Each is composed with SchedulerUtil.ioToMain().
 */
package com.lanlador.meeting.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import com.valvolia.base_utils.mvp.request.meeting.SubscribeMeetingBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable
import java.util.HashMap

class SubscribeMeetingRoomModel {
    /**
     * Uses the same service call as MeetingRoomOccupyModel, so both screens read one room list.
     */
    fun getMeetingRoomList(map: HashMap<String, Any>):
            Observable<BaseCall<MeetingRoomListBack>> {
        return RetrofitManager.getService()
                .getMeetingRoomList(map)
                .compose(SchedulerUtil.ioToMain())
    }
    fun submitInfo(bean: SubscribeMeetingBean):
            Observable<BaseCall<Any>> {
        return RetrofitManager.getService()
                .submitMeetingSubscribeInfo(bean)
                .compose(SchedulerUtil.ioToMain())
    }
}
