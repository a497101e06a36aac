/*
 * Defines the MVP contract for paying tuition, with three map-driven operations: creating a pay
 * order, starting the payment, and checking the payment result. Each operation has a model method
 * returning an Observable of BaseCall, a presenter method taking the same map, and a view callback
 * that receives the unwrapped, nullable body.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionOrderBack

import io.reactivex.Observable

import java.util.HashMap

interface ITuitionToPayContract {

    interface ITuitionToPayView : IBaseView {

        fun toPayBack(back: ToUpPayInfoBack?)

        fun createPayOrderBack(back: TuitionOrderBack?)

        /**
         * The payment check returns an untyped body (Any), so the view gets no typed fields and
         * must interpret the value itself.
         */
        fun checkPayResultBack(back: Any?)

    }

    interface ITuitionToPayModel  {

        fun toPay(map: HashMap<String, Any>): Observable<BaseCall<ToUpPayInfoBack>>

        fun createPayOrder(map: HashMap<String, Any>): Observable<BaseCall<TuitionOrderBack>>

        fun checkPayResult(map: HashMap<String, Any>): Observable<BaseCall<Any>>

    }

    interface ITuitionToPayPresenter : IPresenter<ITuitionToPayView>{

        fun toPay(map: HashMap<String, Any>)

        fun createPayOrder(map: HashMap<String, Any>)

        fun checkPayResult(map: HashMap<String, Any>)

    }

}
