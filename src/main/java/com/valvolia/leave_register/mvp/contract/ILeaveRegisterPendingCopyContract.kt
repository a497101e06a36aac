/*
 * Declares the MVP contract for the copied pending list. It shares LeaveRegisterPendingBack and
 * the pendingListInfoBack callback shape with the plain pending contract, but takes a HashMap of
 * parameters instead of a request bean. Its model interface puts Copy before Pending, unlike the
 * other two names.
 */
package com.valvolia.leave_register.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack

import io.reactivex.Observable

import java.util.HashMap

interface ILeaveRegisterPendingCopyContract {

    interface ILeaveRegisterPendingCopyView : IBaseView {
        fun pendingListInfoBack(back: LeaveRegisterPendingBack?)

    }

    interface ILeaveRegisterCopyPendingModel {
        fun getPendingListInfo(map:HashMap<String,Any>): Observable<BaseCall<LeaveRegisterPendingBack>>

    }

    interface ILeaveRegisterPendingCopyPresenter : IPresenter<ILeaveRegisterPendingCopyView> {
        fun getPendingListInfo(map:HashMap<String,Any>)


    }
}
