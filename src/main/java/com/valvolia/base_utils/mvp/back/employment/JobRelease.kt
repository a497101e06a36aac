package com.valvolia.base_utils.mvp.back.employment

/**
 * @param isLastPage true:最后一页，false:非最后一页
 * @param hasNextPage true:有下一页；false:无下一页
 */
data class JobRelease(
    val isLastPage:Boolean,
    val hasNextPage: Boolean,
    val list: List<JobReleaseInfo>
)
