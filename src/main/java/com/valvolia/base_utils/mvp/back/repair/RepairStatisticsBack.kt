/*
 * Holds repair counts in two groups, repairs and maintain, each with the same five integer tallies
 * by status.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RepairStatisticsBack(
        val repairs: Repairs,
        val maintain: Maintain
) {
    data class Repairs(
            val waitEvaluate: Int,
            val alreadyEvaluate: Int,
            val maintain: Int,
            val forwarded: Int,
            val pending: Int
    )
    /**
     * Matches Repairs field for field but is a distinct type, so neither can be passed where the
     * other is expected.
     */
    data class Maintain(
            val waitEvaluate: Int,
            val alreadyEvaluate: Int,
            val maintain: Int,
            val forwarded: Int,
            val pending: Int
    )
}
