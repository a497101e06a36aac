/*
 * Declares a single-operation contract for the student leave list: the presenter takes a query
 * map, and the model returns an Observable of BaseCall for the same map. The view receives the
 * list type as nullable.
 */
package com.valvolia.vacate_request.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestListBack

import io.reactivex.Observable

import java.util.HashMap

/**

 * 描述：    学生请假
 */
interface StudentVacateRequestContract {

    interface IStudentVacateRequestView : IBaseView {

        /**
         * The parameter is nullable, so the view must cope with a null list reply.
         */
        fun vacateRequestListBack(back: StudentVacateRequestListBack?)
    }

    interface IStudentVacateRequestPresenter : IPresenter<IStudentVacateRequestView> {

        fun getVacateRequestList(map: HashMap<String, Any>)
    }

    interface IStudentVacateRequestModel {

        /**
         * Query parameters go as a map of non-null values; each reply is wrapped in
         * BaseCall.
         */
        fun getVacateRequestList(map: HashMap<String, Any>): Observable<BaseCall<StudentVacateRequestListBack>>
    }
}
