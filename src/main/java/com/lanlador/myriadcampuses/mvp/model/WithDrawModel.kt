/*
 * Submits a list of withdrawal requests in a single service call and returns the BaseCall result
 * as an Observable composed with SchedulerUtil.ioToMain().
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.WithDrawReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class WithDrawModel{

    fun submitWithDraw(list:List<WithDrawReq>):Observable<BaseCall<Any>>{
        return RetrofitManager.service.submitWithDraw(list).compose(SchedulerUtil.ioToMain())
    }
}
