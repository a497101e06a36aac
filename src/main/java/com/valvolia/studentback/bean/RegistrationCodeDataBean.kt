/*
 * Holds read-only values: an integer flag plus position id, name and type.
 */
package com.valvolia.studentback.bean

data class RegistrationCodeDataBean(
        val flag: Int,
        val positionId: String,
        val positionName: String,
        val type: String
)
