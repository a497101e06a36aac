/*
 * Holds mutable name, time and info strings, compared by value.
 */
package com.valvolia.studentback.bean

data class ClockResultOtherBean(
        var name: String,
        var time: String,
        var info: String
)
