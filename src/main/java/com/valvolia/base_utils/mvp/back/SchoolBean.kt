/*
 * Holds one school, with isSelect as the only mutable field.
 */
package com.valvolia.base_utils.mvp.back

data class SchoolBean(
    val schoolId: String,
    val schoolName: String,
    var isSelect: Boolean
)
