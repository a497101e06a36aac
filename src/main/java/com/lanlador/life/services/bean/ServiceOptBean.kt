/*
 * Mutable data holder pairing an integer icon with an info string.
 */
package com.lanlador.life.services.bean

data class ServiceOptBean(
    var icon: Int,
    var info: String
)
