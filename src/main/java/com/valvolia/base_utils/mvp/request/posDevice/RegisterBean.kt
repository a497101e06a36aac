/*
 * Groups supplier, model, registration and number strings, all defaulted and mutable.
 */
package com.valvolia.base_utils.mvp.request.posDevice

data class RegisterBean(
        var supplierId: String = "",
        var modelId: String = "",
        var registrationId: String = "",
        var number: String = ""
)
