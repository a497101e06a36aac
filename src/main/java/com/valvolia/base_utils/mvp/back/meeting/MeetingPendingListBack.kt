/*
 * Carries two integer totals alongside a PendingListInfo value named list.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class MeetingPendingListBack(
    val examineToatl: Int,
    val list: PendingListInfo,
    val waitExamineTotal: Int
)
