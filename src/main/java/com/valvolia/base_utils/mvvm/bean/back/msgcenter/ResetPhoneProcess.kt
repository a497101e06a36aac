/*
 * Holds one approval record linked to an application by applyId, with its status, operator and
 * audit fields; Serializable lets it travel whole through Java serialization.
 */
package com.valvolia.base_utils.mvvm.bean.back.msgcenter

import java.io.Serializable

/**
 * opreateTime is a Long, while createDate and updateDate are Strings.
 */
data class ResetPhoneProcess(
    val applyId: String,
    val approvalStatus: String,
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val id: String,
    val opreateName: String,
    val opreateTime: Long,
    val remarks: String,
    val updateBy: String,
    val updateDate: String
): Serializable
