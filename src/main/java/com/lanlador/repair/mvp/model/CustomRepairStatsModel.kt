/*
 * Fetches repair stats through the service's getCustomRepairStatsInfo call. It passes the query
 * map on unchanged, even when null, and returns the Observable after SchedulerUtil.ioToMain for
 * the caller to subscribe to.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class CustomRepairStatsModel {

    fun getRepairStatsInfo(map:HashMap<String,Any>?): Observable<BaseCall<RepairStatsBack>> {
        return RetrofitManager.service.getCustomRepairStatsInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
