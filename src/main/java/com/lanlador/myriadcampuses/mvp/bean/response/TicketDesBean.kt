package com.lanlador.myriadcampuses.mvp.bean.response

/**
 * Detail of one meal ticket: where (business) and when (timeName, startTime..endTime, dates as
 * yyyy-MM-dd) it can be used.
 */
data class TicketDesBean(
    var business: String?,
    var ticketName: String?,
    var timeName: String?,
    var startTime: String?,
    var endTime: String?,
    var useRange: String?,
    var name: String?
)
