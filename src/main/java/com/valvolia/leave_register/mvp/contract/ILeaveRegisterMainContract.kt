/*
 * Declares the MVP contract for the leave register main screen. The presenter forwards a HashMap
 * of request parameters to load the record list, or calls checkAdd with no arguments. The view
 * gets the list as a nullable LeaveRecordBack with a type string, and gets checkAdd's outcome as a
 * code.
 */
package com.valvolia.leave_register.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBack

import io.reactivex.Observable

import java.util.HashMap

interface ILeaveRegisterMainContract {

    interface ILeaveRegisterMainView : IBaseView {
        fun leaveRecordListBack(type:String?,back: LeaveRecordBack?)

        /**
         * Unlike the other callbacks in these contracts, the code here is a non-null String, so
         * the caller must always supply a value.
         */
        fun checkAddBack(code:String)

    }

    interface ILeaveRegisterMainModel {
        fun getLeaveRecordListInfo(map:HashMap<String,Any>): Observable<BaseCall<LeaveRecordBack>>

        fun checkAdd(): Observable<BaseCall<Any>>

    }

    interface ILeaveRegisterMainPresenter : IPresenter<ILeaveRegisterMainView> {
        fun getLeaveRecordListInfo(map:HashMap<String,Any>)

        fun checkAdd()
    }
}
