/*
 * Wraps four recruit requests: two kinds of detail by id, a check of whether a job can be
 * requested, and the request itself. Each returns an Observable of BaseCall after the shared
 * ioToMain transformer. Callers choose the order, because nothing here links one call to another.
 */
package com.lanlador.employment.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.employment.CheckCanRequestBack
import com.valvolia.base_utils.mvp.back.employment.RecruitDesInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class RecruitDesInfoModel {

    /**
     * Routes the id to getApplyJobRelease and types the payload as Any, so callers get the
     * BaseCall wrapper but no typed body.
     */
    fun getRequestRecruitDesInfo(id:String): Observable<BaseCall<Any>> {
        return RetrofitManager.getService().getApplyJobRelease(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getRecruitDesInfo(id:String): Observable<BaseCall<RecruitDesInfoBack>> {
        return RetrofitManager.getService().getJobReleaseInfo(id)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * Goes to getJobRelease and yields a CheckCanRequestBack, which a caller can inspect before it
     * calls requestJob.
     */
    fun checkCanRequestJob(id: String): Observable<BaseCall<CheckCanRequestBack>> {
        return RetrofitManager.getService().getJobRelease(id)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * The request body is the caller's map, sent as is; the result is untyped, like
     * getRequestRecruitDesInfo.
     */
    fun requestJob(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.getService().requestJob(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
