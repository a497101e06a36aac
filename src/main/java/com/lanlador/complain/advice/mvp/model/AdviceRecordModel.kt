/*
 * Forwards a caller-built, nullable query map to the advice list endpoint and composes the result
 * with SchedulerUtil.ioToMain().
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable

class AdviceRecordModel {
    fun getAdviceInfo(map: HashMap<String, Any>?): Observable<BaseCall<AdviceRecordInfoBack>> {
        return RetrofitManager.service.getAdviceInfo(map)
            .compose(SchedulerUtil.ioToMain()) }
}
