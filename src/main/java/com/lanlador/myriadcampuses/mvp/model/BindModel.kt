/*
 * Wraps two service calls: binding a user with a BindReq and reading the current bind information.
 * Both are composed with SchedulerUtil.ioToMain.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.BindReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.BindInfo
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class BindModel {

    fun bindUser(bindReq: BindReq): Observable<BaseCall<Login>> {
        // Forwards to the service method named bingUser, and the reply is typed as Login rather
        // than as a bind-specific bean.
        return RetrofitManager.service.bingUser(bindReq).compose(SchedulerUtil.ioToMain())
    }

    fun getBindInfo(): Observable<BaseCall<BindInfo>> {
        return RetrofitManager.service.getBindInfo().compose(SchedulerUtil.ioToMain())
    }
}
