/*
 * Fetches the user's past health-clock records in one parameterless call to
 * getHistoryHealthClockInfo, applies the shared ioToMain transformer, and keeps no state.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.HistoryHealthClockBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class HistoryHealthClockModel {

    fun getHistoryHealthClockInfo(): Observable<BaseCall<HistoryHealthClockBack>> =
        RetrofitManager.service.getHistoryHealthClockInfo().compose(SchedulerUtil.ioToMain())

}
