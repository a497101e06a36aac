/*
 * Implements the copied pending-list model. It forwards the caller's parameter map to
 * getLeaveRegisterPendingCopyListInfo on the shared Retrofit service and applies
 * SchedulerUtil.ioToMain, leaving all handling of the response to the presenter.
 */
package com.valvolia.leave_register.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingCopyContract

import io.reactivex.Observable

import java.util.HashMap

class LeaveRegisterPendingCopyModel : ILeaveRegisterPendingCopyContract.ILeaveRegisterCopyPendingModel {
    override fun getPendingListInfo(map:HashMap<String,Any>): Observable<BaseCall<LeaveRegisterPendingBack>> {
        return RetrofitManager.service.getLeaveRegisterPendingCopyListInfo(map).compose(SchedulerUtil.ioToMain())
     }

}
