package com.valvolia.vacate_request.bean

/**

 * 描述：    审批
 */
data class PendingProgressListBean(
        var person: String?,
        var info: String,
        var time: String,
        var content: String?
)
