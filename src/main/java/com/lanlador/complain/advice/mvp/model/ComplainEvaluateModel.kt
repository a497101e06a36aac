/*
 * Sends one nullable evaluation bean to the complaint evaluation endpoint, composed with
 * SchedulerUtil.ioToMain(); its result carries no typed payload.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.complain.ComplainEvaluateBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class ComplainEvaluateModel {
    fun complainEvaluate(bean: ComplainEvaluateBean?): Observable<BaseCall<Any>> {
         return RetrofitManager.service.complainEvaluate(bean)
             .compose(SchedulerUtil.ioToMain())
    }
}
