/*
 * Mutable value holder for one meeting entry; state is a plain Int.
 */
package com.lanlador.meeting.bean

data class MeetingItemBean(
        var time:String,
        var title:String,
        var address:String,
        var state:Int,
        var person:String


)
