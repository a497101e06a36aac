/*
 * Holds a nullable list of YqAlreadyApprovalProcessData plus first-page, last-page and next-page
 * flags.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class ApprovalProcessData(
    val list: List<YqAlreadyApprovalProcessData>?,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val hasNextPage: Boolean
)
