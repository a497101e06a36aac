package com.valvolia.studentback.bean

/**
 * 疫情防控app列表数据实体类
 */
data class EpidemicAppListBean(
        var icon: Int,
        var info: String
)
