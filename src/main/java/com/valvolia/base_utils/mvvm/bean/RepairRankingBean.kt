/*
 * Groups the efficiency and praise lists; either list may be null.
 */
package com.valvolia.base_utils.mvvm.bean

data class RepairRankingBean(
    var efficiencyList: List<Efficiency>?,
    var praiseList: List<Praise>?
)
