/*
 * Mutable repair record: nullable text fields, an Int star, a new flag and nullable Int picture
 * list.
 */
package com.lanlador.repair.bean

data class RepairDealInfoBean(
        var type :String?,
        var state :String?,
        var stateName :String?,
        var info :String?,
        var address :String?,
        var star :Int,
        var new :Boolean = false,
        var pic :List<Int>?,
        var date : String?
)
