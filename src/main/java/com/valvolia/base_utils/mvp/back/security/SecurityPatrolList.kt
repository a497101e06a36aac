package com.valvolia.base_utils.mvp.back.security

/**
 * One page of the day's punches (ClockDetail); the two paging flags are stored as given, not derived from each other.
 */
data class SecurityPatrolList(
        val hasNextPage: Boolean,
        val isLastPage: Boolean,
        val list: List<ClockDetail>
)
