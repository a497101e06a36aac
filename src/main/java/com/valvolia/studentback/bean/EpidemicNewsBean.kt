package com.valvolia.studentback.bean

/**
 * 疫情通报数据实体
 */
data class EpidemicNewsBean(
        var title: String,
        var isTop: Boolean = false
)
