/*
 * Describes one repair type by integer id, name and type string.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RepairTypeBeanBack(
        val id: Int,
        val name: String,
        val type: String
)
