/*
 * Holds two approval counts alongside one ApprovalProcessData page of records.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class BackPendingListBack(
    val AlreadyApprovalCount: Int,
    val waiteApprovalCount: Int,
    val listYqApprovalProcessData: ApprovalProcessData
)
