/*
 * Declares the MVP contract for the pending leave list. Each request is a LeaveRegisterPendingBean
 * that the presenter passes to the model, whose Observable of BaseCall carries a
 * LeaveRegisterPendingBack. The view receives that back, which may be null, through
 * pendingListInfoBack.
 */
package com.valvolia.leave_register.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPendingBean

import io.reactivex.Observable

interface ILeaveRegisterPendingContract {

    interface ILeaveRegisterPendingView : IBaseView {
        fun pendingListInfoBack(back: LeaveRegisterPendingBack?)

    }

    interface ILeaveRegisterPendingModel {
        fun getPendingListInfo(bean: LeaveRegisterPendingBean): Observable<BaseCall<LeaveRegisterPendingBack>>

    }

    interface ILeaveRegisterPendingPresenter : IPresenter<ILeaveRegisterPendingView> {
        fun getPendingListInfo(bean: LeaveRegisterPendingBean)


    }
}
