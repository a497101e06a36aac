/*
 * Declares the report registration flow: confirming a report from a field map and fetching the
 * user's registration info by studentId. Model calls return Observables of BaseCall, and the view
 * gets each result through a nullable callback.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.UserRegisterInfoBack
import io.reactivex.Observable
import java.util.HashMap

interface IReportRegisterContract {

    /**
     * The presenter is declared before the model here, and that order has no effect. Both triggers
     * return nothing.
     */
    interface IReportRegisterPresenter : IPresenter<IReportRegisterView> {
        fun confirmReport(map:HashMap<String,Any>)

        fun getUserRegisterInfo(studentId: String)
    }

    interface IReportRegisterModel {
        fun confirmReport(map:HashMap<String,Any>):Observable<BaseCall<Any>>

        fun getUserRegisterInfo(studentId: String):Observable<BaseCall<UserRegisterInfoBack>>
    }

    interface IReportRegisterView : IBaseView {
        fun confirmReportBack(back: Any?)

        fun userRegisterDataBack(back:UserRegisterInfoBack?)
    }
}
