/*
 * Mutable data holder pairing an info string with an id string.
 */
package com.lanlador.life.services.bean

data class ChoiceRoomBean(
    var info: String,
    var id: String
)
