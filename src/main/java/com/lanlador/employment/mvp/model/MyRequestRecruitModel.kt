/*
 * Fetches the list from getMyRequestRecruitList for a caller-built query map, typed with the same
 * JobReleaseBack that the other job release lists use.
 */
package com.lanlador.employment.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class MyRequestRecruitModel {
    /**
     * Expression body: the composed Observable, with ioToMain applied, is returned directly.
     */
    fun getMyRequestRecruitList(map: HashMap<String, Any>): Observable<BaseCall<JobReleaseBack>> =
            RetrofitManager.getService().getMyRequestRecruitList(map)
                    .compose(SchedulerUtil.ioToMain())
}
