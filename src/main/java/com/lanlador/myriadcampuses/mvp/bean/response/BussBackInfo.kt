/*
 * Holds one feedback entry: content, date, id, count, type, and untyped logVos.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class BussBackInfo(
    val feedbackContent: String,
    val feedbackDate: String,
    val feedbackId: String,
    val feedbackNum: Int,
    val feedbackType: String,
    val feedbackTypeName: String,
    val logVos: Any
)
