/*
 * Mutable record that replaces person and time with a Float longTime and a requestTime.
 */
package com.lanlador.meeting.bean

data class MyPendingMeetingItemBean(
    var title:String,
    var address: String,
    var count: Int,
    var longTime: Float,
    var requestTime: String,
    var state: Int,
)
