/*
 * Holds an arrival's date, time, count, remark and type, with a reassignable station id.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class StationInfoBack(
    val arrivedDate: String,
    val arrivedNumber: Int,
    val arrivedTime: String,
    val arrivedRemark:String,//到校备注
    var arrivedStationId: String = "",
    val arrivedType: Int //到校方式
)
