/*
 * Loads the newest RecordBean list and, for one record id, its RecentRecordPayInfoBack. Each is
 * returned as a BaseCall Observable passed through SchedulerUtil.ioToMain(), and nothing is cached
 * between calls.
 */
package com.lanlador.life.services.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RecentRecordPayInfoBack
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class LifeServicesModel {

    fun getNewRecordInfo(): Observable<BaseCall<MutableList<RecordListBean.RecordBean>>> {
        return RetrofitManager.service.getNewsRecordInfo()
                .compose(SchedulerUtil.ioToMain())
    }

    fun getNewsRecordToPay(id:String): Observable<BaseCall<RecentRecordPayInfoBack>> {
        return RetrofitManager.service.getNewsRecordToPay(id)
                .compose(SchedulerUtil.ioToMain())
    }
}
