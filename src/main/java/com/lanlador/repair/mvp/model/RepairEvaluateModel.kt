/*
 * Submits an evaluation bean through the service's submitEvaluateInfo call. It passes null on
 * unchanged and returns the Observable with SchedulerUtil.ioToMain applied, for the caller to
 * subscribe to.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.repair.PostEvaluateBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class RepairEvaluateModel {

    fun submitEvaluateInfo(evaluateBean:PostEvaluateBean?):Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitEvaluateInfo(evaluateBean)
                .compose(SchedulerUtil.ioToMain())
    }
}
