/*
 * Wraps three service calls: listing ticket types, fetching eating times for an id, and submitting
 * an AddReq. Each returns an Observable composed with SchedulerUtil.ioToMain, which the caller
 * then subscribes to.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.AddReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.TicketType
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class AddRequestModel {

    fun getTicketType(): Observable<BaseCall<List<TicketType>>> {
        return RetrofitManager.service.getTicketType().compose(SchedulerUtil.ioToMain())
    }

    fun getEatTime(id: String?): Observable<BaseCall<List<UseTime>>> {
        return RetrofitManager.service.getEatTime(id).compose(SchedulerUtil.ioToMain())
    }

    /**
     * The result is typed BaseCall<Any>, so callers get no specific payload type to read, only the
     * wrapper.
     */
    fun submitRequest(req: AddReq): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitRequest(req).compose(SchedulerUtil.ioToMain())
    }
}
