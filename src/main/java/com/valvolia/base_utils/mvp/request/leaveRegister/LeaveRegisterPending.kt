/*
 * Holds one approval decision: the target record id, a status code and an opinion text.
 */
package com.valvolia.base_utils.mvp.request.leaveRegister

data class LeaveRegisterPending(
    var id: String = "",
    var checkStatus: Int = 0,
    var approvalOpinions: String = ""
) {

}
