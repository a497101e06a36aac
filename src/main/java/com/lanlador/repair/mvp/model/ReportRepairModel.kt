/*
 * Backs repair reporting with three calls: listing repair types for an id and type, listing repair
 * areas for an id, and submitting a filled RepairInfoBean. Each passes its nullable arguments
 * unchanged to the service and composes SchedulerUtil.ioToMain. The class holds no state, so any
 * order between the lookups and the submission is up to the caller.
 */
package com.lanlador.repair.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairAreaBeanBack
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.repair.RepairInfoBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class ReportRepairModel {

    fun getRepairType(id:String?,type:String?): Observable<BaseCall<MutableList<RepairTypeBeanBack>>> {
        return RetrofitManager.service.getRepairType(id,type)
                .compose(SchedulerUtil.ioToMain())
    }

    fun getRepairArea(id:String?): Observable<BaseCall<MutableList<RepairAreaBeanBack>>> {
        return RetrofitManager.service.getRepairArea(id)
                .compose(SchedulerUtil.ioToMain())
    }

    fun submitRepairInfo(bean:RepairInfoBean?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitRepairInfo(bean)
                .compose(SchedulerUtil.ioToMain())
    }
}
