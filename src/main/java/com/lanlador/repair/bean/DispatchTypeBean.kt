/*
 * Holds one dispatch level: a chosen entry, its level and its entries.
 */
package com.lanlador.repair.bean

data class DispatchTypeBean(
    var choice: Boolean,
    var bean: DispatchInfoBean?,
    var level: Int,
    val infoList: List<DispatchInfoBean>?
)
