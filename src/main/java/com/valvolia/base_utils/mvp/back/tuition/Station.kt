/*
 * Identifies a station by its arrivedStationId and name strings, with an integer stationType.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Station(
    val arrivedStationId: String,
    val name: String,
    val stationType: Int
)
