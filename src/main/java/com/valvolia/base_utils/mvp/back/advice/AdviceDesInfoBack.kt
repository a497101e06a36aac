/*
 * Holds one suggestion record's details as an immutable value, mostly as strings, with an optional
 * list of progress log entries; implementing Serializable lets the whole record be written out
 * with standard Java serialization.
 */
package com.valvolia.base_utils.mvp.back.advice

import java.io.Serializable

/**
 * Only picture has a default (empty string), and only suggestionLogs may be null; Java
 * serialization also requires each ProgressLog in that list to be serializable, otherwise writing
 * fails at runtime.
 */
data class AdviceDesInfoBack(val id: String,
                             val officeId: String,
                             val suggestionNo: String,
                             val createDate: String,
                             val suggestionType: String,
                             val suggestionTypeValue: String,
                             val suggestionDesc: String,
                             val picture: String = "",
                             val status: String,
                             val revokeDate: String,
                             val createBy: String,
                             val phone: String,
                             val deptName: String,
                             val handleBy: String,
                             val handleDate: String,
                             val suggestionLogs: List<ProgressLog>?,
                             val isShow: String,
                             val handleContent: String) : Serializable
