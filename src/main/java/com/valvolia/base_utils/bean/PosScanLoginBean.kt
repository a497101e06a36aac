/*
 * Holds two required strings, islogin and uuid, as read-only values that cannot be null.
 */
package com.valvolia.base_utils.bean

data class PosScanLoginBean(
		val islogin: String,
		val uuid: String
)
