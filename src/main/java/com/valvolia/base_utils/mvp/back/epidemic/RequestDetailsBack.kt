/*
 * Groups an Int flag, optional approval data and a process-data list.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class RequestDetailsBack(
    val teacherButten: Int,
    val yqApprovalDataDTO: ApprovalDataDTO?,
    val yqApprovalProcessDataDTOList: List<YqApprovalProcessDataDTO>
)
