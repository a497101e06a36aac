/*
 * Carries one page of VacateRequest items, two paging flags and a ListData value.
 */
package com.valvolia.base_utils.mvp.back.vacate

data class TeacherVacatePendingListBack(
    val hasNextPage: Boolean,
    val isLastPage: Boolean,
    val ccList: ListData,
    val list: List<VacateRequest>
)
