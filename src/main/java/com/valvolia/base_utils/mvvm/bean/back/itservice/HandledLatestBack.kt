package com.valvolia.base_utils.mvvm.bean.back.itservice

/**
 * 类的功能描述：最新任务
 */
data class HandledLatestBack(
    val latestDemandList: List<LatestDemand>
)
