/*
 * Model that submits a new user address by forwarding the caller's parameter map to the shared
 * Retrofit service.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IAddUserAddressInfoContract

import io.reactivex.Observable

import java.util.HashMap

class AddUserAddressModel : IAddUserAddressInfoContract.IAddUserAddressModel {

    override fun addAddressInfo(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        // The map is passed unchanged, and the shared SchedulerUtil.ioToMain transformer is
        // applied, the same as in the sibling models.
        return RetrofitManager.service
                .addAddressInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
