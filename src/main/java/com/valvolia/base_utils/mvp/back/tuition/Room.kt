/*
 * Describes a room by its number string plus two integer counts, haveChoose and noChoose.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Room(
    val haveChoose: Int,
    val noChoose: Int,
    val roomNumber: String
)
