/*
 * Model that submits user bank information through the shared Retrofit service.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IAddUserBankInfoContract

import io.reactivex.Observable

import java.util.HashMap

class AddUserBankModel : IAddUserBankInfoContract.IAddUserBankModel {

    override fun addBankInfo(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        // The contract's addBankInfo maps onto the service's addBankCardInfo endpoint, and the map
        // is passed unchanged.
        return RetrofitManager.service
                .addBankCardInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
