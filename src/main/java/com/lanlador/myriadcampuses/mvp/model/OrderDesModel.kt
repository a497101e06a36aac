/*
 * Sends orderId unchanged to the service's getOrderDesInfo and returns the composed Observable of
 * BaseCall<OrderDesBean>; nothing subscribes here, so the caller must.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.OrderDesBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import io.reactivex.Observable

class OrderDesModel {
    fun getOrderDesInfo(orderId: String): Observable<BaseCall<OrderDesBean>> =
        RetrofitManager.service.getOrderDesInfo(orderId).compose(SchedulerUtil.ioToMain())
}
