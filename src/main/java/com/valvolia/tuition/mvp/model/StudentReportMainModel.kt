/*
 * Feeds the student report main contract. One call reads a student's flow info by id, and the
 * other fetches the student list with a map the caller builds. Each result is the service
 * Observable composed with SchedulerUtil.ioToMain(), and subscribing is left to the caller.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.StudentListInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserFlowInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IStudentReportMainContract
import io.reactivex.Observable
import java.util.HashMap

class StudentReportMainModel: IStudentReportMainContract.IStudentReportMainModel {

    override fun getFlowInfo(studentId: String): Observable<BaseCall<UserFlowInfoBack>> {
        return RetrofitManager.service
            .getFlowInfo(studentId)
            .compose(SchedulerUtil.ioToMain());
    }

    override fun getStudentList(map: HashMap<String, Any>): Observable<BaseCall<StudentListInfoBack>> {
        return RetrofitManager.service
            .getStudentList(map)
            .compose(SchedulerUtil.ioToMain());
    }

}
