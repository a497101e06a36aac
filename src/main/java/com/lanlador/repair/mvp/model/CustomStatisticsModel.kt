/*
 * Requests repair statistics through the service's getCustomRepairStatisticsInfo call. The
 * nullable parameter map goes through without checks, and SchedulerUtil.ioToMain is composed on
 * before the caller subscribes to the returned Observable.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairStatisticsBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class CustomStatisticsModel {

    fun getRepairStatisticsInfo(map:HashMap<String,Any>?): Observable<BaseCall<RepairStatisticsBack>> {
        return RetrofitManager.service.getCustomRepairStatisticsInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
