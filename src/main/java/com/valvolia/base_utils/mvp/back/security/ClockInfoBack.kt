/*
 * Groups one patrol record, one page of punches, and a type string.
 */
package com.valvolia.base_utils.mvp.back.security

data class ClockInfoBack(
        val securityPatrol: SecurityPatrol,
        val securityPatrolList: SecurityPatrolList,
        val type: String
)
