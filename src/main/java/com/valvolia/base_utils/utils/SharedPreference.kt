/*
 * A property delegate that stores a typed value under a fixed key in a SharedPreferences file
 * named after the package, returning the default while the key is absent. Every instance assigns
 * that file to one shared companion field in its constructor, so the companion's clear and remove
 * helpers work only after at least one delegate exists. The default's runtime type picks the
 * getter and setter, and only Long, String, Int, Boolean and Float are handled.
 */
package com.valvolia.base_utils.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.SPUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreference<T>(private val keyName: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    init {
        // Each new delegate reassigns the same companion field; the file name is the package name
        // plus "_preferences".
        preferences = ActivityStack.getApplication().getSharedPreferences(
            ActivityStack.getApplication().packageName + "_preferences", Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {

        return preference.readValue(keyName, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preference.writeValue(keyName, value)
    }

    companion object preference {

        private lateinit var preferences: SharedPreferences

        @Suppress("UNCHECKED_CAST")
        private fun <U> readValue(name: String, defaultValue: U): U {
            with(preferences) {
                // Dispatch is on defaultValue's runtime type, so a null default, or one of any
                // other type, throws IllegalArgumentException.
                val res: Any = when (defaultValue) {
                    is Long -> getLong(name, defaultValue)
                    is String -> getString(name, defaultValue)!!
                    is Int -> getInt(name, defaultValue)
                    is Boolean -> getBoolean(name, defaultValue)
                    is Float -> getFloat(name, defaultValue)
                    else -> throw IllegalArgumentException("This type can be saved into Preferences")
                }

                return res as U
            }
        }

        @SuppressLint("CommitPrefEdits")
        private fun <U> writeValue(name: String, value: U) {
            with(preferences.edit()) {
                // apply updates the in-memory values at once and writes the file in the
                // background.
                when (value) {
                    is Long -> putLong(name, value)
                    is String -> putString(name, value)
                    is Int -> putInt(name, value)
                    is Boolean -> putBoolean(name, value)
                    is Float -> putFloat(name, value)
                    else -> throw IllegalArgumentException("This type can be saved into Preferences")
                }.apply()
            }
        }

        /**
         *  删除所有数据
         */
        fun clearAll(){
            preferences.edit().clear().apply()
        }

        /**
         * 清除指定数据
         */
        fun removeKey(key:String){
            preferences.edit().remove(key).apply()
        }

        /**
         * 清除除了isFirst、toGuide、isAgreePrivacy、type、shopList以外的数据
         */
        fun clearUserData(){
            // The SPUtils instance is cleared in full, with no keys kept, before this file is
            // cleared except for the listed keys.
            SPUtils.getInstance().clear()
            clearExcept(
                "isFirst",
                "toGuide",
                "isAgreePrivacy",
                "type",
                "shopList"
            )
        }

        /**
         * 清除SharedPreferences中除给定key以外的所有值
         *
         * @param allowedKeys
         */
        private fun clearExcept(vararg allowedKeys: String) {
            // Kept values are copied out first because clearAll wipes them, and a listed key that
            // is absent is not recreated. They are written back through writeValue, so a stored
            // value of a type other than the five it handles throws.
            val allPreferences: MutableMap<String, Any?> = LinkedHashMap()
            for (filterKey in allowedKeys) {
                if (preferences.contains(filterKey)) {
                    allPreferences[filterKey] = preferences.all[filterKey]
                }
            }
            clearAll()
            for ((key, value) in allPreferences) {
                writeValue(key, value)
            }
        }

    }

}
