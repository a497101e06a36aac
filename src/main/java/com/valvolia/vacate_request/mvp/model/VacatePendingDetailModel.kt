/*
 * Serves the approval detail: getVacatePendingDetail loads one record by id, and doPending sends
 * the decision as a map, each via RetrofitManager.service and SchedulerUtil.ioToMain().
 */
package com.valvolia.vacate_request.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingDetailBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.vacate_request.mvp.contract.IVacatePendingDetailContract

import io.reactivex.Observable

class VacatePendingDetailModel : IVacatePendingDetailContract.IVacatePendingDetailModel {

    /**
     * 获取请假详情
     */
    override fun getVacatePendingDetail(id: String): Observable<BaseCall<TeacherVacatePendingDetailBack>> {
        return RetrofitManager.service.getVacatePendingDetail(id)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * 审批
     */
    override fun doPending(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        // The result body is typed Any, so callers can rely only on BaseCall's own fields; the
        // map's keys go out unchanged.
        return RetrofitManager.service.doPending(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
