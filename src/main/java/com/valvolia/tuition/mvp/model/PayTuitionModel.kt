/*
 * Wraps three calls on the shared RetrofitManager.service for the tuition payment contract: a
 * change list read, a feature choice write and an order list read. Each method passes the caller's
 * map through unchanged and composes the result with SchedulerUtil.ioToMain(). Nothing here
 * subscribes, so the caller starts each request.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.StudentListInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayOrderListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IPayTuitionContract
import io.reactivex.Observable
import java.util.HashMap

class PayTuitionModel: IPayTuitionContract.IPayTuitionModel {

    /**
     * Yields the same StudentListInfoBack type as StudentReportMainModel.getStudentList, but
     * through the service's getChangeList call.
     */
    override fun getChangeList(map: HashMap<String, Any>): Observable<BaseCall<StudentListInfoBack>> {
        return RetrofitManager.service
            .getChangeList(map)
            .compose(SchedulerUtil.ioToMain());
    }

    override fun chooseFeature(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
            .chooseFeature(map)
            .compose(SchedulerUtil.ioToMain());
    }

    override fun getTuitionOrderList(map: HashMap<String, Any>): Observable<BaseCall<TuitionPayOrderListBack>> {
        return RetrofitManager.service
            .getTuitionOrderList(map)
            .compose(SchedulerUtil.ioToMain());
    }

}
