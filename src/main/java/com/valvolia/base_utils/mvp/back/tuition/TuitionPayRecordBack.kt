/*
 * Holds one payment record; every field is non-null, with the amount stored as a Double.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class TuitionPayRecordBack(
        val feeDate: String,
        val feeMode: String,
        val name: String,
        val paidMoney: Double,
        val voucherNum: String/**代金券编号*/
)
