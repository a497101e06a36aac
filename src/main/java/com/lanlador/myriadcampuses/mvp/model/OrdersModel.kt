/*
 * getOrderInfo passes the caller's map to the service as the request parameters, adding no keys
 * itself, and returns the composed Observable without subscribing.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.OrderBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import io.reactivex.Observable
import java.util.HashMap

class OrdersModel {
    fun getOrderInfo(map: HashMap<String, Any>): Observable<BaseCall<OrderBean>> =
        RetrofitManager.service.getOrderInfo(map).compose(SchedulerUtil.ioToMain())
}
