/*
 * Holds mutable payment fields for office, building, room, amount and pay way, with defaults of
 * null or 0, and is Serializable.
 */
package com.valvolia.base_utils.mvp.request

import java.io.Serializable

data class ToUpPayBean(
        var officeId: String? = null,
        var orderMoney: String? = null,
        var officeName: String? = null,
        var payWay: String? = null,
        var buildingId: String? = null,
        var roomId: String? = null,
        var type: Int = 0,
        var roomName: String? = null
) : Serializable
