/*
 * Pairs a paged JobRelease with two integer fields, count and employeeType.
 */
package com.valvolia.base_utils.mvp.back.employment

data class JobReleaseBack(
   val count : Int,
   val employeeType:Int,
   val jobReleaseInfoList:JobRelease
)
