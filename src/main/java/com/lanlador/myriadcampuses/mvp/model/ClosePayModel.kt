/*
 * Wraps the service calls for the small-payment setting: checking the pay password, asking whether
 * the setting is open, reading its details and changing its state. Each returns an Observable
 * composed with SchedulerUtil.ioToMain.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.MinPayOpenBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

class ClosePayModel {

    /**
     * The password string is passed to the service as given, with no local checks.
     */
    fun checkPayPwd(pwd: String): Observable<BaseCall<Any>> {
        return RetrofitManager.service.checkPayPwd(pwd).compose(SchedulerUtil.ioToMain())
    }

    fun checkMinPayIsOpen(): Observable<BaseCall<MinPayOpenBean>> {
        return RetrofitManager.service.checkMinPayIsOpen().compose(SchedulerUtil.ioToMain())
    }

    fun getClosePayInfo(): Observable<BaseCall<MinPayInfoBack>> {
        return RetrofitManager.service.getMinPayInfo().compose(SchedulerUtil.ioToMain())
    }

    /**
     * Returns MinPayOpenBean, the same type as checkMinPayIsOpen, so callers can read the new
     * state in the shape they already handle.
     */
    fun changeMinPayState(status:String): Observable<BaseCall<MinPayOpenBean>> {
        return RetrofitManager.service.changeMinPayState(status).compose(SchedulerUtil.ioToMain())
    }
}
