/*
 * Wraps a nullable list of Station entries, so callers must check for null.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class StationListBack(
    val stationList: List<Station>?
)
