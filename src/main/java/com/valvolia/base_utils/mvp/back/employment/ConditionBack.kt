/*
 * Holds four DataItem lists: degree, industry, salary and job options together.
 */
package com.valvolia.base_utils.mvp.back.employment

data class ConditionBack(
        val degreeList: List<DataItem>,
        val industryList: List<DataItem>,
        val salaryList: List<DataItem>,
        val jobList: List<DataItem>
)
