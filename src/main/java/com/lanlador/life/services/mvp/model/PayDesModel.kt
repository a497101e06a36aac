/*
 * Fetches the RecordDesBean for one record id through SchedulerUtil.ioToMain(). The id may be null
 * and is passed on unchanged.
 */
package com.lanlador.life.services.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RecordDesBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class PayDesModel {

    fun getPayDesInfo(id:String?): Observable<BaseCall<RecordDesBean>> {
        return RetrofitManager.service.getRecordDesInfo(id)
                .compose(SchedulerUtil.ioToMain())
    }
}
