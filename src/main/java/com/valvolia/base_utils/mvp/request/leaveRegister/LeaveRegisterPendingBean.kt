/*
 * Mutable parameters for a paged list query: the defaults ask for page 1 with 10 items, and every
 * filter, including the times and the status, is a String that defaults to empty.
 */
package com.valvolia.base_utils.mvp.request.leaveRegister

data class LeaveRegisterPendingBean(
    var pageIndex: Int = 1,
    var pageSize: Int = 10,
    var sequence: Int = 0,
    var sequenceAttributes: Int = 0,
    var approvalEndTime: String = "",
    var approvalStaTime: String = "",
    var checkStatus: String = "",
    var studentName: String = "",
    var submittedEndTime: String = "",
    var submittedStaTime: String = ""
)
