/*
 * Makes three school-registration calls: fetching the initial data, submitting a YqAttendanceData
 * record, and fetching the back-way options. None of them uses another's result here; each
 * forwards to RetrofitManager.service and applies ioToMain.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationSchoolInitDataBack
import com.valvolia.base_utils.mvp.back.epidemic.YqAttendanceData
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class RegistrationSchoolModel {

    fun getInitData(): Observable<BaseCall<RegistrationSchoolInitDataBack>> {
        return RetrofitManager.service.getRegisterSchoolInitData().compose(SchedulerUtil.ioToMain())
    }

    /**
     * The bean is nullable and goes to submitRegister without a check, so a null reaches the
     * service call.
     */
    fun submitRegisterData(bean: YqAttendanceData?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitRegister(bean).compose(SchedulerUtil.ioToMain())
    }

    fun getBackWay(): Observable<BaseCall<BackWayInfoBack>> = RetrofitManager.service.getBackWay().compose(SchedulerUtil.ioToMain())
}
