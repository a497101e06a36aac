package com.valvolia.vacate_request.bean

/**

 * 描述：    请假列表
 */
data class VacateRequestListBean(
        var type: String,
        var pending: String,
        var time: String,
        var longTime: String,
        var state: Int
)
