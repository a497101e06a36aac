/*
 * Backs the cancel flow: getConfirmInfo loads the record to show for an officeId, and submit posts
 * the filled CancelVacateBean, each through RetrofitManager.service with SchedulerUtil.ioToMain()
 * applied.
 */
package com.valvolia.vacate_request.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.ConfirmInfoBack
import com.valvolia.base_utils.mvp.request.vacate.CancelVacateBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.vacate_request.mvp.contract.ICancelVacateContract

import io.reactivex.Observable

class CancelVacateModel : ICancelVacateContract.ICancelVacateModel {

    /**
     * 撤销
     */
    override fun submit(bean: CancelVacateBean): Observable<BaseCall<Any>> {
        // The bean is sent as given and no field is checked here, so the caller must fill it
        // first.
        return RetrofitManager.service.submit(bean)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * 获取撤销的请假信息
     */
    override fun getConfirmInfo(officeId: String): Observable<BaseCall<ConfirmInfoBack>> {
        return RetrofitManager.service.getConfirmInfo(officeId)
                .compose(SchedulerUtil.ioToMain())
    }
}
