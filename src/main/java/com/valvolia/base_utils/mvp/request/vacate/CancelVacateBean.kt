package com.valvolia.base_utils.mvp.request.vacate

/**
 * Every field has a default, so an empty instance starts at zero coordinates.
 */
data class CancelVacateBean(
        var id: String = "",          //	学修ID	String
        var latitude: Double = 0.0,           //	纬度	Double
        var longitude: Double = 0.0,          //	经度	Double
        var officeId: String = "",    //	事务ID	String
        var signAddress: String = ""  //	签到地址	String
)
