/*
 * Payment order data, Serializable so it can be passed whole; Gson reads orderInfo from orderInfo
 * or orderNum, and payMoney from payMoney or orderMoney.
 */
package com.valvolia.base_utils.mvvm.bean.back.pay

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PayOrderInfo(
        var businessType :Int,
        @SerializedName(value = "orderInfo",alternate = ["orderNum"]) var orderInfo :String,//订单编号
        var merchant :String,//商户
        @SerializedName("merchantName")
        var merchantName :String,
        @SerializedName(value = "payMoney",alternate = ["orderMoney"]) var payMoney :Float,//支付金额
        var ticket :Float = 0F,//抵扣卷
        var countTime :Long = 60*15,//秒
):Serializable{
        /**
         * Fills merchant and merchantName from the collect-channel account and account name, sets
         * ticket to 0 and sets countTime to 900 seconds (60*15).
         */
        constructor(businessType: Int, orderNo: String,collectChannelAccount:String,collectAccountName:String,payMoney: Float)
                :this(businessType,orderNo,collectChannelAccount,collectAccountName,payMoney,0F,60*15)
}
