package com.valvolia.base_utils.utils

import java.io.Serializable

/**
 * 可放入 Bundle 的 Map: carries request parameters from one page to the next (putSerializable).
 */
class SerializableMap : Serializable {
    var map: MutableMap<String, Any> = HashMap()
}
