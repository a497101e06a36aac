/*
 * Fetches the user's back-request list with no parameters and returns the service Observable after
 * SchedulerUtil.ioToMain(); the class keeps no state.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.BackRequestListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class BackRequestModel {

    fun getBackRequestList(): Observable<BaseCall<BackRequestListBack>> =
        RetrofitManager.service.getBackRequestList().compose(SchedulerUtil.ioToMain())
}
