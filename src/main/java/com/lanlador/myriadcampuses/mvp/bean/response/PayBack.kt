/*
 * Holds one payment result: order amount, type and status, the split between online payment and
 * voucher deduction, shop, merchant and times. Every field is a String, Float or Long, so the
 * whole object works with Java serialization.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

/**
 * Only ticketName is mutable. paidByOnline and paidByVoucher fall back to 0.0f when a Kotlin call
 * leaves them out, and orderAmount may be null.
 */
class PayBack(

        var ticketName: String?,

        val id: String,

        /**
         * 用户昵称
         */
        val memberName: String,

        /**
         * 订单金额
         */
        val orderAmount: Float?,

        /**
         * 订单类型
         */
        val orderType: String,

        /**
         * 订单状态
         */
        val orderStatus: String,

        /**
         * 支付结果提示信息
         */
        val paymentSignal: String,

        /**
         * 第三方返回的支付类型
         */
        val paymentMethod: String,

        /**
         * 通过微信支付和支付宝支付的金额 元
         */
        val paidByOnline: Float = 0.0f,

        /**
         * 优惠券名
         */
        val voucherName: String,

        /**
         * 优惠券抵扣金额 元
         */
        val paidByVoucher: Float = 0.0f,

        /**
         * 返回的Charge或PaymentIntent等信息
         */
        val paymentCode: String,

        /**
         * 支付结果确认时间
         */
        val paymentConfirmTime: Long,


        /**
         * 店铺名字
         */
        val shop: String,

        /**
         * 商户名
         */
        val merchant: String,

        /**
         * 创建时间
         */
        val createdTime: String,

        val pic: String

) : Serializable
