/*
 * Holds three non-null strings for one entry: bedNumber, name and school.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class RoomStudent(
    val bedNumber: String,
    val name: String,
    val school: String
)
