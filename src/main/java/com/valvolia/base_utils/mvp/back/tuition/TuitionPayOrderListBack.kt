/*
 * Wraps one nullable Result, so readers must handle a missing value.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class TuitionPayOrderListBack(
        val resultList: Result?
)
