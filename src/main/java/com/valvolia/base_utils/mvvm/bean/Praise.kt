/*
 * Holds one entry of RepairRankingBean's praise list; every field is nullable.
 */
package com.valvolia.base_utils.mvvm.bean

/**
 * Same fields as Efficiency, but rate is a String and times is untyped.
 */
data class Praise(
    var aNumber: Any?,
    var bz: Int?,
    var memberId: String?,
    var name: String?,
    var rate: String?,
    var schoolName: String?,
    var times: Any?,
    var wNumber: Any?,
    var zTime: Int?
)
