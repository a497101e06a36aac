/*
 * Wraps one optional PayOrderInfo; orderInfo is nullable and reassignable, so readers must
 * null-check it.
 */
package com.valvolia.base_utils.mvvm.bean.back.pay

data class PayCenterDataInfo(
    var orderInfo: PayOrderInfo?
)
