/*
 * Mirrors CustomStatisticsModel but calls the service's getRepairStatisticsInfo instead, with the
 * same RepairStatisticsBack result. The nullable map passes through unchanged, and
 * SchedulerUtil.ioToMain is composed on.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairStatisticsBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class RepairStatisticsModel {

    fun getRepairStatisticsInfo(map:HashMap<String,Any>?): Observable<BaseCall<RepairStatisticsBack>> {
        return RetrofitManager.service.getRepairStatisticsInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
