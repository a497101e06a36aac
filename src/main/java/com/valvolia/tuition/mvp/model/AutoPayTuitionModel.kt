/*
 * Model that loads automatic tuition payment entries for one office.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.AutoPayTuition
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IAutoPayTuitionContract

import io.reactivex.Observable

class AutoPayTuitionModel : IAutoPayTuitionContract.IAutoPayTuitionModel {

    override fun getAutoPayTuitionList(officeId: String): Observable<BaseCall<List<AutoPayTuition>>> {
        // The officeId is sent to the service's getSelfList endpoint, and the result is a
        // read-only List of AutoPayTuition.
        return RetrofitManager.service
                .getSelfList(officeId)
                .compose(SchedulerUtil.ioToMain())
    }
}
