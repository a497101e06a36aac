/*
 * Holds an optional list of Fee entries, so a null list and an empty list are distinct values.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class PayRecordListBack(
    val feeList: List<Fee>?
)
