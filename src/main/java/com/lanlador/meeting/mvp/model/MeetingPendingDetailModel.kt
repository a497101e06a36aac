/*
 * Wraps two pending-item service calls: a detail lookup by id and a state update from a map. Each
 * is returned as a BaseCall Observable after SchedulerUtil.ioToMain() is applied.
 */
package com.lanlador.meeting.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.meeting.MeetingPendingDetailListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable
import java.util.HashMap

class MeetingPendingDetailModel {
    fun getMeetingPendingDesListInfo(id: String):
            Observable<BaseCall<MeetingPendingDetailListBack>> {
        return RetrofitManager.getService()
                .getMeetingPendingDetails(id)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * The map goes straight to the service, and the payload comes back untyped as Any.
     */
    fun doPending(map: HashMap<String, Any>):
            Observable<BaseCall<Any>> {
        return RetrofitManager.getService()
                .updatePendingState(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
