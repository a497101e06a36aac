/*
 * Wraps three payment-confirmation requests on RetrofitManager.service, each passed through
 * SchedulerUtil.ioToMain() before being returned: loading pay info for a ToUpPayBean, checking a
 * money amount and checking a payment password. The class holds no state, so the calls may be made
 * in any order.
 */
package com.lanlador.life.services.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.PayMoneyOverBack
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.request.ToUpPayBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class ConfirmPayModel{
    fun getPayInfo(bean: ToUpPayBean?): Observable<BaseCall<ToUpPayInfoBack>> {
        return RetrofitManager.service.getPayInfo(bean)
                .compose(SchedulerUtil.ioToMain())
    }

    fun checkPayMoneyOver(money:String): Observable<BaseCall<PayMoneyOverBack>> {
        return RetrofitManager.service.checkMoneyIsOver(money)
                .compose(SchedulerUtil.ioToMain())
    }

    fun checkPayPwd(pwd:String): Observable<BaseCall<Any>> {
        return RetrofitManager.service.checkPayPwd(pwd)
                .compose(SchedulerUtil.ioToMain())
    }
}
