/*
 * Wraps the dispatching endpoints of RetrofitManager.service in Observables. Two lookups return a
 * DispatchingUnitBack, and four actions send a map built by the caller and return BaseCall<Any>.
 * Every method applies SchedulerUtil.ioToMain() and keeps no state, so the calls can be made in
 * any order.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable
import java.util.HashMap

class RepairDispatchingModel {

    // the departments (and their workers) of an organisation
    fun getDepartInfo(officeId: String?): Observable<BaseCall<DispatchingUnitBack>> {
        return RetrofitManager.service.getDepartById(officeId)
                .compose(SchedulerUtil.ioToMain())
    }

    // the units that handle a repair type; type 1 = dispatch, 2 = transfer
    fun getUnitInfo(officeId: String?, repairsType: String, type: Int): Observable<BaseCall<DispatchingUnitBack>> {
        return RetrofitManager.service.getUnitInfo(officeId, repairsType, type)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * The map goes to the service as given, so its keys must be the ones the endpoint expects.
     * reDispatchOrder, transOrder and transOrder2 take their maps the same way.
     */
    fun dispatchOrder(map: HashMap<String, Any>?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.dispatchOrder(map)
                .compose(SchedulerUtil.ioToMain())
    }

    fun reDispatchOrder(map: HashMap<String, Any>?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.reDispatchOrder(map)
                .compose(SchedulerUtil.ioToMain())
    }

    fun transOrder(map: HashMap<String, Any>?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.transOrder(map)
                .compose(SchedulerUtil.ioToMain())
    }

    fun transOrder2(map: HashMap<String, Any>?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.transOrder2(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
