/*
 * Implements the pending-detail model. doPending sends the LeaveRegisterPending bean unchanged to
 * the service's leaveRegisterPending endpoint and composes SchedulerUtil.ioToMain, so the caller
 * gets an untyped BaseCall Observable.
 */
package com.valvolia.leave_register.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPending
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingDetailContract

import io.reactivex.Observable

class LeaveRegisterPendingDetailModel : ILeaveRegisterPendingDetailContract.ILeaveRegisterPendingDetailModel {
    override fun doPending(bean: LeaveRegisterPending): Observable<BaseCall<Any>> {
        return RetrofitManager.service.leaveRegisterPending(bean).compose(SchedulerUtil.ioToMain())

    }

}
