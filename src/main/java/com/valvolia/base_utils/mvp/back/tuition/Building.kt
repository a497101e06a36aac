/*
 * Describes one building with its price list and room count; all fields are required.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Building(
    val buildingId: String,
    val buildingName: String,
    val priceList: List<Price>,
    val roomCount: Int
)
