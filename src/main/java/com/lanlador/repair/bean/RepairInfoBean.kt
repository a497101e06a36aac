/*
 * Mutable repair record with the same nullable fields as the deal record, minus star and new.
 */
package com.lanlador.repair.bean

data class RepairInfoBean(
        var type :String?,
        var state :String?,
        var stateName :String?,
        var info :String?,
        var address :String?,
        var pic :List<Int>?,
        var date : String?
)
