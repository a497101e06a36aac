/*
 * Declares the view, presenter and model interfaces for cancelling a leave. The presenter's two
 * requests mirror the model's two Observable-returning calls, and each pair takes the same
 * argument.
 */
package com.valvolia.vacate_request.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.ConfirmInfoBack
import com.valvolia.base_utils.mvp.request.vacate.CancelVacateBean

import io.reactivex.Observable

/**

 * 描述：    取消请假
 */
interface ICancelVacateContract {

    interface ICancelVacateView : IBaseView {

        fun confirmInfoBack(back: ConfirmInfoBack?)

        /**
         * Takes a non-null message and, unlike the other two callbacks, has no matching model
         * call.
         */
        fun noTimeToast(msg: String)

        fun submitBack(back: Any?)
    }

    interface ICancelVacatePresenter : IPresenter<ICancelVacateView> {

        fun getConfirmInfo(officeId: String)

        fun submit(bean: CancelVacateBean)
    }

    interface ICancelVacateModel {

        fun getConfirmInfo(officeId: String): Observable<BaseCall<ConfirmInfoBack>>

        fun submit(bean: CancelVacateBean): Observable<BaseCall<Any>>
    }
}
