/*
 * Carries one leave record's places, times, reason and statuses, and is Serializable so it can go
 * through Java object serialization.
 */
package com.valvolia.base_utils.mvp.back.leaveRegister

import java.io.Serializable

/**
 * The three times and checkStatus may be null; all other fields must be non-null.
 */
data class LeaveRecordBean(
        val arrivalPlace: String,
        val arrivalTime: Long?,
        val checkStatus: String?,
        val departureReason: String,
        val departureStatus: Int,
        val departureTime: Long?,
        val departureTimeStr: String,
        val destination: String,
        val estimateArrivalTime: Long?,
        val id: String,
        val btnIsShow: Int,
        val studentId: String
) : Serializable
