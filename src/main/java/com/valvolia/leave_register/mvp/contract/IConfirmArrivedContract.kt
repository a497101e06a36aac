/*
 * Declares the MVP contract for confirming arrival. It has a single save path: the presenter
 * passes a LeaveRegisterBean to the model, whose Observable of BaseCall ends in the view's
 * saveLeaveRegisterInfoBack with an untyped, nullable result.
 */
package com.valvolia.leave_register.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.leave_register.bean.LeaveRegisterBean

import io.reactivex.Observable

interface IConfirmArrivedContract {

    interface IConfirmArrivedView : IBaseView {
        fun saveLeaveRegisterInfoBack(back: Any?)

    }

    interface IConfirmArrivedModel {
        fun saveLeaveRegisterInfo(bean: LeaveRegisterBean): Observable<BaseCall<Any>>

    }

    interface IConfirmArrivedPresenter : IPresenter<IConfirmArrivedView> {
        fun saveLeaveRegisterInfo(bean: LeaveRegisterBean)


    }
}
