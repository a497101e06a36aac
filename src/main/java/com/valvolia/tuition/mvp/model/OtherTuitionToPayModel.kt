/*
 * Model for paying other tuition items. It creates orders either from an existing payOrderId or
 * from a self-built parameter map, starts payment and checks the result. All calls go through the
 * shared Retrofit service with ioToMain.
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.tuition.OtherTuitionOrderBack
import com.valvolia.base_utils.mvp.request.tuition.TuitionToPayBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.IOtherTuitionToPayContract

import io.reactivex.Observable

import java.util.HashMap

class OtherTuitionToPayModel : IOtherTuitionToPayContract.IOtherTuitionToPayModel {

    override fun createPayOrder(payOrderId: String): Observable<BaseCall<OtherTuitionOrderBack>> {
        return RetrofitManager.service
                .createPayOrder(payOrderId)
                .compose(SchedulerUtil.ioToMain())
    }

    override fun createSelfOrder(map: HashMap<String, Any>): Observable<BaseCall<OtherTuitionOrderBack>> {
        return RetrofitManager.service
                .createSelfOrder(map)
                .compose(SchedulerUtil.ioToMain())
    }

    /**
     * Unlike the other calls, this one does not send the map directly: it copies selected keys
     * into a TuitionToPayBean.
     */
    override fun toPay(map: HashMap<String, Any>): Observable<BaseCall<ToUpPayInfoBack>> {
        // payType and businessType are cast to Int, so a missing key or a value of another type
        // makes this throw before any request is sent.
        val payType = map["payType"] as Int
        // Calling toString on a missing key yields the text null rather than throwing. For
        // example, orderMoney 10.5 becomes "10.5".
        val orderNum = map["orderNum"].toString()
        val orderMoney = map["orderMoney"].toString()
        val businessType = map["businessType"] as Int
        // totalMoney is optional: it stays null when the key is absent. So a map with payType 1,
        // orderNum A1, orderMoney 10.5 and businessType 2 builds the bean (1, "A1", "10.5", 2,
        // null).
        val totalMoney = if (map.containsKey("totalMoney")) map["totalMoney"].toString() else null
        val bean = TuitionToPayBean(payType, orderNum, orderMoney, businessType, totalMoney)
        return RetrofitManager.service
                .tuitionToPay(bean)
                .compose(SchedulerUtil.ioToMain())
    }

    override fun checkPayResult(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
                .checkTuitionPayResult(map)
                .compose(SchedulerUtil.ioToMain())
    }
}
