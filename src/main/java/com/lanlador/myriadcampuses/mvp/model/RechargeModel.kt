/*
 * Three pass-through calls on the app service: getMainOfficeInfo maps to getAllOfficeInfo,
 * getOfficeId sends a payWay code with no range check, and toPay sends a RechargeReq through
 * toRechargePay. Each composes the ioToMain transformer and leaves subscribing to the caller.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.RechargeReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.MainOfficeInfo
import com.lanlador.myriadcampuses.mvp.bean.response.OfficeIdBack
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil
import io.reactivex.Observable

class RechargeModel {
    fun getMainOfficeInfo(): Observable<BaseCall<List<MainOfficeInfo>>> = RetrofitManager.service.getAllOfficeInfo().compose(SchedulerUtil.ioToMain())
    fun getOfficeId(payWay: Int): Observable<BaseCall<OfficeIdBack>> = RetrofitManager.service.getOfficeId(payWay).compose(
        SchedulerUtil.ioToMain()
    )
    fun toPay(req:RechargeReq): Observable<BaseCall<SignInfo>> =RetrofitManager.service.toRechargePay(req).compose(SchedulerUtil.ioToMain())
}
