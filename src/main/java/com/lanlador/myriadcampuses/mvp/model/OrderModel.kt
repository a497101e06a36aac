/*
 * Loads a page of orders. The caller's map is passed unchanged to service2.getMyOrderPage, so
 * every query key comes from the caller, and the result is an Observable of OrderBean.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import io.reactivex.Observable
import java.util.HashMap

class OrderModel {

    /**
     * 获取订单列表
     */
    fun fetchOrders(map:HashMap<String, Any>):Observable<BaseCall<OrderBean>>{
        return RetrofitManager.service2.getMyOrderPage(map).compose(TransformerFactory.create())
    }

}
