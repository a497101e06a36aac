/*
 * Pairs a list of date strings with a list of time strings; nothing here links their entries.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class GetOriDate(
    val dateList: List<String>,
    val timeList: List<String>
)
