/*
 * Fetches the detail of a single order by its id from service2.getOrderDetail. It returns the
 * Observable after composing it with the shared TransformerFactory transformer, and keeps no
 * state.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.OrderDesBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable

class OrderDetailModel {

    /**
     * 获取订单详细
     */
    fun fetchOrderDetail(orderId:String):Observable<BaseCall<OrderDesBean>>{
        return RetrofitManager.service2.getOrderDetail(orderId)
            .compose(TransformerFactory.create())
    }

}
