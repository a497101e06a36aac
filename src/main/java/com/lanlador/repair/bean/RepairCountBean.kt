/*
 * Mutable data holder pairing an Int count with a non-null lable string and an Int color.
 */
package com.lanlador.repair.bean

data class RepairCountBean(
        var count :Int,
        var lable :String,
        var color :Int
)
