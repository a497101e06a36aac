/*
 * Wraps an optional GetOriDate value, which may be null.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class DateTimeRangeBack(
    val getOriDate: GetOriDate?
)
