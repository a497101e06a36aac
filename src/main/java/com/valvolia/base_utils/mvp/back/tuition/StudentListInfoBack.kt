/*
 * Wraps a nullable Student list, so a null list and an empty list are different cases.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class StudentListInfoBack(
        val studentList: List<Student>?
)
