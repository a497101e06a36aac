/*
 * Holds one menu entry: an icon of any type, required text, a selection flag defaulting to false
 * and a value defaulting to empty.
 */
package com.valvolia.base_utils.bean

data class MenuBean(var icon: Any? = null, var info: String,var select: Boolean = false,var value: String = "")
