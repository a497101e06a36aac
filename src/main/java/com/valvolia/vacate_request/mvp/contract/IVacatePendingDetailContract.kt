/*
 * Declares the MVP roles for a pending item's detail screen: the presenter fetches one record by
 * an id string and sends a doPending map. The model exposes the same two operations as Observables
 * of BaseCall.
 */
package com.valvolia.vacate_request.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.TeacherVacatePendingDetailBack

import io.reactivex.Observable

import java.util.HashMap

/**

 * 描述：    待审批 教师端
 */
interface IVacatePendingDetailContract {

    interface IVacatePendingDetailView : IBaseView {

        /**
         * The detail arrives as nullable, so the view must handle a missing record.
         */
        fun vacatePendingDetailBack(back: TeacherVacatePendingDetailBack?)

        fun pendingBack(back: Any?)
    }

    interface IVacatePendingDetailPresenter : IPresenter<IVacatePendingDetailView> {

        fun getVacatePendingDetail(id: String)

        fun doPending(map: HashMap<String, Any>)
    }

    interface IVacatePendingDetailModel {

        fun getVacatePendingDetail(id: String): Observable<BaseCall<TeacherVacatePendingDetailBack>>

        /**
         * Map values are non-null, and the reply body is typed Any.
         */
        fun doPending(map: HashMap<String, Any>): Observable<BaseCall<Any>>
    }
}
