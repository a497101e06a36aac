/*
 * Wraps two request service calls, a detail lookup by id and a cancellation, and returns each as a
 * BaseCall Observable after SchedulerUtil.ioToMain() is applied.
 */
package com.lanlador.meeting.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.meeting.MeetingList
import com.valvolia.base_utils.mvp.back.meeting.MeetingRequestDetailListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class MeetingRequestDetailModel {
    fun getMeetingRequestDesListInfo(id: String):
            Observable<BaseCall<MeetingRequestDetailListBack>> {
        return RetrofitManager.getService()
                .getMeetingRequestDetails(id)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * Sends the whole MeetingList bean, not just an id; the untyped result fits cancelBack, which
     * takes no data.
     */
    fun cancelRequest(bean:MeetingList):
            Observable<BaseCall<Any>> {
        return RetrofitManager.getService()
                .cancelMeetingRequest(bean)
                .compose(SchedulerUtil.ioToMain())
    }
}
