/*
 * Loads the pending list through getPendingList and applies the shared ioToMain transformer.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.BackPendingListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class BackPendingModel {

    /**
     * The caller's map goes to the service as is, with no key or value checks here, so the caller
     * must fill it completely.
     */
    fun getBackPendingList(map: HashMap<String, Any>): Observable<BaseCall<BackPendingListBack>> =
        RetrofitManager.service.getPendingList(map)
            .compose(SchedulerUtil.ioToMain())
}
