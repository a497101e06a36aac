/*
 * Fetches submitted repair record info through the service's getMySubmitRepairInfo. It takes a
 * non-null parameter map and returns the Observable after composing SchedulerUtil.ioToMain,
 * leaving subscription to the caller.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairRecordInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class RepairRecordModel {

    fun getRepairInfo(map:HashMap<String,Any>):Observable<BaseCall<RepairRecordInfoBack>> {
        return RetrofitManager.service.getMySubmitRepairInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
