/*
 * Serves a student's request detail: getVacateRequestDetail loads one record by id, and
 * cancelVacateRequest posts a map-based cancel, both through RetrofitManager.service with
 * SchedulerUtil.ioToMain().
 */
package com.valvolia.vacate_request.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestDetailBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.vacate_request.mvp.contract.IVacateRequestDetailContract

import io.reactivex.Observable

class VacateRequestDetailModel : IVacateRequestDetailContract.IVacateRequestDetailModel {

    /**
     * 获取请假详情
     */
    override fun getVacateRequestDetail(id: String): Observable<BaseCall<StudentVacateRequestDetailBack>> {
        return RetrofitManager.service.getVacateRequestDetail(id)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * 撤销请假
     */
    override fun cancelVacateRequest(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        // Takes a raw map, unlike CancelVacateModel.submit, which sends a CancelVacateBean; the
        // map's keys go out unchanged.
        return RetrofitManager.service.cancelVacateRequest(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
