/*
 * A card balance record where absent fields default to empty text, a "0.00" balance and type 1,
 * and only from can change after construction.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

import java.io.Serializable

data class CardBalanceInfoBack(
        val accNum: String = "",
        val balance: String = "0.00",
        val isBinding: Int = 0,
        val name: String = "",
        val number: String = "",
        val type: Int = 1,
        var from: Int = 0
) : Serializable
