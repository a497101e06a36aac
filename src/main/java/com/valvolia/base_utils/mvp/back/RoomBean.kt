/*
 * Nests building, units, floors and rooms as data classes, with each level holding a list of the
 * next.
 */
package com.valvolia.base_utils.mvp.back

data class RoomBean(
    val dormNo: String,
    val dormId: String,
    val units: List<Unit>
) {
    /**
     * Inside RoomBean this name hides kotlin.Unit, so that type needs its full name here.
     */
    data class Unit(
        val dormNo: String,
        val dormId: String,
        val floors: List<Floor>
    ) {
        data class Floor(
            val floorNo: String,
            val floorId: String,
            val rooms: List<Room>
        ) {
            data class Room(
                val dormNo: String,
                val dormId: String
            )
        }
    }
}
