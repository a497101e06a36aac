/*
 * Holds one audit step's auditor, opinion, grade, status and optional time as an immutable value
 * that supports Java serialization.
 */
package com.valvolia.base_utils.mvp.back.leaveRegister

import java.io.Serializable

data class ProgressInfo(
        val id: String,
        val auditorId: String,
        val auditorName: String,
        val approvalOpinions: String,
        val checkGrade: Int,
        val checkStatus: String,
        val checkTime: String?
) : Serializable
