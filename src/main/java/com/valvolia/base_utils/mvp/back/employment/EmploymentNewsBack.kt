/*
 * Pairs two JobReleaseNewsList values; JobNewsLogList reuses that same type.
 */
package com.valvolia.base_utils.mvp.back.employment

data class EmploymentNewsBack(
        val JobReleaseNewsList: JobReleaseNewsList,
        val JobNewsLogList: JobReleaseNewsList
)
