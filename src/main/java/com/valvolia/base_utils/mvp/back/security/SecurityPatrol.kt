/*
 * Carries one patrol clock record and implements Serializable for standard Java serialization.
 */
package com.valvolia.base_utils.mvp.back.security

import java.io.Serializable

data class SecurityPatrol(
        val id: String,
        val companyId: String,
        val recordId: String,
        val clockName: String,
        val isEnable: String,
        val userId: String,
        val clockDate: String,
        var clockTimeStr: String,
        var clockDateStr: String,
        val toDay: Long,
        val companyName: String
) : Serializable
