package com.valvolia.base_utils.mvp.back.repair

import java.io.Serializable

/**
 *@描述 订单维修记录
 */
data class DormOrderRecordVo(
        val buildingId: String,
        val buildingName: String,
        val floorId: String,
        val floorName: String,
        val officeId: String,
        val officeName: String,
        val orderId: String,
        val orderMoney: String,
        val orderState: Any,
        val payAccount: String,
        val payDate: Any,
        val payState: String,
        val roomId: String,
        val roomName: String,
        val type: Int,
        val typeName: Any,
        val unitId: String,
        val unitName: String
): Serializable
