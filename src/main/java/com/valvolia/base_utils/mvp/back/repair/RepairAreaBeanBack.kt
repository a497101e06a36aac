/*
 * Holds one repair area: an integer id, a school id string and the area name.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RepairAreaBeanBack(
    val id: Int,
    val schoolId: String,
    val areasName: String
)
