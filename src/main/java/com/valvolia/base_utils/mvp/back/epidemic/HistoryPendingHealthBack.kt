/*
 * Pairs an optional StudentBaseData with an optional YqHealthData list; either may be null.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class HistoryPendingHealthBack(
    val yqApprovalDataDTO: StudentBaseData?,
    val yqHealthDataList: List<YqHealthData>?
)
