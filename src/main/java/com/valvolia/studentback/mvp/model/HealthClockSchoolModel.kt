/*
 * Submits one YqHealthData record through submitClockInfo, the same call
 * HealthClockModel.submitInfo makes, and returns the composed Observable with a body typed Any.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class HealthClockSchoolModel {

    fun submitInfo(info: HealthClockInitBack.YqHealthData): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitClockInfo(info).compose(SchedulerUtil.ioToMain())
    }
}
