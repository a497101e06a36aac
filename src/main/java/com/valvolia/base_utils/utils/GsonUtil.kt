/*
 * Parses JSON text into the given class through one shared Gson.
 */
package com.valvolia.base_utils.utils

import com.google.gson.Gson

/**
 * JSON 文本转对象 (Gson)
 */
object GsonUtil {

    private val gson = Gson()

    fun <T> strToJson(json: String?, clz: Class<T>): T = gson.fromJson(json, clz)
}
