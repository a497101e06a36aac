/*
 * Loads deal repair record info by passing the parameter map to the service's
 * getDealRepairRecordInfo, with no null check, and composing SchedulerUtil.ioToMain. Nothing
 * subscribes here, so subscription and handling of the BaseCall result are left to the caller.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class DealRepairRecordModel {

    fun getDealRepairRecordInfo(map:HashMap<String,Any>?):Observable<BaseCall<DealRepairRecordInfoBack>> {
        return RetrofitManager.service.getDealRepairRecordInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
