/*
 * Mirrors CustomRepairStatsModel but calls the service's getRepairStatsInfo instead. The nullable
 * map goes through unchanged, and the returned Observable has SchedulerUtil.ioToMain applied and
 * waits for the caller to subscribe.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairStatsBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class RepairStatsModel {

    fun getRepairStatsInfo(map:HashMap<String,Any>?): Observable<BaseCall<RepairStatsBack>> {
        return RetrofitManager.service.getRepairStatsInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
