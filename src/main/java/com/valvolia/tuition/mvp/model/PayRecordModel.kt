/*
 * Model that loads the tuition payment record list by forwarding a query map to the shared
 * Retrofit service.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.PayRecordListBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IPayRecordContract

import io.reactivex.Observable

import java.util.HashMap

class PayRecordModel : IPayRecordContract.IPayRecordModel {

    /**
     * @param map 请求数据
     * @description 获取缴费记录
     */
    override fun getPayRecordInfo(map: HashMap<String, Any>): Observable<BaseCall<PayRecordListBack>> {
        // The record list comes from the service's getTuitionFeeList endpoint, with the map passed
        // unchanged and ioToMain applied.
        return RetrofitManager.service
                .getTuitionFeeList(map)
                .compose(SchedulerUtil.ioToMain())

    }
}
