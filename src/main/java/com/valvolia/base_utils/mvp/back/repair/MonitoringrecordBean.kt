/*
 * Holds one record's nine read-only values; rate and times are kept as strings, not numbers.
 */
package com.valvolia.base_utils.mvp.back.repair

data class MonitoringrecordBean(
        val aNumber: Int,
        val bz: Double,
        val memberId: String,
        val name: String,
        val rate: String,
        val schoolName: String,
        val times: String,
        val wNumber: Int,
        val zTime: Int
)
