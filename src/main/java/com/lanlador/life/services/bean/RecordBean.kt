/*
 * Mutable data holder for an integer icon, a type label and info text.
 */
package com.lanlador.life.services.bean

data class RecordBean(
    var icon: Int,
    var type: String,
    var info: String
)
