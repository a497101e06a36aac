/*
 * Wraps one TuitionOrder, and the order field may be null.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class TuitionOrderBack(
        val order: TuitionOrder?
)
