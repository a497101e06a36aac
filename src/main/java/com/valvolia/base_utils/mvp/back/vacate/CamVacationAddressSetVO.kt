/*
 * Immutable record of one address: name, detail text, latitude and longitude, office id, and range
 * and timeLimited values.
 */
package com.valvolia.base_utils.mvp.back.vacate

data class CamVacationAddressSetVO(
    val addressDetail: String,
    val addressName: String,
    val latitude: Double,
    val longitude: Double,
    val officeId: String,
    val range: Double,
    val timeLimited: Double
)
