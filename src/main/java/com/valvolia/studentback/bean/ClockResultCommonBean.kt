package com.valvolia.studentback.bean

/**
 * 通过此对象通用显示所有的 操作人姓名、操作时间
 */
data class ClockResultCommonBean(
    var name: String,
    /**对应的 各种操作时间*/
    var time: String
)
