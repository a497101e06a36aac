/*
 * Gives complaints the same two calls as SubmitAdviceModel: submitComplainInfo posts a
 * ComplainInfoBean, and getComplainType reads a list of RepairTypeBeanBack.
 */
package com.lanlador.complain.advice.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.complain.ComplainInfoBean
import com.valvolia.base_utils.scheduler.SchedulerUtil

import io.reactivex.Observable

class SubmitComplainModel {
    fun submitComplainInfo(info: ComplainInfoBean?): Observable<BaseCall<Any>> {
        return RetrofitManager.service.submitComplainInfo(info).compose(SchedulerUtil.ioToMain())
    }

    /**
     * Uses the same getRepairType endpoint as SubmitAdviceModel.getAdviceType. schoolId and type
     * are passed through exactly as given, including null.
     */
    fun getComplainType(schoolId: String?, type: String?): Observable<BaseCall<MutableList<RepairTypeBeanBack>>> {
        return RetrofitManager.service.getRepairType(schoolId, type).compose(SchedulerUtil.ioToMain())
    }
}
