/*
 * Id and content default to empty and are never null; picture may be null.
 */
package com.valvolia.base_utils.mvp.request.complain

data class DealComplainBean(
    var id: String = "",
    var content: String = "",
    var picture: String? = null
)
