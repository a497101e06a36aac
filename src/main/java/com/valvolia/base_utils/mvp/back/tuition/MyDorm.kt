/*
 * Immutable record of one dormitory bed: building, campus, room, floor, money amount, remark and
 * an Int selection status.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class MyDorm(
    val bedNumber: String,
    val buildingId: String,
    val buildingName: String,
    val campusName: String,
    val chooseStatus: Int,
    val dormitoryArea: String,
    val floor: Int,
    val money: Double,
    val remark: String,
    val roomNumber: String
)
