/*
 * Holds one option row: id and info are required, the other text fields default to empty, and
 * choice defaults to false.
 */
package com.valvolia.base_utils.bean

data class OptListBean(var id: String, var info: String, var sub: String = "", var label1: String = "", var label2: String = "", var choice:Boolean = false)
