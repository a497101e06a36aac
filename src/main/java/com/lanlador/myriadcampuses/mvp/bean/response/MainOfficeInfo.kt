/*
 * Immutable pair of two non-null strings with value-based equality and copying.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class MainOfficeInfo(
    val schoolId: String,
    val schoolName: String
)
