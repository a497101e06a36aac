/*
 * Bundles two RankItemBean lists, efficiencyList and praiseLis, into one immutable value.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RepairRankBean(
    val efficiencyList: List<RankItemBean>,
    val praiseLis: List<RankItemBean>
)
