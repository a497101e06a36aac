/*
 * Holds a nullable YqApprovalDataDTO list together with an Int newButton value.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class BackRequestListBack (
    val yqApprovalDataDTOList: List<YqApprovalDataDTO>?,
    val newButton: Int
)
