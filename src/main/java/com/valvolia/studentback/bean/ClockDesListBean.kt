/*
 * Holds a name and a time string for one row of a clock list.
 */
package com.valvolia.studentback.bean

data class ClockDesListBean(
    var name:String,
    var time:String
)
