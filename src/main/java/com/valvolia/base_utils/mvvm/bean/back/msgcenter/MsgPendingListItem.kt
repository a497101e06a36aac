/*
 * Describes one pending entry: its creator, examiner, member, old and new phone numbers, and an
 * optional list of ResetPhoneProcess steps.
 */
package com.valvolia.base_utils.mvvm.bean.back.msgcenter

import java.io.Serializable

/**
 * Implementing Serializable lets instances be written as Java serialized objects, but this only
 * succeeds if the runtime values held in createDateStamp, updateDateStamp and the
 * ResetPhoneProcess list are serializable too. Only eamineStatus and resetPhoneProcessList may be
 * null.
 */
data class MsgPendingListItem(
    val createBy: String,
    val createDate: String,
    val createDateStamp: Any,
    val delFlag: String,
    val eamineId: String,
    val eamineName: String,
    val eamineStatus: Int?,
    val id: String,
    val memberId: String,
    val memberName: String,
    val newPhone: String,
    val officeId: String,
    val oldPhone: String,
    val remarks: String,
    val resetPhoneProcessList: List<ResetPhoneProcess>?,
    val type: String,
    val updateBy: String,
    val updateDate: String,
    val updateDateStamp: Any
) : Serializable
