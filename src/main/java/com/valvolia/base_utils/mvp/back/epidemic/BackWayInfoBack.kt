/*
 * Wraps a non-null list of Dict entries under the name dictList.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class BackWayInfoBack(
    val dictList: List<Dict>
)
