/*
 * Declares the three MVP roles for adding a leave request: a view that receives results, a
 * presenter bound to that view through IPresenter, and a model that returns RxJava Observables.
 * The presenter methods return Unit, so outcomes can reach the screen only through the view
 * callbacks.
 */
package com.valvolia.vacate_request.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.VacateTypeBack

import io.reactivex.Observable

import java.util.HashMap

/**

 * 描述：    添加请假
 */
interface IAddVacateRequestContract {

    interface IAddVacateRequestView : IBaseView {

        fun vacateTypeBack(back: VacateTypeBack?)

        fun addVacateRequestBack(back: Any?)
    }

    interface IAddVacateRequestPresenter : IPresenter<IAddVacateRequestView> {

        fun getVacateType(officeId: String)

        fun addVacateRequest(map: HashMap<String, Any>)
    }

    interface IAddVacateRequestModel {

        fun getVacateType(officeId: String): Observable<BaseCall<VacateTypeBack>>

        fun addVacateRequest(map: HashMap<String, Any>): Observable<BaseCall<Any>>
    }
}
