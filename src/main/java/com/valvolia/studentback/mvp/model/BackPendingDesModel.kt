/*
 * Fetches one pending request's details by id through getPendingRequestDetails, which
 * RequestDetailsModel also uses, with the shared ioToMain transformer applied.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.RequestDetailsBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class BackPendingDesModel {


    fun getBackPendingDesInfo(id: String): Observable<BaseCall<RequestDetailsBack>> =
        RetrofitManager.service.getPendingRequestDetails(id).compose(SchedulerUtil.ioToMain())

}
