/*
 * Loads one request's details by id and cancels a request. The details come from
 * getPendingRequestDetails, which BackPendingDesModel shares, and cancelRequest forwards status
 * and then id to the service in that order.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.RequestDetailsBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

/**
 *      Description:创建模型
 */
class RequestDetailsModel {

    fun getRequestDetailsInfo(id: String): Observable<BaseCall<RequestDetailsBack>> =
        RetrofitManager.service.getPendingRequestDetails(id).compose(SchedulerUtil.ioToMain())

    /**
     * 取消申请
     */
    fun cancelRequest(status: Int, id: String): Observable<BaseCall<Any>> =
        RetrofitManager.service.cancelRequest(status, id).compose(SchedulerUtil.ioToMain())
}
