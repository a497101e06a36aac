/*
 * Generic data holder pairing a data value of type T with non-null code, ext and msg strings.
 */
package com.valvolia.base_utils.bean

data class BaseCall<T>(var code: String, var data: T, var ext: String, var msg: String)
