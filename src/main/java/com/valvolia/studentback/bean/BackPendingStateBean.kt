/*
 * Holds one pending entry: name, optional description and label, time and an integer state.
 */
package com.valvolia.studentback.bean

data class BackPendingStateBean(
        var name: String,
        var infoDes: String?,
        var time: String,
        var state:Int,
        var label:String?
)
