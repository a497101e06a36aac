/*
 * Immutable pair of two non-null strings, compared and copied by value.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class OfficeIdBack (
	val officeId: String,
	val officeName: String
)
