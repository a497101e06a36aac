/*
 * Describes one payment method offered for selection.
 */
package com.valvolia.base_utils.mvvm.bean.back.pay

/**
 * logoUrl alone may be null; choice is the only mutable field, so it can mark this method as
 * selected.
 */
data class PayCenterPayWayBack(
    val id: String,
    val logo: String,
    val logoUrl: String?,
    val productCode: String,
    val productName: String,
    val productDescription: String,
    var choice: Boolean
)
