/*
 * Pairs a String label with an Int value that can be reassigned; equality compares both.
 */
package com.valvolia.base_utils.mvp.back.repair

data class ImportTypeBean(
        val label: String,
        var value: Int
)
