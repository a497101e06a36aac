/*
 * Reads and saves the registration log. getRegistrationLogInfo returns a RegistrationLogInfoBack
 * and saveLogInfo sends that same type back, so a loaded record can be edited and submitted whole.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationLogInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class RegistrationLogModel {

    fun getRegistrationLogInfo(): Observable<BaseCall<RegistrationLogInfoBack>> {
        return RetrofitManager.service.getRegistrationLogInfo().compose(SchedulerUtil.ioToMain())
    }

    fun saveLogInfo(info: RegistrationLogInfoBack): Observable<BaseCall<Any>> {
        return RetrofitManager.service.saveLogInfo(info).compose(SchedulerUtil.ioToMain())
    }
}
