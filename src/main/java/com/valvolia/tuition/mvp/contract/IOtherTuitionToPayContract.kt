/*
 * Declares the order and payment calls for other tuition items. There are two ways to create an
 * order, both yielding OtherTuitionOrderBack, plus a payment request yielding ToUpPayInfoBack and
 * a result check typed Any. Each model call has a presenter trigger of the same name and a
 * nullable view callback.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.tuition.OtherTuitionOrderBack
import io.reactivex.Observable
import java.util.HashMap

interface IOtherTuitionToPayContract {

    interface IOtherTuitionToPayModel {
        fun createPayOrder(payOrderId:String):Observable<BaseCall<OtherTuitionOrderBack>>

        /**
         * Differs from createPayOrder only in its input, which is a field map instead of a single
         * payOrderId string.
         */
        fun createSelfOrder(map:HashMap<String,Any>):Observable<BaseCall<OtherTuitionOrderBack>>

        fun checkPayResult(map:HashMap<String,Any>):Observable<BaseCall<Any>>

        /**
         * ToUpPayInfoBack comes from the mvp.back package, not from the tuition subpackage that
         * the order types use.
         */
        fun toPay(map:HashMap<String,Any>):Observable<BaseCall<ToUpPayInfoBack>>
    }

    interface IOtherTuitionToPayPresenter : IPresenter<IOtherTuitionToPayView> {

        fun createPayOrder(payOrderId:String)

        fun createSelfOrder(map:HashMap<String,Any>)

        fun checkPayResult(map:HashMap<String,Any>)

        fun toPay(map:HashMap<String,Any>)
    }

    interface IOtherTuitionToPayView : IBaseView {
        fun payOrderInfoBack(back:OtherTuitionOrderBack?)

        fun selfOrderInfoBack(back:OtherTuitionOrderBack?)

        fun checkPayResultBack(back:Any?)

        fun toPayBack(back:ToUpPayInfoBack?)
    }
}
