/*
 * Wraps one backend call for complaint record details: the optional query map goes unchanged to
 * RetrofitManager.service.getComplainInfo, and SchedulerUtil.ioToMain() is composed onto the
 * returned Observable.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class ComplainRecordModel {

    fun getComplainInfo(map: HashMap<String, Any>?): Observable<BaseCall<ComplainRecordInfoBack>> {
        return RetrofitManager.service
                .getComplainInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
