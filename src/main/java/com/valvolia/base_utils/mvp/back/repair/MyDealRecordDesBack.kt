/*
 * Holds the full detail of one repair record as immutable Serializable data, with nested types for
 * its maintenance log entries, the evaluation and the attached user. The log list, evaluation and
 * user may be null, so a record can exist without them; only exigenceType and exigenceTypeName can
 * be reassigned after construction.
 */
package com.valvolia.base_utils.mvp.back.repair

import java.io.Serializable

/**
 * @description : 维修详情
 */
data class MyDealRecordDesBack(
        val id: String,
        val maintainId: String,   // 维护ID
        val repairsType: String,
        val repairsDate: String,
        val errorDescription: String,
        val detailedAddress: String,
        val picture: String,
        val status: String,
        val isForward: Int,
        val repairsArea: String,
        val repairsOdd: String,
        val repairsMaintainLogVoList: List<RepairsMaintainLogVo>?,
        val repairsEvaluationVo: EvaluationVo?,
        val sysUserVo: SysUserVo?,
        val repairsTypeName: String,
        val statusName: String,
        val isShow: String,
        val claimsType: String?,
        val memberPhone: String?,
        var exigenceType: String?,
        var exigenceTypeName: String?,
        val repairsAreaName: String
) : Serializable {
    /**
     * One maintenance log entry; it implements Serializable because Java serialization fails at
     * runtime on any non-transient field whose object cannot be serialized.
     */
    data class RepairsMaintainLogVo(
            val repairsOdd: String,
            val title: String,
            val maintainDate: String,
            val picture: String,
            val createDate: String,
            val createBy: String
    ) : Serializable

    /**
     * The user attached to a record; the record's sysUserVo may be null, but once present all
     * three strings are non-null.
     */
    data class SysUserVo(
            val userId: String,
            val userName: String,
            val phone: String
    ) : Serializable

    /**
     * The level rating defaults to 1 when a Kotlin caller omits it.
     */
    data class EvaluationVo(
            val evaluContext: String,       // 评价内容
            val avaluImage: String,        // 评论图片
            val level: Int = 1     // 评价星级
    ) : Serializable
}
