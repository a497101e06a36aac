/*
 * Holds one list row as an Int type plus time, date and loc strings, compared by value.
 */
package com.valvolia.studentback.bean

data class RegistrationLogListBean(
    var type: Int,
    var time: String,
    var date: String,
    var loc: String
)
