/*
 * Runs a payment flow. requestPayWayList loads the pay ways and preselects the first. setOrderInfo
 * fills the shared PayParams, and getTinyInfo sends them with the chosen way's id to fetch payment
 * info. toPay copies that info into the library's Params and starts MiniProgramPayManager. Each
 * outcome is either posted to payState or sent as a web event, after which BaseToPayActivity is
 * closed.
 */
package com.valvolia.base_utils.mvvm.model

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

import cn.telveza.miniprogrampaylibrary.MiniProgramPayManager
import cn.telveza.miniprogrampaylibrary.Params
import cn.telveza.miniprogrampaylibrary.PayResultCallback
import cn.telveza.miniprogrampaylibrary.Result

import com.valvolia.base_utils.base.BaseApplication
import com.valvolia.base_utils.base.BaseToPayActivity
import com.valvolia.base_utils.ext.sendWebEvent
import com.valvolia.base_utils.mvvm.api.apiService
import com.valvolia.base_utils.mvvm.api.request
import com.valvolia.base_utils.mvvm.base.BasePayViewModel
import com.valvolia.base_utils.mvvm.bean.back.pay.PayCenterPayWayBack
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo
import com.valvolia.base_utils.mvvm.bean.back.pay.TinyInfoBack
import com.valvolia.base_utils.mvvm.bean.request.PayParams
import com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils.handleErrorCode
import com.valvolia.base_utils.utils.toast

import me.obnevel.mvvm.ext.util.logE
import me.obnevel.mvvm.network.AppException

class BasePayModel : BasePayViewModel() {

    // 1: result is posted to payState, otherwise sent back as a web event
    var payType = 0

    /**
     * This is the chosen pay way. Its id becomes param.productId in getTinyInfo, and a null value
     * stops that call with a toast.
     */
    var payWay = UnPeekLiveData<PayCenterPayWayBack>()
    var payWayList = UnPeekLiveData<List<PayCenterPayWayBack>>()
    /**
     * setOrderInfo and getTinyInfo share this object, so order info has to be set before
     * getTinyInfo sends it.
     */
    private val param = PayParams()

    var payState = MutableLiveData<Int>()  //0 支付成功 1 支付失败 2 取消支付

    /**
     * Blocks overlapping getTinyInfo calls. It is cleared inside the request block and restored in
     * both the success and error callbacks.
     */
    private var enable = true

    /**
     * The map carries the trade id and the outcome, for example id plus state 1 after a failure.
     * The activity is closed only after the event has been sent.
     */
    private fun tinyPayBack(map: ArrayMap<String, Any?>) {
        sendWebEvent("appPayResultBack", map as ArrayMap<String, Any>)
        ActivityUtils.finishActivity(BaseToPayActivity::class.java)
    }

    private fun toPay(back: TinyInfoBack) {
        val params = Params().run {
            branch_no = back.branch_no
            pay_type = back.pay_type
            merchant_no = back.merchant_no
            access_token = back.access_token
            notify_url = back.notify_url
            terminal_id = back.terminal_id
            terminal_time = back.terminal_time
            terminal_trace = back.terminal_trace
            total_fee = back.total_fee
            wx_application_appid = back.wx_application_appid
            this
        }

        val map = ArrayMap<String, Any?>().apply {
            put("id", back.tradeNo)
        }

        // Registers the app id taken from the response before payment starts.
        BaseApplication.getApplication().regToWx(params.wx_application_appid)
        // Uses the current top activity as context, not necessarily the one that began the flow.
        MiniProgramPayManager.getInstance().setContext(ActivityUtils.getTopActivity()).setParams(params).pay(object : PayResultCallback {
            override fun onResult(result: Result?) {
                result?.rawString?.let {
                    "result：$it".logE()
                }
                // Each of the three result callbacks writes its state into the same map before
                // branching on payType.
                map["state"] = 0
                if (payType == 1) {
                    payState.postValue(0)
                }else {
                    tinyPayBack(map)
                }
            }

            override fun onFail(s: String?) {
                s?.let {
                    "error：$it".logE()
                }
                map["state"] = 1
                if (payType == 1) {
                    payState.postValue(1)
                } else {
                    tinyPayBack(map)
                }
            }

            override fun onCancel(params: Params?) {
                map["state"] = 2
                if (payType == 1) {
                    payState.postValue(2)
                } else {
                    tinyPayBack(map)
                }
            }

            // Left empty, so no state is posted and no event is sent from here.
            override fun onShowDialog(params: Params?) {

            }
        })
    }

    fun getTinyInfo() {
        if (!enable) {
            return
        }
        if (payWay.value == null) {
            "请选择支付方式".toast()
            return
        }
        payWay.value?.let {
            param.productId = it.id
        }
        request({
            enable = false
            apiService.getTinyInfo(param)
        }, {
            // A null response starts no payment, but enable is still restored.
            it?.let { back ->
                toPay(back)
            }
            enable = true
        }, {
            handleErrorCode(it.errCode, it.errorMsg)
            enable = true
        })
    }


    /**
     * payMoney fills both orderMoney and totalMoney, so the two always carry the same amount.
     */
    fun setOrderInfo(info: PayOrderInfo){
        param.businessType = info.businessType
        param.orderMoney = info.payMoney
        param.totalMoney = info.payMoney
        param.orderNum = info.orderInfo
        param.merchantName = info.merchantName
    }

    fun requestPayWayList() {
        request({ apiService.getProductList() }, {
            // A null or empty list leaves both LiveData unchanged, so getTinyInfo keeps refusing
            // until a way is set.
            if (!it.isNullOrEmpty()) {
                payWayList.postValue(it)
                // postValue is asynchronous, so payWay may still read null right after this call.
                payWay.postValue(it.first())
            }
        })
    }

}
