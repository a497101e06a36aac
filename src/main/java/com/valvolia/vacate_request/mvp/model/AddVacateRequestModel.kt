/*
 * Sends a new request and fetches its type options: both methods hand their call to
 * RetrofitManager.service and compose the result with SchedulerUtil.ioToMain(), so the contract's
 * caller only has to subscribe.
 */
package com.valvolia.vacate_request.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.vacate.VacateTypeBack
import com.valvolia.base_utils.mvp.request.vacate.NewVacateDataBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.vacate_request.mvp.contract.IAddVacateRequestContract

import io.reactivex.Observable

class AddVacateRequestModel : IAddVacateRequestContract.IAddVacateRequestModel {

    /**
     * 发起请假
     */
    override fun addVacateRequest(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        // Values are copied by position into NewVacateDataBean, so this order must match its
        // constructor; a missing key becomes the text "null", because toString() on a null Any?
        // returns that.
        val bean = NewVacateDataBean(map["officeId"].toString(), map["longTime"].toString(), map["cause"].toString(),
                map["type"].toString(), map["startTime"].toString(), map["endTime"].toString(), map["url"].toString())
        return RetrofitManager.service.addVacateRequest(bean)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * 获取请假类型
     */
    override fun getVacateType(officeId: String): Observable<BaseCall<VacateTypeBack>> {
        return RetrofitManager.service.getVacateType(officeId)
                .compose(SchedulerUtil.ioToMain())
    }
}
