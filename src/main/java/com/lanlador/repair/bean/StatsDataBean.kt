/*
 * Mutable data holder of an Int count, an Int max and a non-null type string.
 */
package com.lanlador.repair.bean

data class StatsDataBean(
        var count : Int,
        var max : Int,
        var type : String
)
