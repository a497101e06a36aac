/*
 * Makes two parameterless calls, one for the initial health-clock data and one for today's clock
 * check, whose body is an Int; both go through ioToMain.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class EpidemicServiceMainModel {

    fun getInitInfo(): Observable<BaseCall<HealthClockInitBack>> = RetrofitManager.service.getInitInfo().compose(SchedulerUtil.ioToMain())

    fun checkIsClockToDay(): Observable<BaseCall<Int>> = RetrofitManager.service.checkIsClockToDay().compose(SchedulerUtil.ioToMain())
}
