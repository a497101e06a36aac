/*
 * Sends complaint-handling requests: both methods pass their nullable bean unchanged to
 * RetrofitManager.service and compose the result with SchedulerUtil.ioToMain(). The payload is
 * typed as Any because callers only need success or failure.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.complain.BreakDealBean
import com.valvolia.base_utils.mvp.request.complain.DealComplainBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class ComplainDealModel {
    fun dealComplain(bean: DealComplainBean?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.dealComplain(bean)
            .compose(SchedulerUtil.ioToMain()) }

    /**
     * breakDeal follows the same path as dealComplain and differs only in the endpoint and the
     * bean type.
     */
    fun breakDeal(bean: BreakDealBean?): Observable<BaseCall<Any>> {
      return  RetrofitManager.service.breakDeal(bean)
          .compose(SchedulerUtil.ioToMain()) }
}
