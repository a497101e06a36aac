/*
 * Wraps an optional list of Room values, so callers must null-check it before iterating.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class RoomListBack(
    val roomList: List<Room>?
)
