package com.valvolia.base_utils.mvp.back.epidemic

/**
 * 历史打卡返回实体类
 */
data class HistoryHealthClockBack(
    val yqHealthDataList: List<HealthClockInitBack.YqHealthData>
)
