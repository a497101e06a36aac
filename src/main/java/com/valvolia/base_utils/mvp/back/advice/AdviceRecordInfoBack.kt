/*
 * Holds one page of advice records as two page flags and a list of entries, all of them
 * Java-serializable.
 */
package com.valvolia.base_utils.mvp.back.advice

import java.io.Serializable

data class AdviceRecordInfoBack(
	val isLastPage: Boolean,
	val list: List<X>,
	val hasNextPage: Boolean
) : Serializable {
	data class X(
		val id: String,
		val officeId: String,
		val suggestionNo: String,
		val createDate: String,
		val suggestionType: String,
		val suggestionDesc: String,
		val picture: String,
		val status: String,
		val revokeDate: Any,
		val createBy: String,
		val phone: String,
		val deptName: String
	) : Serializable
}
