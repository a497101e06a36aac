/*
 * Fetches the monitoring records and the list of all schools, each as an Observable passed through
 * SchedulerUtil.ioToMain().
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.api.WkjApiService
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvp.back.repair.MonitoringrecordBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class RepairMonitorModel {

    /**
     * The monitoring records are declared only in WkjApiService; schools is the joined id list.
     */
    fun getMonitoringRecords(sort: String, sortDirection: String, schools: String):
            Observable<BaseCall<List<MonitoringrecordBean?>?>> {
        // The service comes from RetrofitManager.create on each call instead of from
        // RetrofitManager.service. The response's list and its items may both be null, as the type
        // allows.
        return RetrofitManager.create(WkjApiService::class.java)
                .getRepairsMonitoringrecords(sort, sortDirection, schools)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getSchoolInfo(): Observable<BaseCall<MutableList<SchoolBean>>> {
        return RetrofitManager.service.getAllSchools()
                .compose(SchedulerUtil.ioToMain())
    }
}
