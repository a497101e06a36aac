/*
 * Runs the tuition payment flow in three calls. createPayOrder posts a map to create an order,
 * toPay converts a map into a TuitionToPayBean to request payment info, and checkPayResult queries
 * the outcome. Each returns a service Observable composed with SchedulerUtil.ioToMain().
 */
package com.valvolia.tuition.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.ToUpPayInfoBack
import com.valvolia.base_utils.mvp.back.tuition.TuitionOrderBack
import com.valvolia.base_utils.mvp.request.tuition.TuitionToPayBean
import com.valvolia.base_utils.scheduler.SchedulerUtil
import com.valvolia.tuition.mvp.contract.ITuitionToPayContract
import io.reactivex.Observable
import java.util.HashMap

class TuitionToPayModel: ITuitionToPayContract.ITuitionToPayModel {

    override fun createPayOrder(map: HashMap<String, Any>): Observable<BaseCall<TuitionOrderBack>> {
        return RetrofitManager.service
            .createPayAdd(map)
            .compose(SchedulerUtil.ioToMain())
    }

    override fun toPay(map: HashMap<String, Any>): Observable<BaseCall<ToUpPayInfoBack>> {
        // payType and businessType must be present as Int values, or the cast throws before any
        // request is built. orderNum and orderMoney are stringified, so a missing key becomes the
        // text "null".
        val payType = map["payType"] as Int
        val orderNum = map["orderNum"].toString()
        val orderMoney = map["orderMoney"].toString()
        val businessType = map["businessType"] as Int

        // totalMoney is optional: an absent key gives null, otherwise its toString(), so 99.5
        // becomes "99.5".
        val totalMoney = if (map.containsKey("totalMoney")) {
            map["totalMoney"].toString()
        } else {
            null
        }

        return RetrofitManager.service
            .tuitionToPay(
                TuitionToPayBean(payType, orderNum, orderMoney, businessType, totalMoney)
            )
            .compose(SchedulerUtil.ioToMain())
    }

    override fun checkPayResult(map: HashMap<String, Any>): Observable<BaseCall<Any>> {
        return RetrofitManager.service
            .checkTuitionPayResult(map)
            .compose(SchedulerUtil.ioToMain())
    }

}
