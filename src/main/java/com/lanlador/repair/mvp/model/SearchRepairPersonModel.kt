/*
 * Looks up repair persons by passing a non-null parameter map to the service's
 * getRepairPersonList. The result arrives as a DispatchingUnitBack inside BaseCall, with
 * SchedulerUtil.ioToMain applied before the caller subscribes.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class SearchRepairPersonModel {

    fun getRepairPersonList(map:HashMap<String,Any>):Observable<BaseCall<DispatchingUnitBack>> {
        return RetrofitManager.service.getRepairPersonList(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
