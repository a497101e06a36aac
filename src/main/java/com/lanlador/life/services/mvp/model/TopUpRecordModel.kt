/*
 * Fetches a RecordListBean using the caller's query map. The map is passed to the request exactly
 * as given and piped through SchedulerUtil.ioToMain().
 */
package com.lanlador.life.services.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RecordListBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class TopUpRecordModel {
    fun getRecordInfo(map: HashMap<String, Any>): Observable<BaseCall<RecordListBean>> {
        return RetrofitManager.service.getRecordInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
