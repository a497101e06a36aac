/*
 * Implements the pending-list model. The LeaveRegisterPendingBean goes unchanged to
 * getLeaveRegisterPendingListInfo on RetrofitManager.service, with SchedulerUtil.ioToMain applied.
 * This differs from the copy variant, which sends a HashMap to a separate endpoint.
 */
package com.valvolia.leave_register.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingBack
import com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterPendingBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.leave_register.mvp.contract.ILeaveRegisterPendingContract

import io.reactivex.Observable

class LeaveRegisterPendingModel : ILeaveRegisterPendingContract.ILeaveRegisterPendingModel {
    override fun getPendingListInfo(bean:LeaveRegisterPendingBean): Observable<BaseCall<LeaveRegisterPendingBack>> {
        return RetrofitManager.service.getLeaveRegisterPendingListInfo(bean).compose(SchedulerUtil.ioToMain())
     }

}
