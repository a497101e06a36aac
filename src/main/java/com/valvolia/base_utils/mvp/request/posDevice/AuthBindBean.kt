/*
 * Groups an address, a name, a number, a business id and three region ids as mutable strings.
 */
package com.valvolia.base_utils.mvp.request.posDevice

data class AuthBindBean(
        var address: String = "",
        var businessId: String = "",
        var name: String = "",
        var number: String = "",
        var cityId: String = "",
        var countyId: String = "",
        var provinceId: String = ""
)
