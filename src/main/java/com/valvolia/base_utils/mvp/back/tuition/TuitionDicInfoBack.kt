/*
 * Wraps a nullable list of Dictionary entries, so callers must check for null.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class TuitionDicInfoBack(
        val dictionary: List<Dictionary>?
)
