package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.ToPayView
import com.lanlador.myriadcampuses.mvp.bean.request.OrderReq
import com.lanlador.myriadcampuses.mvp.bean.request.PayOrder
import com.lanlador.myriadcampuses.mvp.bean.request.PayReq
import com.lanlador.myriadcampuses.mvp.bean.request.ScanPayReq
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import java.util.HashMap

/**
 * 向商家付款：支付方式、商家信息、下单、支付、支付密码
 */
class ToPayPresenter : BasePresenter<ToPayView>() {

    private val service get() = RetrofitManager.service

    fun getPayWay() {
        call(service.getPayWay().compose(TransformerFactory.create())) { payWayBack(it?.toMutableList()) }
    }

    fun getShopInfo(id: String) {
        call(service.getShopInfo(id).compose(TransformerFactory.create()), false) { getShopInfoBack(it) }
    }

    fun createOrder(req: OrderReq) {
        call(service.createOrder(req).compose(TransformerFactory.create()), false) { createOrderBack(it?.id) }
    }

    /**
     * Binds a POS order to this user; the answer holds the order and its amount.
     */
    fun getScanPayInfo(req: ScanPayReq) {
        call(service.getScanPayOrderInfo(req).compose(TransformerFactory.create())) { scanPayInfoBack(it) }
    }

    /**
     * Balance, living subsidy and ticket payments are confirmed by the server at once.
     */
    fun pay(req: PayReq) {
        call(service.toPay(req).compose(TransformerFactory.create())) { payBack(it) }
    }

    fun ticketPay(req: PayReq) = pay(req)

    /**
     * A wrong password opens the retry dialog.
     */
    fun checkPayPwd(pwd: String) {
        call(service.checkPayPwd(pwd).compose(TransformerFactory.create()), true,
            { showPwdErrorDialog() }) { checkPayPwdBack() }
    }

    /**
     * Whether this amount is above the password-free limit.
     */
    fun checkPayMoneyOver(money: String) {
        call(service.checkMoneyIsOver(money).compose(TransformerFactory.create())) { checkPayMoneyOverBack(it) }
    }

    fun passwordFreePay(money: String) = checkPayMoneyOver(money)

    /**
     * Alipay / WeChat: the server signs the order and the app hands it to the payment SDK.
     */
    fun payOrder(order: PayOrder) {
        val map = HashMap<String, Any>()
        map["orderId"] = order.orderId ?: ""
        map["payType"] = order.payType
        map["money"] = order.money
        call(service.getSignInfo(map).compose(TransformerFactory.create())) { payInfoBack(it) }
    }

    fun getPayOrderInfo(orderId: String?) {
        call(service.getPayOrderInfo(orderId ?: "").compose(TransformerFactory.create())) { payOrderInfoBack(it) }
    }
}
