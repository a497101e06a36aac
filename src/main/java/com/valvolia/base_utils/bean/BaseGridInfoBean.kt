/*
 * Data holder pairing a non-null img value of any type with an info string.
 */
package com.valvolia.base_utils.bean

data class BaseGridInfoBean(var img: Any, var info: String)
