/*
 * Holds one page of leave records, with flags telling whether more pages follow.
 */
package com.valvolia.base_utils.mvp.back.leaveRegister

data class LeaveRecordBack(
        val hasNextPage: Boolean,
        val isLastPage: Boolean,
        val list: List<LeaveRecordBean>
)
