/*
 * Loads a job release list by forwarding a caller-built query map to the Retrofit service, and
 * returns the response as an Observable of BaseCall<JobReleaseBack>.
 */
package com.lanlador.employment.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class EmploymentMainModel {

    fun getJobReleaseInfoList(map: HashMap<String, Any>): Observable<BaseCall<JobReleaseBack>> {
        // The map is sent exactly as given, so its keys and paging values are set by the caller;
        // the stream then goes through SchedulerUtil.ioToMain().
        return RetrofitManager.getService().getJobReleaseInfoList(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
