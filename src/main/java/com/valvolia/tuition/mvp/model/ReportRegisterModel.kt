/*
 * Serves the report registration contract with two service calls. One reads a student's
 * registration info by id; the other confirms the report with a map the caller builds. Both return
 * the service Observable composed with SchedulerUtil.ioToMain(), unsubscribed.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.UserRegisterInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IReportRegisterContract
import io.reactivex.Observable
import java.util.HashMap

class ReportRegisterModel: IReportRegisterContract.IReportRegisterModel {

    override fun getUserRegisterInfo(studentId: String): Observable<BaseCall<UserRegisterInfoBack>> {
        return RetrofitManager.service
            .getUserRegisterInfo(studentId)
            .compose(SchedulerUtil.ioToMain());
    }

    override fun confirmReport(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
            .confirmReport(map)
            .compose(SchedulerUtil.ioToMain());
    }

}
