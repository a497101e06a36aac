/*
 * Fetches a code and sets the payment password, each as an Observable composed with
 * SchedulerUtil.ioToMain().
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.SetPayPwdReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class SetPayPwdModel{

    /**
     * Unlike the code calls in the other models, this takes no account argument, and the code
     * comes back as a plain String.
     */
    fun getCode():Observable<BaseCall<String>>{
        return RetrofitManager.service.getCode().compose(SchedulerUtil.ioToMain())
    }

    /**
     * req may be null and is passed to the service unchanged.
     */
    fun setPayPwd(req:SetPayPwdReq?):Observable<BaseCall<Any>>?{
        return RetrofitManager.service.setPayPwd(req).compose(SchedulerUtil.ioToMain())
    }
}
