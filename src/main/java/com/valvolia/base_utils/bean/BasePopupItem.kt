/*
 * Mutable item-and-id pair; data-class equality compares both item and id.
 */
package com.valvolia.base_utils.bean

data class BasePopupItem(var item: String, var id: String)
