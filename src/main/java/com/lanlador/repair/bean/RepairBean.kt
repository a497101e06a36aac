/*
 * Holds the type, time and state of one repair record as nullable strings.
 */
package com.lanlador.repair.bean

data class RepairBean(
    var type: String?,
    var time: String?,
    var state: String?
)
