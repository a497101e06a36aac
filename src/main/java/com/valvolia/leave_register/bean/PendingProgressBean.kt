/*
 * Plain holder of four nullable text fields: person, info, time, content.
 */
package com.valvolia.leave_register.bean

data class PendingProgressBean(
    var person: String?,
    var info: String?,
    var time: String?,
    var content: String?
)
