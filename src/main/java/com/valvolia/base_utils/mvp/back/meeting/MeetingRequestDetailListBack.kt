/*
 * Has the same single detailList field of Detail entries as MeetingPendingDetailListBack.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class MeetingRequestDetailListBack(
    val detailList: List<Detail>
)
