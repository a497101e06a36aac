/*
 * Holds a nullable list of AutoPayTuition items, so callers must handle null.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class AutoPayTuitionListBack(
    val itemSelfList: List<AutoPayTuition>?
)
