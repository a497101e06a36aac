/*
 * Wraps one ManageList in an immutable data class with value-based equality.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class MeetingRequestListBack(
    val manageList: ManageList
)
