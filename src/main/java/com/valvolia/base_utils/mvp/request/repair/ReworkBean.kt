/*
 * Mutable holder whose three nullable string fields all default to null.
 */
package com.valvolia.base_utils.mvp.request.repair

data class ReworkBean(
    var reworkContent: String? = null,
    var repairsOdd: String? = null,
    var reworkImage: String? = null
)
