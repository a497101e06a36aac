/*
 * Wraps a required, non-null list of Building entries.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class BuildingListBack(
    val buildingList: List<Building>
)
