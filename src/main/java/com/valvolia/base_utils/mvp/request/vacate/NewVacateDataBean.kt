package com.valvolia.base_utils.mvp.request.vacate

/**
 * No defaults, so every field must be given; longTime holds a day count as text.
 */
data class NewVacateDataBean(
        var officeId: String,     //	事务标识	String
        var longTime: String,     //	任务用时（单位天）	String
        var cause: String,          //	修学原因	string
        var type: String,           //	修学类型	string
        var startTime: String,      //	开始时间	string
        var endTime: String,        //	结束时间	string
        var url: String
)
