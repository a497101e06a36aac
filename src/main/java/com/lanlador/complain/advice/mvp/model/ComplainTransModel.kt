/*
 * Groups four backend calls. Two post a field map and return an untyped BaseCall; two look up
 * DispatchingUnitBack data by office id. Each method forwards its arguments unchanged to
 * RetrofitManager.service and composes SchedulerUtil.ioToMain() onto the returned Observable, so
 * all four share the same scheduling.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class ComplainTransModel {

    fun complainTransInfo(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
                .complainTransInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }


    fun getDepartInfo(officeId: String?): Observable<BaseCall<DispatchingUnitBack>> {
        return RetrofitManager.service
                .getDepartById(officeId)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * officeId may be null, but repairsType and type are required. All three are passed to
     * getUnitInfo in the same order they are received.
     */
    fun getUnitInfo(officeId: String?,repairsType: String,type: Int): Observable<BaseCall<DispatchingUnitBack>> {
        return RetrofitManager.service
                .getUnitInfo(officeId,repairsType,type)
                .compose(SchedulerUtil.ioToMain())
    }

    fun adviceTransInfo(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
                .adviceTransInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
