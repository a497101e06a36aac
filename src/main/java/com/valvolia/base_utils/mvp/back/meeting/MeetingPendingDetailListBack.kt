/*
 * Wraps a list of Detail entries in a single detailList field.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class MeetingPendingDetailListBack(
    val detailList: List<Detail>
)
