/*
 * Loads a student's request records by passing the caller's query map to RetrofitManager.service
 * and switching threads with SchedulerUtil.ioToMain().
 */
package com.valvolia.vacate_request.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.vacate_request.mvp.contract.StudentVacateRequestContract

import io.reactivex.Observable

class StudentVacateRequestModel : StudentVacateRequestContract.IStudentVacateRequestModel {

    /**
     * 获取学生请假记录
     */
    override fun getVacateRequestList(map: HashMap<String, Any>): Observable<BaseCall<StudentVacateRequestListBack>> {
        // The map goes out unchanged, so its keys must be the names the service expects.
        return RetrofitManager.service.getVacateRequestList(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
