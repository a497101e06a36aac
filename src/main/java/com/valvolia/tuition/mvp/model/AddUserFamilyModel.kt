/*
 * Model that submits user family information by forwarding a parameter map to the shared Retrofit
 * service.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IAddUserFamilyInfoContract

import io.reactivex.Observable

import java.util.HashMap

class AddUserFamilyModel : IAddUserFamilyInfoContract.IAddUserFamilyModel {

    override fun addFamilyInfo(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        // The map is passed as is, and the call returns an untyped BaseCall after the ioToMain
        // transformer is applied.
        return RetrofitManager.service
                .addFamilyInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }

}
