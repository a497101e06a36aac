/*
 * Same fields as the pending bean, but as a separate type it never equals one.
 */
package com.lanlador.meeting.bean

data class MyRequestMeetingItemBean(
    var title:String,
    var address: String,
    var count: Int,
    var longTime: Float,
    var requestTime: String,
    var state: Int,
)
