package com.valvolia.base_utils.bean

import java.io.Serializable

/**
 * 定位结果: coordinates, address parts and the short address shown to the user (addStr).
 */
data class LocationInfo(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var country: String? = "",
    var province: String? = "",
    var city: String? = "",
    var district: String? = "",
    var street: String? = "",
    var locationDescribe: String? = "",
    var addStr: String = ""
) : Serializable
