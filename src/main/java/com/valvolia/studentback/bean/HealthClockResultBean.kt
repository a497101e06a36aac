/*
 * Pairs a title with a result string; both fields are mutable.
 */
package com.valvolia.studentback.bean

data class HealthClockResultBean(
        var title: String,
        var result: String
)
