/*
 * Fetches the meeting-room list for the occupancy screen by handing the query map straight to the
 * service and returning its BaseCall Observable with SchedulerUtil.ioToMain() applied.
 */
package com.lanlador.meeting.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.meeting.MeetingRoomListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable
import java.util.HashMap

class MeetingRoomOccupyModel {
    fun getMeetingRoomList(map: HashMap<String, Any>):
            Observable<BaseCall<MeetingRoomListBack>> {
        return RetrofitManager.getService()
                .getMeetingRoomList(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
