/*
 * An immutable, Java-serializable progress entry that carries a suggestionNo, like
 * AdviceRecordInfoBack.X, along with handler, status, opinion and content fields.
 */
package com.valvolia.base_utils.mvp.back.advice

import java.io.Serializable

data class ProgressLog(
	val id: String,
	val suggestionNo: String,
	val picture: String,
	val createDate: String,
	val createBy: String,
	val createName: String,
	val handlerName: String,
	val handlerTel: String,
	val progressStatus: String,
	val opinion: String,
	val content: String
) : Serializable
