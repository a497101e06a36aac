/*
 * Backs the advice form with two service calls: one loads the type list and one saves an
 * AdviceInfoBean. Both pass nullable arguments through unchanged and compose
 * SchedulerUtil.ioToMain().
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.advice.AdviceInfoBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class SubmitAdviceModel {

    /**
     * Calls the same getRepairType endpoint as SubmitComplainModel.getComplainType, so the two
     * differ only in the arguments their callers pass.
     */
    fun getAdviceType(schoolId: String?, type: String?): Observable<BaseCall<MutableList<RepairTypeBeanBack>>> {
        return RetrofitManager.service.getRepairType(schoolId, type).compose(SchedulerUtil.ioToMain())
    }

    fun saveAdviceInfo(inf: AdviceInfoBean?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitAdviceInfo(inf).compose(SchedulerUtil.ioToMain())
    }
}
