/*
 * A callback that is handed a from and to pair of Long values.
 */
package com.valvolia.base_utils.utils

interface RangeListener {
    fun onRange(from: Long, to: Long)
}
