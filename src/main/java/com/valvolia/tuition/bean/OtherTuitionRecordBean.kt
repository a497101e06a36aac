/*
 * Immutable holder of five required strings, with data-class equality, copy and toString.
 */
package com.valvolia.tuition.bean

data class OtherTuitionRecordBean(
        val type: String,
        val no: String,
        val way: String,
        val time: String,
        val money: String
)
