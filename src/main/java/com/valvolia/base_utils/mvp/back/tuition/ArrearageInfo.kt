/*
 * Holds one pay order's status and amounts; all six fields are non-null strings, so amounts stay
 * unparsed text.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class ArrearageInfo(val payOrderId: String,
                         val payStatus: String,
                         val name: String,
                         val shouldMoney: String,
                         val paidMoney: String,
                         val notMoney: String)
