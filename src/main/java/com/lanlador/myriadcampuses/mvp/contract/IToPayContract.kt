/*
 * Declares the requests a payment screen's presenter can make and the callbacks its view answers
 * through. The requests cover paying, password checking, shop and order lookups, pay methods,
 * signing, creating an order and checking a money amount. Most view callbacks carry a nullable
 * result whose type matches one request's purpose. The contract sets no call order; any sequencing
 * between requests lives in the classes that implement it.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.OrderReq
import com.lanlador.myriadcampuses.mvp.bean.request.PayOrder
import com.lanlador.myriadcampuses.mvp.bean.request.PayReq
import com.lanlador.myriadcampuses.mvp.bean.request.ScanPayReq
import com.lanlador.myriadcampuses.mvp.bean.response.PayBack
import com.lanlador.myriadcampuses.mvp.bean.response.PayMoneyOverBack
import com.lanlador.myriadcampuses.mvp.bean.response.PayWayBean
import com.lanlador.myriadcampuses.mvp.bean.response.ScanPayInfoBack
import com.lanlador.myriadcampuses.mvp.bean.response.ShopBean
import com.lanlador.myriadcampuses.mvp.bean.response.SignInfo

interface IToPayContract {

    interface IToPayPresenter : IPresenter<IToPayView> {
        fun toPay(req: PayReq)
        fun checkPayPwd(pwd: String)
        fun getShopInfo(id: String)
        fun getScanPayOrderInfo(bean: ScanPayReq)
        /**
         * Takes a PayOrder and is answered through payInfoBack, whose SignInfo parameter is the
         * only callback type with a signing name.
         */
        fun getSignInfo(order: PayOrder)
        fun getPayWay()
        fun getPayOrderInfo(id: String)
        fun createOrder(req: OrderReq)
        fun checkPayMoneyOver(money: String)
    }

    interface IToPayView : IBaseView {
        fun payBack(info: PayBack?)
        /**
         * This callback and showPwdErrorDialog are the only two view methods without a parameter,
         * so the password check reports pass or fail through separate calls rather than a result
         * value.
         */
        fun checkPayPwdBack()
        fun showPwdErrorDialog()
        fun getShopInfoBack(bean: ShopBean?)
        fun scanPayInfoBack(res: ScanPayInfoBack?)
        fun payInfoBack(info: SignInfo?)
        fun payWayBack(list: MutableList<PayWayBean>?)
        /**
         * Uses the same PayBack type as payBack, so an order lookup and a payment hand the view
         * the same shape of data.
         */
        fun payOrderInfoBack(info: PayBack?)
        /**
         * The created order comes back as a nullable plain String, not as a bean.
         */
        fun createOrderBack(info: String?)
        fun checkPayMoneyOverBack(back: PayMoneyOverBack?)
    }
}
