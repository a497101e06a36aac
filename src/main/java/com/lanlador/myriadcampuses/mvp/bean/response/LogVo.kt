/*
 * One feedback log entry; every field is a non-null string.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class LogVo(
    val content: String,
    val feedbackDate: String,
    val identityType: String,
    val identityTypeName: String,
    val picture: String
)
