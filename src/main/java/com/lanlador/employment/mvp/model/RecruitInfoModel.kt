/*
 * Serves recruitment data: two job release list queries and the search conditions. Each call
 * returns an Observable of BaseCall composed with SchedulerUtil.ioToMain().
 */
package com.lanlador.employment.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.employment.ConditionBack
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

/**
 * 招聘
 */
class RecruitInfoModel {

    /**
     * 招聘列表
     */
    fun getRecruitInfoList(map: HashMap<String,Any>): Observable<BaseCall<JobReleaseBack>> {
        // The map is forwarded unchanged to getJobReleaseListByCondition, so every filter and page
        // value must already be in it.
        return RetrofitManager.getService().getJobReleaseListByCondition(map)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * 招聘列表
     */
    fun getRecruitLogList(map: HashMap<String,Any>): Observable<BaseCall<JobReleaseBack>> {
        // It shares the doc text of the method above, but this list goes to getJobReleaseLogList,
        // a different endpoint that uses the same JobReleaseBack type.
        return RetrofitManager.getService().getJobReleaseLogList(map)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * 获取职位搜索条件
     */
    fun getCondition(): Observable<BaseCall<ConditionBack>> {
        // Takes no parameters and asks getCondition for a ConditionBack.
        return RetrofitManager.getService().getCondition()
                .compose(SchedulerUtil.ioToMain())
    }
}
