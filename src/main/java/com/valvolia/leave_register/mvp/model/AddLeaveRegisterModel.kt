/*
 * Implements the add-leave model on top of the shared Retrofit service. saveLeaveRegisterInfo
 * copies the module's LeaveRegisterBean into the same-named request class from base_utils, then
 * sends it. Both calls apply SchedulerUtil.ioToMain before returning the Observable to the
 * presenter.
 */
package com.valvolia.leave_register.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.leave_register.bean.LeaveRegisterBean
import com.valvolia.leave_register.mvp.contract.IAddLeaveRegisterContract

import io.reactivex.Observable

class AddLeaveRegisterModel : IAddLeaveRegisterContract.IAddLeaveRegisterModel {
    override fun saveLeaveRegisterInfo(bean: LeaveRegisterBean): Observable<BaseCall<Any>> {
        // This is a fully qualified name because it has the same simple name as the imported local
        // LeaveRegisterBean.
        val request = com.valvolia.base_utils.mvp.request.leaveRegister.LeaveRegisterBean()

        // Copy every field of the local bean into the same-named field of the request bean
        bean.javaClass.declaredFields.forEach {
            it.isAccessible = true
            // getDeclaredField throws NoSuchFieldException when the request class has no field of
            // this name, so each field in the local bean needs a same-named twin. declaredFields
            // also leaves out inherited fields, so those are not copied.
            val f= request.javaClass.getDeclaredField(it.name)
            f.isAccessible = true
            // set throws IllegalArgumentException when the two fields' types do not match.
            f.set(request,it[bean])
        }

        return RetrofitManager.service.saveLeaveInfo(request).compose(SchedulerUtil.ioToMain())
    }

    override fun getLeaveReasonWay(): Observable<BaseCall<BackWayInfoBack>> {
        return RetrofitManager.service.getLeaveReasonWay().compose(SchedulerUtil.ioToMain())

    }

}
