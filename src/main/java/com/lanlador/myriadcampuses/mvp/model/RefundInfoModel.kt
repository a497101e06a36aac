/*
 * Handles one refund application through service2 with the shared transformer. fetchRefundInfo
 * loads its detail by id, and deleteRefund withdraws it by refund number. Callers must supply the
 * right key for each, an id for one and a refund number for the other.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RefundInfo
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable

class RefundInfoModel {
    /**
     * 获取申请单信息
     */
    fun fetchRefundInfo(id: String): Observable<BaseCall<RefundInfo>> {
        return RetrofitManager.service2.getPaymentRefundDetail(id)
                .compose(TransformerFactory.create())
    }

    fun deleteRefund(refundNum: String): Observable<BaseCall<Any>> {
        // refundNum goes to refundWithDraw, and the payload is typed Any.
        return RetrofitManager.service2.refundWithDraw(refundNum)
                .compose(TransformerFactory.create())
    }
}
