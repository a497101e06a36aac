/*
 * Wraps the report submission call: submitReport passes the bean to RetrofitManager.service and
 * applies the SchedulerUtil.ioToMain() transformer, returning the Observable unsubscribed so the
 * caller decides when it runs.
 */
package com.valvolia.security.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.security.ClockReportBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class ClockReportModel {

    fun submitReport(bean: ClockReportBean): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitReport(bean)
            .compose(SchedulerUtil.ioToMain())
    }
}
