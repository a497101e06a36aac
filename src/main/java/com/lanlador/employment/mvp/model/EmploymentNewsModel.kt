/*
 * Offers two employment news list queries that share one response type, EmploymentNewsBack, so
 * code that renders one result can render the other; each forwards a caller-built map to its own
 * service endpoint.
 */
package com.lanlador.employment.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.employment.EmploymentNewsBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

import java.util.HashMap

class EmploymentNewsModel {

    fun getEmploymentNewsList(map: HashMap<String, Any>): Observable<BaseCall<EmploymentNewsBack>> {
        // The map is passed unchanged to getEmploymentNewsList.
        return RetrofitManager.getService().getEmploymentNewsList(map)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getEmploymentNewsLogList(map: HashMap<String, Any>): Observable<BaseCall<EmploymentNewsBack>> {
        // Same shape as the method above, but it is routed to getEmploymentNewsLogList; only the
        // endpoint differs.
        return RetrofitManager.getService().getEmploymentNewsLogList(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
