/*
 * One page of VacateRequest results with next-page and last-page flags; its list is mutable.
 */
package com.valvolia.base_utils.mvp.back.vacate

data class ListData(
    val hasNextPage: Boolean,
    val isLastPage: Boolean,
    val list: MutableList<VacateRequest>
)
