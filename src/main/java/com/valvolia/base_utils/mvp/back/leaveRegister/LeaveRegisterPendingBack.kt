/*
 * Holds one Serializable page of pending leave entries with paging flags.
 */
package com.valvolia.base_utils.mvp.back.leaveRegister

import java.io.Serializable

class LeaveRegisterPendingBack(
        val hasNextPage: Boolean,
        val  isLastPage: Boolean,
        val  list: List<LeaveRegisterPendingInfo>
):Serializable
