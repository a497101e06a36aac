package com.valvolia.base_utils.mvp.back.repair

/**
 * Status and the flags are Strings, so compare them as text, not booleans.
 */
data class RecentRepairBean(
    val id: String,  // id
    val repairsType: String,  // 报修类型
    val statusName: String, // 状态名称
    val status: String, // 状态
    val isRepairs: String,  // 是否维修
    val isRead: String, // 是否已读
    val createDate: String  // 创建时间
) {
}
