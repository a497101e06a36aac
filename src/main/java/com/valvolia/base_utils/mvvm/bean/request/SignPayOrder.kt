/*
 * Payment order values; orderNum defaults to DateUtils.getCurrentMillis() as text, computed per
 * instance, and totalMoney to null.
 */
package com.valvolia.base_utils.mvvm.bean.request

import com.valvolia.base_utils.utils.DateUtils

data class SignPayOrder(
        var orderNum: String = DateUtils.getCurrentMillis().toString(),
        var orderMoney: String = "99",
        var businessType: Int = 0,
        var totalMoney: String? = null
)
