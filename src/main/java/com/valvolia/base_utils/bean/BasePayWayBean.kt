/*
 * Describes one payment option with icon, name, type code and chosen flag.
 */
package com.valvolia.base_utils.bean

data class BasePayWayBean(
    var icon:Int,
    var typeName:String,
    var type:Int,
    var choice:Boolean = false
)
