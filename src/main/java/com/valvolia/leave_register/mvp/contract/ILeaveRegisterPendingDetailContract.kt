/*
 * Declares the MVP contract for acting on one pending leave item. The presenter passes a
 * LeaveRegisterPending to the model's doPending, and the untyped result of that Observable reaches
 * the view through pendingBack, possibly as null.
 */
package com.valvolia.leave_register.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPending

import io.reactivex.Observable

interface ILeaveRegisterPendingDetailContract {

    interface ILeaveRegisterPendingDetailView : IBaseView {
        fun pendingBack(back: Any?)

    }

    interface ILeaveRegisterPendingDetailModel {
        fun doPending(bean: LeaveRegisterPending): Observable<BaseCall<Any>>

    }

    interface ILeaveRegisterPendingDetailPresenter : IPresenter<ILeaveRegisterPendingDetailView> {
        fun doPending(bean: LeaveRegisterPending)


    }
}
