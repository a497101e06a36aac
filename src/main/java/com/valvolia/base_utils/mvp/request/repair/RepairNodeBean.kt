/*
 * Holds one node of a repair order's maintenance record; every field defaults to null, and status
 * defaults to 0.
 */
package com.valvolia.base_utils.mvp.request.repair

data class RepairNodeBean(
        var maintainDate: String? = null,
        var maintainMenu: String? = null,
        var picture: String? = null,
        var repairsOdd: String? = null,
        var status: Int = 0
)
