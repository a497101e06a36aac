/*
 * Mutable holder for one progress entry; picList here is a single nullable String, not a list.
 */
package com.lanlador.repair.bean

data class RepairProgressBean(
        var info :String?,
        var time :String?,
        var picList : String?
)
