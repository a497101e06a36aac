/*
 * Hands a SubmitAdviceBean, which may be null, to the service's resetSubmitAdvice endpoint.
 * SchedulerUtil.ioToMain() is composed onto the returned Observable of an untyped BaseCall.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.advice.SubmitAdviceBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class ResetSubmitAdviceModel {

    fun submitAdvice(bean: SubmitAdviceBean?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.resetSubmitAdvice(bean).compose(SchedulerUtil.ioToMain())
    }

}
