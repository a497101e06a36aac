/*
 * Mutable six-field record whose generated equals, hashCode and copy cover every field.
 */
package com.lanlador.meeting.bean

data class MyMeetingItemBean(
    var title:String,
    var address: String,
    var count: Int,
    var person:String,
    var time: String,
    var state: Int,
)
