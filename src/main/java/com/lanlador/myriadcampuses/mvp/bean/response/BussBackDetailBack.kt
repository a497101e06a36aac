/*
 * Holds one feedback entry with its count, type and a list of LogVo entries; feedbackTypeName is
 * typed Any.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class BussBackDetailBack(
        val feedbackContent: String,
        val feedbackDate: String,
        val feedbackId: String,
        val feedbackNum: Int,
        val feedbackType: String,
        val feedbackTypeName: Any,
        val logVos: List<LogVo>
)
