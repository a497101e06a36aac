/*
 * Fetches withdrawal records for a query map through RetrofitManager.service and composes the call
 * with SchedulerUtil.ioToMain().
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.WithDrawRecordBean
import com.lanlador.myriadcampuses.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class WithDrawRecordModel{

    /**
     * The map is nullable and goes to the service unchanged, so the service call decides how a
     * null map is handled.
     */
    fun getWithDrawRecordInfo(map:HashMap<String,Any>?): Observable<BaseCall<WithDrawRecordBean>> {
        return RetrofitManager.service.getWithDrawRecordInfo(map).compose(SchedulerUtil.ioToMain())
    }
}
