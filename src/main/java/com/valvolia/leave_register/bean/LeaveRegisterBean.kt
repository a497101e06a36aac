/*
 * Holds one leave record's departure and arrival times, places, reason and status; each timestamp
 * stays null until set.
 */
package com.valvolia.leave_register.bean

data class LeaveRegisterBean(
    var id: String = "",

    var departureTime: Long? = null,
    var departureTimeStr: String? = null,


    var estimateArrivalTime: Long? = null,

    var destination: String = "",	//目的地
    var arrivalTime: Long? = null,
    var arrivalPlace: String = "",	//到达地
    var departureReason: String = "",	//请假原因
    var departureStatus: Int? = null,	//请假状态
)
