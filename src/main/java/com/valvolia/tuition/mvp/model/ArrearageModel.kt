/*
 * Model that loads the list of outstanding payments for the arrearage screen from the shared
 * Retrofit service.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.ArrearageInfo
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IArrearageContract

import io.reactivex.Observable

import java.util.HashMap

class ArrearageModel : IArrearageContract.IArrearageModel {

    override fun getArrearageList(map: HashMap<String, Any>): Observable<BaseCall<MutableList<ArrearageInfo>>> {
        // The arrearage list comes from the service's getPayOrderList endpoint, with the query map
        // passed unchanged, and each entry is typed as ArrearageInfo.
        return RetrofitManager.service
                .getPayOrderList(map)
                .compose(SchedulerUtil.ioToMain())
                
    }
}
