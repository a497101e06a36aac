package com.valvolia.studentback.bean

/**
 * 数据统计的数据实体
 */
data class DataStatItem(
        var title: String,
        var current: Int,
        var total: Int
)
