/*
 * Sends a pending decision and fetches the label list. doPending copies selected PendingStateBean
 * fields into a new HashMap and passes it to pendingBackRequest. getLabelListInfo works on its
 * own, and both methods apply the shared ioToMain transformer.
 */
package com.valvolia.studentback.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.request.epidemic.PendingStateBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

/**
 *      Description:创建模型
 */
class DoPendingModel {

    fun doPending(bean: PendingStateBean): Observable<BaseCall<Any>> {
        // Only these five bean fields are sent. The keys must match the service's names exactly as
        // spelled.
        val map = HashMap<String, Any>()
        // Each call builds a new map, so no values carry over from one submission to the next.
        map["pendingStatus"] = bean.pendingStatus
        map["processId"] = bean.processId
        map["id"] = bean.id
        map["contant"] = bean.contant
        map["label"] = bean.label
        return RetrofitManager.service.pendingBackRequest(map)
            .compose(SchedulerUtil.ioToMain())
    }

    /**
     * This call takes no input, and its result type BackWayInfoBack is the same one
     * RegistrationSchoolModel.getBackWay returns.
     */
    fun getLabelListInfo(): Observable<BaseCall<BackWayInfoBack>> =
        RetrofitManager.service.getLabelListInfo().compose(SchedulerUtil.ioToMain())
}
