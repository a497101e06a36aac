/*
 * Fetches the meeting-request list by passing the query map straight to the service and returning
 * its BaseCall Observable with SchedulerUtil.ioToMain() applied; nothing else is transformed.
 */
package com.lanlador.meeting.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable
import java.util.HashMap

class MeetingRequestModel {
    fun getMeetingRequestList(map: HashMap<String, Any>):
            Observable<BaseCall<MeetingRequestListBack>> {
        return RetrofitManager.getService()
                .getMyRequestMeetingListInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
