package com.valvolia.base_utils.mvp.back

/**
 * Only elecdate is nullable; Any-typed fields must be cast before callers use them.
 */
data class BalanceBack(
    val allAmp: Double, //额定电流
    val balance: Float, //当前余额（单位：元）
    val elecdate: String?,  //上次读卡时，最后一次录入表底时间
    val id: Any, //设备标识A
    val isSysc: Any,
    val loudong: Any, //设备楼栋位置
    val loudongId: Any, //楼栋标识
    val room: Any, //房间号
    val roomId: Int, //房间标识
    val isView: Int,
    val syscTime: Any, //最后一次录入表底时间
    val usedAmp: Double, //实时电流
    val xiaoqu: Any, //小区
    val xiaoquId: Int //小区标识
)
