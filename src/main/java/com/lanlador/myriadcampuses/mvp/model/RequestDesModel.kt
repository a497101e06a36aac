/*
 * Fetches a RequestDes record for an id through RetrofitManager.service and composes it with
 * SchedulerUtil.ioToMain(); the caller subscribes.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.RequestDes
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class RequestDesModel{

    /**
     * A null id is passed to the service unchanged.
     */
    fun getRequestDes(id:String?):Observable<BaseCall<RequestDes>>{
        return RetrofitManager.service.getRequestDes(id).compose(SchedulerUtil.ioToMain())
    }
}
