/*
 * Immutable holder of four required strings; equality compares all four fields.
 */
package com.valvolia.tuition.bean

data class TuitionPayRecordBean(
        val time: String,
        val year: String,
        val type: String,
        val count: String
)
