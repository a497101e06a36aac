/*
 * Drives a recharge screen for either card or network-fee top-ups, chosen by from. checkPay
 * validates the amount, account and pay method. It then either asks the server for an order
 * through toPay or, for pay method 5, passes the amount to checkAndPay from the base class. toPay
 * posts any payment payloads the server returns into LiveData for observers, and goes straight to
 * the result page when a trade number already came back. checkResult later re-queries the order by
 * orderNo and payWay, so it relies on toPay having posted orderNo first.
 */
package com.valvolia.entrepreneurship.model

import com.valvolia.base_utils.bean.PayResultBean
import com.valvolia.base_utils.mvp.back.ICBCReqBack
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BasePayViewModel
import com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardNetRechargeBack
import com.valvolia.base_utils.mvvm.bean.request.CardNetRechargeReq
import com.valvolia.base_utils.mvvm.livedata.IntLiveData
import com.valvolia.base_utils.mvvm.livedata.StringLiveData
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.StringUtils
import com.valvolia.base_utils.utils.UiUtils
import me.obnevel.mvvm.network.AppException
import java.util.HashMap

class CardAndNetRechargeViewModel:BasePayViewModel() {
    var balance = StringLiveData().apply { value = "0.00" }
    var accountNumber = StringLiveData()
    var orderMoney = StringLiveData()
    var payWay = IntLiveData()
    var ePayBack = UnPeekLiveData<ICBCReqBack>()
    var alipayInfo = StringLiveData()
    var orderNo = StringLiveData()
    // 0 卡充值，其他为网费充值
    var from = IntLiveData()

    /**
     * 微信支付信息
     */
    var wxInfo = UnPeekLiveData<CardNetRechargeBack.WXOrderBean>()
    fun checkPay() {
        // A missing or blank amount, or one that parses to 0, stops here; for example "0" is
        // rejected while "50" moves on to the account check.
        if (!StringUtils.isNotBlank(orderMoney.value) || orderMoney.value!!.toInt() == 0) {
            UiUtils.showToast("请输入充值金额")
            return
        }
        if (!StringUtils.isNotBlank(accountNumber.value)){
            UiUtils.showToast("充值账号缺失")
            return
        }
        // -1 counts as no pay method selected.
        if(payWay.value ==-1){
            UiUtils.showToast("请选择支付方式")
            return
        }
        if (payWay.value != 5) {
            toPay(false)
        } else {
            checkAndPay(orderMoney.value)
        }
    }

    fun checkResult() {
        request({
            // from 0 queries the card-recharge result endpoint and any other value queries the
            // network-fee one. A null response leads to no navigation at all.
            return@request when (from.value) {
                0 -> apiService.checkPayResult(orderNo.value, payWay.value)
                else -> apiService.checkNetPayResult(orderNo.value, payWay.value)
            }
        }, {
            it?.let {
                val bean = PayResultBean()
                bean.orderNo = it.out_trade_no
                bean.time = DateUtils.formatMillis(it.time_end, DateUtils.getDateTimeSecondFormat())
                toPayResultPage(0, bean)
            }
        })
    }

    fun toPay(showPayWaiting: Boolean) {
        val req = CardNetRechargeReq(officeId.value, orderMoney.value, accountNumber.value, payWay.value)
        // When showPayWaiting is false, the waiting dialog is shown here and request runs without
        // its own loading, so only one indicator appears. The error branch dismisses the dialog
        // again.
        if (!showPayWaiting) showWaiting()
        request({
            return@request when (from.value) {
                0 -> apiService.toRechargePay(req)
                else -> apiService.toNetRechargePay(req)
            }
        }, {
            it?.let {
                orderNo.postValue(it.orderNo)
                it.orderInfo?.let { b ->
                    alipayInfo.postValue(b)
                }
                it.WXOrderInfo?.let { w ->
                    wxInfo.postValue(w)
                }
                // E-pay data is forwarded only when payWay is 0, while Alipay and WeChat payloads
                // are posted whenever they are present.
                if (payWay.value == 0) {
                    it.EPayOrderInfo?.let { b ->
                        ePayBack.postValue(b)
                    }
                }
                // 已返回交易号时直接进入支付结果页
                it.out_trade_no?.let { out_trade_no ->
                    val bean = PayResultBean()
                    bean.orderNo = out_trade_no
                    bean.time = DateUtils.formatMillis(it.time_end, DateUtils.getDateTimeSecondFormat())
                    toPayResultPage(0, bean)
                }
            }
        }, error = { e: AppException ->
            UiUtils.handleErrorCode(e.errCode, e.errorMsg)
            dismissWaiting()
        }, showLoading = showPayWaiting)
    }

    fun toPayResultPage(type: Int, bean: PayResultBean) {
        // The current top activity is closed before navigating, so going back from the result page
        // does not return to the recharge form.
        ActivityUtils.finishActivity(ActivityUtils.getTopActivity())
        val map = HashMap<String, Any>()
        bean.payWay = getPayWayName()
        bean.money = orderMoney.value
        // type 0 marks success, 1 marks cancellation and any other value marks failure. The state
        // text is also the start of info below.
        bean.state = when (type) {
            0 -> "充值成功"
            1 -> "充值取消"
            else -> "充值失败"
        }

        bean.info = "${bean.state}，请关注账户余额\n若有疑问请到个人中心联系客服处理!"

        map["payResult"] = bean
        RouterUtils.navigate("/base/BasePayResultActivity", map)
    }

    private fun getPayWayName(): String {
        // Only 0, 2 and 3 have their own names; every other value, including 1 and 5, falls back
        // to the wallet label.
        return when (payWay.value) {
            0 -> "e支付"
            2 -> "支付宝"
            3 -> "微信"
            else -> "院校通钱包"
        }
    }
}
