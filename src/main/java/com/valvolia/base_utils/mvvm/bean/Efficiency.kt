/*
 * Holds one entry of RepairRankingBean's efficiency list; every field is nullable.
 */
package com.valvolia.base_utils.mvvm.bean

/**
 * Unlike Praise, times is a String and rate is untyped.
 */
data class Efficiency(
    var aNumber: Any?,
    var bz: Int?,
    var memberId: String?,
    var name: String?,
    var rate: Any?,
    var schoolName: String?,
    var times: String?,
    var wNumber: Any?,
    var zTime: Int?
)
