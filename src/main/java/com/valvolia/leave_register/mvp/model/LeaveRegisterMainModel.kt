/*
 * Implements the main-screen model as thin calls on RetrofitManager.service. The record-list query
 * map is forwarded unchanged, and checkAdd takes no input. Each Observable gets the
 * SchedulerUtil.ioToMain transformer before it goes back to the presenter.
 */
package com.valvolia.leave_register.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterMainContract

import io.reactivex.Observable

import java.util.HashMap

class LeaveRegisterMainModel : ILeaveRegisterMainContract.ILeaveRegisterMainModel {
    override fun getLeaveRecordListInfo(map:HashMap<String,Any>): Observable<BaseCall<LeaveRecordBack>> {
        // The map is passed through as built by the caller, with no keys added or checked here.
        return RetrofitManager.service.getLeaveRecordListInfo(map).compose(SchedulerUtil.ioToMain())
    }

    override fun checkAdd(): Observable<BaseCall<Any>> {
        return RetrofitManager.service.checkAdd().compose(SchedulerUtil.ioToMain())

    }

}
