/*
 * Fetches the address list and submits a YqHealthData record through submitClockInfo.
 * HealthClockSchoolModel makes the same submit call, so a change to that endpoint affects both
 * classes. Each method returns the service Observable after ioToMain.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.HealthClockInitBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class HealthClockModel {

    //获取地址信息
    fun getAddressInfo(): Observable<BaseCall<MutableList<AreaInfoBack>>> {
        return RetrofitManager.service.getAddressInfo().compose(SchedulerUtil.ioToMain())
    }

    fun submitInfo(info: HealthClockInitBack.YqHealthData): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitClockInfo(info).compose(SchedulerUtil.ioToMain())
    }
}
