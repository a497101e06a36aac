/*
 * Wraps the complaint detail endpoints. Each method forwards a nullable id to
 * RetrofitManager.service and composes the result with SchedulerUtil.ioToMain(); only the detail
 * fetch returns a typed payload.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.complain.ComplainDesInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class ComplainDesInfoModel {
    fun getComplainDesInfo(id: String?): Observable<BaseCall<ComplainDesInfoBack>> {
        return  RetrofitManager.service.getComplainDesInfo(id)
            .compose(SchedulerUtil.ioToMain()) }

    /**
     * The contract calls this step cancelComplain, while this method calls service.annulComplain.
     */
    fun annulComplainRecord(id: String?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.annulComplain(id)
            .compose(SchedulerUtil.ioToMain()) }

    fun deleteComplainRecord(id: String?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.deleteComplainRecord(id)
            .compose(SchedulerUtil.ioToMain()) }
}
