/*
 * Holds the value and the type label for one horizontal type item.
 */
package com.lanlador.repair.bean

data class HorTypeBean(
    var dataInfo: String,
    var type: String
)
