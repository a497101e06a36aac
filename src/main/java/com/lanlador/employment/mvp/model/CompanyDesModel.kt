/*
 * Fetches one company's description by id from the shared Retrofit service and returns it as an
 * Observable of BaseCall<CompanyDesBack>.
 */
package com.lanlador.employment.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.employment.CompanyDesBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class CompanyDesModel {

    fun getCompanyDesInfo(companyId:String): Observable<BaseCall<CompanyDesBack>> {
        // The id goes to getJobCompany unchanged, and the stream is composed with
        // SchedulerUtil.ioToMain() before it is returned.
        return RetrofitManager.getService().getJobCompany(companyId)
                .compose(SchedulerUtil.ioToMain())
    }
}
