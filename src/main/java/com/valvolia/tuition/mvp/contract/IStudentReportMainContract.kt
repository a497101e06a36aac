/*
 * Defines the MVP contract for the student report screen. The presenter takes a request from the
 * view and asks the model for either a student list or one student's flow record. Each model call
 * returns an RxJava Observable of BaseCall, and the presenter passes the result to the view's
 * matching callback.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.StudentListInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserFlowInfoBack

import io.reactivex.Observable

import java.util.HashMap

interface IStudentReportMainContract {

    interface IStudentReportMainView : IBaseView {

        /**
         * The result is nullable, so this callback can run with no record, and the view has to
         * handle that case.
         */
        fun flowInfoBack(back: UserFlowInfoBack?)

        fun studentListBack(back: StudentListInfoBack?)

    }

    interface IStudentReportMainModel {

        fun getStudentList(map: HashMap<String, Any>): Observable<BaseCall<StudentListInfoBack>>

        fun getFlowInfo(studentId: String): Observable<BaseCall<UserFlowInfoBack>>

    }


    interface IStudentReportMainPresenter : IPresenter<IStudentReportMainView> {

        fun getStudentList(map: HashMap<String, Any>)

        fun getFlowInfo(studentId: String)

    }

}
