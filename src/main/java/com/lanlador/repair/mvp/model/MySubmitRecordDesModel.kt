/*
 * Groups three calls on one submitted repair record, each keyed by the same id string: fetching
 * its details, annulling it and deleting it. Each passes the id unchanged to the matching service
 * method and composes SchedulerUtil.ioToMain. The class keeps no state, so it imposes no order on
 * these calls.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.MySubmitRecordDesBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class MySubmitRecordDesModel {

    fun getRecordDesInfo(id:String?):Observable<BaseCall<MySubmitRecordDesBack>> {
        return RetrofitManager.service.getSubmitRepairRecordDesInfo(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun annulRepairRecord(id:String?):Observable<BaseCall<Any>> {
        return RetrofitManager.service.annulRepairRecord(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun deleteRepairRecord(id:String?):Observable<BaseCall<Any>> {
        return RetrofitManager.service.deleteRepairRecord(id)
                .compose(SchedulerUtil.ioToMain())
    }
}
