/*
 * Carries repair statistics as two lists, one of repair entries and one of per-type totals.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RepairStatsBack(
        val repair: List<Repair>,
        val repairTypes: List<RepairType>
) {
    /**
     * repairRate is a String, not a number, so it must be parsed before any arithmetic.
     */
    data class RepairType(
            val repairRate: String,
            val repairTotal: Int,
            val type: String,
            val typeName: String,
            val typeTotail: Int
    )
    data class Repair(
            val repair: String,
            val repairId: String,
            val repairName: String
    )
}
