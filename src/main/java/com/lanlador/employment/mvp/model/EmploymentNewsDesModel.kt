/*
 * Requests the detail of one employment news item by id and returns it as an Observable of
 * BaseCall<EmploymentNewsDesBack>.
 */
package com.lanlador.employment.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsDesBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class EmploymentNewsDesModel {

    fun getEmploymentNewsDes(newsId:String): Observable<BaseCall<EmploymentNewsDesBack>> {
        // Calls the service method getEmploymentNesDesInfo under that exact name, then applies the
        // shared ioToMain transformer.
        return RetrofitManager.getService().getEmploymentNesDesInfo(newsId)
                .compose(SchedulerUtil.ioToMain())
    }
}
