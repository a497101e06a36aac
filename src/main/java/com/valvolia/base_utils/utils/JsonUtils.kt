/*
 * Converts objects to and from JSON with one shared Gson instance; parseList turns a JSON array
 * into a list of the given class, and jsonToList forwards to it.
 */
package com.valvolia.base_utils.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * JSON 转换 (Gson)
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clz: Class<T>): T = gson.fromJson(json, clz)

    /** JSON 数组转列表; 空串给空列表 */
    @JvmStatic
    fun <T> parseList(json: String?, clz: Class<T>): MutableList<T> {
        val list = ArrayList<T>()
        // Null or empty input gives an empty, mutable list instead of a parse error.
        if (json.isNullOrEmpty()) return list
        JsonParser.parseString(json).asJsonArray.forEach { list.add(gson.fromJson(it, clz)) }
        return list
    }

    @JvmStatic
    fun <T> jsonToList(json: String?, clz: Class<T>): MutableList<T> = parseList(json, clz)
}
