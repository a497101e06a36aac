/*
 * Wraps four advice-detail endpoints of RetrofitManager.service. Each method forwards its argument
 * unchanged and composes the result with SchedulerUtil.ioToMain(), so a presenter only subscribes
 * and reads the BaseCall. Only the detail fetch has a typed payload; the other three return
 * BaseCall<Any>.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.advice.AdviceDesInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class AdviceDesInfoModel {
    fun getAdviceDesInfo(id: String?): Observable<BaseCall<AdviceDesInfoBack>> {
        return RetrofitManager.service.getAdviceDesInfo(id)
            .compose(SchedulerUtil.ioToMain()) }

    fun deleteAdviceRecord(id: String?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.deleteAdviceRecord(id)
            .compose(SchedulerUtil.ioToMain()) }

    /**
     * The map, which may be null, is passed on as is; its keys come from the caller and are not
     * checked here.
     */
    fun isAcceptAdvice(map: HashMap<String, Any>?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.isAcceptAdvice(map)
            .compose(SchedulerUtil.ioToMain()) }

    fun annulAdvice(id: String?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.annulAdvice(id)
            .compose(SchedulerUtil.ioToMain()) }
}
