/*
 * Mutable data class for one leave record's departure, expected and actual arrival, destination,
 * reason and status; times are nullable Longs, so an unset time stays null instead of zero.
 */
package com.valvolia.base_utils.mvp.request.leaveRegister

data class LeaveRegisterBean (
        var id:String = "",
        var departureTime:Long?=null,
        var departureTimeStr:String?=null,
        var estimateArrivalTime:Long?=null,
        var destination:String = "",
        var arrivalTime:Long?=null,
        var arrivalPlace:String = "",
        var departureReason:String = "",
        var departureStatus:Int?=null

)
