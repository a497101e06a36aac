/*
 * Immutable holder of one Int and two non-null strings, equal by value.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class MinPayInfoBack (
	val totalLimitType: Int,
	val totalAmountLimit: String,
	val singleAmountLimit: String
)
