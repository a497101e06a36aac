/*
 * Fetches the details of a refund in progress by id and cancels it by refund number. Both calls
 * return Observables composed with SchedulerUtil.ioToMain(), and the caller subscribes to them.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class RefundingModel {
    fun getRefundingInfo(id: String):Observable<BaseCall<RefundInfo>> {
        return RetrofitManager.service.getRefundingInfo(id).compose(SchedulerUtil.ioToMain())
    }

    /**
     * Cancelling is keyed by the refund number, not by the id that getRefundingInfo takes.
     */
    fun refundingCancel(refundNum: String):Observable<BaseCall<Any>> {
        return RetrofitManager.service.refundingCancel(refundNum).compose(SchedulerUtil.ioToMain())
    }
}
