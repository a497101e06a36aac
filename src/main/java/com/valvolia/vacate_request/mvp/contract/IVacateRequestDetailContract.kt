/*
 * Declares the MVP roles for a leave request's detail screen: load by id, then cancel with a map
 * of non-null values. Each presenter call matches a model call with the same name and argument,
 * and each model reply matches one view callback.
 */
package com.valvolia.vacate_request.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.StudentVacateRequestDetailBack

import io.reactivex.Observable

import java.util.HashMap

/**

 * 描述：    请假详情
 */
interface IVacateRequestDetailContract {

    interface IVacateRequestDetailView : IBaseView {

        fun vacateRequestDetailBack(back: StudentVacateRequestDetailBack?)

        /**
         * The cancel reply arrives as Any?, so it has no typed fields.
         */
        fun cancelVacateRequestBack(back: Any?)
    }

    interface IVacateRequestDetailPresenter : IPresenter<IVacateRequestDetailView> {

        fun getVacateRequestDetail(id: String)

        fun cancelVacateRequest(map: HashMap<String, Any>)
    }

    interface IVacateRequestDetailModel {

        fun getVacateRequestDetail(id: String): Observable<BaseCall<StudentVacateRequestDetailBack>>

        /**
         * Map values are non-null; the reply is typed Any, so it has no shape callers can rely on.
         */
        fun cancelVacateRequest(map: HashMap<String, Any>): Observable<BaseCall<Any>>
    }
}
