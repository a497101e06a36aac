/*
 * Fetches a teacher's request list from a TeacherVacateRequestListBean, with
 * SchedulerUtil.ioToMain() applied; like the copy model, it implements no contract interface.
 */
package com.valvolia.vacate_request.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingListBack
import com.valvolia.base_utils.mvp.request.vacate.TeacherVacateRequestListBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class TeacherVacateRequestModel {

    /**
     * 获取请假列表
     */
    fun getVacateListInfo(bean: TeacherVacateRequestListBean): Observable<BaseCall<TeacherVacatePendingListBack>> {
        // Unlike the copy model, the query arrives as a typed bean rather than a raw map.
        return RetrofitManager.service.getVacateListInfo(bean)
                .compose(SchedulerUtil.ioToMain())
    }
}
