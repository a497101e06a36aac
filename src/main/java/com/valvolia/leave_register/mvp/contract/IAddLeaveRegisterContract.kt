/*
 * Declares the MVP contract for adding a leave record. The presenter offers two requests: saving a
 * LeaveRegisterBean and fetching leave-reason options. Each has a model call that returns an
 * Observable of BaseCall, and a view callback ending in Back that receives a nullable result.
 */
package com.valvolia.leave_register.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.leave_register.bean.LeaveRegisterBean

import io.reactivex.Observable

interface IAddLeaveRegisterContract {

    interface IAddLeaveRegisterView : IBaseView {
        fun saveLeaveRegisterInfoBack(back: Any?)

        /**
         * The view must handle a null BackWayInfoBack, because the parameter allows it.
         */
        fun getLeaveReasonWayBack(back: BackWayInfoBack?)

    }

    interface IAddLeaveRegisterModel {
        fun saveLeaveRegisterInfo(bean: LeaveRegisterBean): Observable<BaseCall<Any>>

        fun getLeaveReasonWay(): Observable<BaseCall<BackWayInfoBack>>
    }

    interface IAddLeaveRegisterPresenter : IPresenter<IAddLeaveRegisterView> {
        fun saveLeaveRegisterInfo(bean: LeaveRegisterBean)

        fun getLeaveReasonWay()
    }
}
