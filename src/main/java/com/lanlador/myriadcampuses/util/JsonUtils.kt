package com.lanlador.myriadcampuses.util

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * Gson conversions. The list readers take a JSON array and the element class.
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    val instance: JsonUtils
        get() = this

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun toJsonString(any: Any?): String = toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> jsonToList(json: String?, clazz: Class<T>): MutableList<T> {
        val list = ArrayList<T>()
        if (json == null || json.isEmpty()) return list
        val element = JsonParser.parseString(json)
        if (!element.isJsonArray) return list
        element.asJsonArray.forEach { list.add(gson.fromJson(it, clazz)) }
        return list
    }

    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): MutableList<T> = jsonToList(json, clazz)

    @JvmStatic
    fun <T> toList(json: String?, clazz: Class<T>): MutableList<T> = jsonToList(json, clazz)
}
