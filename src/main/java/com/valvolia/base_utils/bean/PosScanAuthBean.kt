/*
 * Holds two required strings, isbinding and uuid, as read-only values that cannot be null.
 */
package com.valvolia.base_utils.bean

data class PosScanAuthBean(
		val isbinding: String,
		val uuid: String
)
