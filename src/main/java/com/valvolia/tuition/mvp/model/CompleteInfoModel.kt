/*
 * Model for the profile completion screen. It fetches the user's base information and the
 * completion state, both keyed by customerId.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.UserBaseInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserInfoCompleteStateBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.ICompleteInfoContract

import io.reactivex.Observable

class CompleteInfoModel : ICompleteInfoContract.ICompleteInfoModel {

    override fun getUserBaseInfo(customerId: String): Observable<BaseCall<UserBaseInfoBack>> {
        return RetrofitManager.service
                .getUserBaseInfo(customerId)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * The contract's getCompleteState is served by the service's getInfoCompleteState endpoint.
     */
    override fun getCompleteState(customerId: String): Observable<BaseCall<UserInfoCompleteStateBack>> {
        return RetrofitManager.service
                .getInfoCompleteState(customerId)
                .compose(SchedulerUtil.ioToMain())
    }
}
