/*
 * Pairs a number with a token; the defaults allow a no-argument constructor.
 */
package com.valvolia.base_utils.mvp.request.posDevice

data class PosLoginBean(
        var number: String = "",
        var token: String = ""
)
