/*
 * Sends a repair node bean to the shared service's managerRepairNode call. It passes a null bean
 * on unchanged and returns the Observable with SchedulerUtil.ioToMain applied, leaving
 * subscription to the caller.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.repair.RepairNodeBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class AddNewRepairRecordModel {

    fun managerRepairNode(nodeBean: RepairNodeBean?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.managerRepairNode(nodeBean)
                .compose(SchedulerUtil.ioToMain())
    }
}
