/*
 * Sends a rework request bean to the service's repairRework call. It passes null on unchanged and
 * returns the Observable with SchedulerUtil.ioToMain composed on for the caller.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.repair.ReworkBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class ReworkModel {

    fun repairRework(reworkBean:ReworkBean?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.repairRework(reworkBean)
                .compose(SchedulerUtil.ioToMain())
    }

}
