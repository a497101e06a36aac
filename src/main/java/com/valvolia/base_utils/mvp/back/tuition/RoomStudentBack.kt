/*
 * Wraps a non-null list of RoomStudent values, unlike the nullable lists in the other wrappers
 * here.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class RoomStudentBack(
    val roomStudents: List<RoomStudent>
)
