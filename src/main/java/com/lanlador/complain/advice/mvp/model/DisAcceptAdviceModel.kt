/*
 * Posts the given map to the service's isAcceptAdvice endpoint. A null map is passed through
 * without a check, and SchedulerUtil.ioToMain() is composed onto the returned Observable.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class DisAcceptAdviceModel {

    fun disAcceptAdvice(map: HashMap<String, Any>?): Observable<BaseCall<Any>> {
        return RetrofitManager.service
                .isAcceptAdvice(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
