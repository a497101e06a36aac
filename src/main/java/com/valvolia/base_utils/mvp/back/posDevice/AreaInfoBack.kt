/*
 * Holds a three-level area tree: each area lists its cities, and each city lists its counties.
 */
package com.valvolia.base_utils.mvp.back.posDevice

/**
 * A plain class, so equality compares references.
 */
class AreaInfoBack (
    val areaId: String,
    val areaName: String,
    val cities: List<City>
) {
    data class City(
        val areaId: String,
        val areaName: String,
        val counties: List<County>
    ) {
        data class County(
            val areaId: String,
            val areaName: String
        )
    }
}
