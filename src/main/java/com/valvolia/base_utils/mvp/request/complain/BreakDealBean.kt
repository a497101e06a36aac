/*
 * Mutable id and content strings; both default to empty and are never null.
 */
package com.valvolia.base_utils.mvp.request.complain

data class BreakDealBean(
    var id: String = "",
    var content: String = ""
)
