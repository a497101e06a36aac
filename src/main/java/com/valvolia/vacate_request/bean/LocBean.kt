/*
 * Pairs a Baidu Maps LatLng position with a range value.
 */
package com.valvolia.vacate_request.bean

import com.baidu.mapapi.model.LatLng

data class LocBean(val range: Double, val lat: LatLng)
