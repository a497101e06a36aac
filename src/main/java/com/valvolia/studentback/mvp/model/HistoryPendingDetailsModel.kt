/*
 * Loads one history entry's details by passing the id to the service's getHealthDataList, whose
 * name differs from this method's, and returns the result through ioToMain.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.HistoryPendingHealthBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class HistoryPendingDetailsModel {

    fun getHistoryPendingDetailsInfo(id: String): Observable<BaseCall<HistoryPendingHealthBack>> =
        RetrofitManager.service.getHealthDataList(id).compose(SchedulerUtil.ioToMain())
}
