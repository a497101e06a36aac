/*
 * Forwards the new-request screen's three service calls: fetching the address list, fetching the
 * user's base info, and submitting an AddBackRequestBean. Each method applies
 * SchedulerUtil.ioToMain() and keeps no state, so the calls can run in any order.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.UserBaseInfoBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.request.epidemic.AddBackRequestBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class AddNewRequestModel {

    //获取地址信息
    fun getAddressInfo(): Observable<BaseCall<MutableList<AreaInfoBack>>> =
        RetrofitManager.service.getAddressInfo().compose(SchedulerUtil.ioToMain())

    /**
     * The bean goes to addNewRequestInfo unchanged, and the reply body is typed Any.
     */
    fun submitInfo(info: AddBackRequestBean): Observable<BaseCall<Any>> = RetrofitManager.service.addNewRequestInfo(info)
            .compose(SchedulerUtil.ioToMain())

    fun getUserBaseInfo(): Observable<BaseCall<UserBaseInfoBack>> = RetrofitManager.service.getBackRequestUserInfo()
            .compose(SchedulerUtil.ioToMain())


}
