/*
 * Sends a RefundBean to service2, either to create a refund application through
 * createPaymentRefund or through updateReapplyRefund. Both return BaseCall<Any>, with an untyped
 * payload.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.RefundBean
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable

class RefundModel {
    /**
     * 申请退款
     */
    fun applyRefund(bean: RefundBean): Observable<BaseCall<Any>> {
        return RetrofitManager.service2
                .createPaymentRefund(bean)
                .compose(TransformerFactory.create())
    }

    fun cancelRefund(bean: RefundBean): Observable<BaseCall<Any>> {
        // The bean is posted to updateReapplyRefund and is the same type used when applying.
        return RetrofitManager.service2
                .updateReapplyRefund(bean)
                .compose(TransformerFactory.create())
    }
}
