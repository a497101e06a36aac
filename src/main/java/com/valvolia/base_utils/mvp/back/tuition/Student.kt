package com.valvolia.base_utils.mvp.back.tuition

/**
 * Immutable record with a student id, a major name and a learning level, all strings.
 */
data class Student(
        val learnLevel: String,
        val majorName: String,
        val studentId: String
)
