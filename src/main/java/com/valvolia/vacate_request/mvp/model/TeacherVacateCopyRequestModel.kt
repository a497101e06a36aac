/*
 * Fetches the copied-to list; it implements no contract interface, so callers use this class
 * directly.
 */
package com.valvolia.vacate_request.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class TeacherVacateCopyRequestModel {

    /**
     * 抄送
     */
    fun getVacateListInfo(map: HashMap<String, Any>): Observable<BaseCall<TeacherVacatePendingListBack>> {
        // Shares the TeacherVacatePendingListBack result type with TeacherVacateRequestModel; only
        // the service call differs.
        return RetrofitManager.service.getVacateListCopyInfo(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
