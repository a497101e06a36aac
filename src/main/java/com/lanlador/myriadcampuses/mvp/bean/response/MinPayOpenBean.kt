/*
 * Immutable holder of a string and a Long, compared by value.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class MinPayOpenBean (
	val pwdFreeStatus: String,
	val setTime: Long
)
