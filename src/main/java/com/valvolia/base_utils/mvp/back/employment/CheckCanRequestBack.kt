/*
 * Holds a release id and an integer type as one immutable value, compared by both fields.
 */
package com.valvolia.base_utils.mvp.back.employment

data class CheckCanRequestBack(
        val releaseId: String,
        val type: Int
)
