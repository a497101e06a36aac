/*
 * Wraps four merchant calls of the shared RetrofitManager service. Each is composed with
 * SchedulerUtil.ioToMain and returned as an Observable of BaseCall for a presenter to subscribe
 * to.
 */
package com.valvolia.merchant.mvp.model

import com.valvolia.base_utils.api.RetrofitManager
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack
import com.valvolia.base_utils.mvp.back.merchant.ShopCountBack
import com.valvolia.base_utils.mvp.back.merchant.ShopInfoBack
import com.valvolia.base_utils.scheduler.SchedulerUtil
import io.reactivex.Observable
import java.util.HashMap

class MerchantModel {

    /**
     * The map's entries are forwarded to the service as they are; getShopCount takes the same kind
     * of map.
     */
    fun getOrderList(map: HashMap<String, Any>): Observable<BaseCall<OrderListBack>> {
        return RetrofitManager.service.getMerchantOrderList(map).compose(SchedulerUtil.ioToMain())
    }

    fun getShopCount(map: HashMap<String, Any>): Observable<BaseCall<ShopCountBack>> {
        return RetrofitManager.service.getMerchantShopCount(map).compose(SchedulerUtil.ioToMain())
    }

    /**
     * Takes no parameters; the reply's data is a list of ShopInfoBack.
     */
    fun getShopList(): Observable<BaseCall<List<ShopInfoBack>>> {
        return RetrofitManager.service.getMerchantShopList().compose(SchedulerUtil.ioToMain())
    }

    /**
     * shopId and month go as two separate arguments rather than a map.
     */
    fun getMonthlyBill(shopId: String, month: String): Observable<BaseCall<MonthlyBillInfoBack>> {
        return RetrofitManager.service.getMonthlyBill(shopId, month).compose(SchedulerUtil.ioToMain())
    }
}
