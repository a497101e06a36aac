/*
 * Builds API services through NetworkApi, against either the base URL held in preferences or one
 * the caller gives. The apiService getter keeps one cached ApiService and the URL it was built
 * with, and rebuilds it when the stored URL changes.
 */
package com.valvolia.base_utils.mvvm.api

import com.valvolia.base_utils.utils.Constant
import com.valvolia.base_utils.utils.SharedPreference
import kotlin.LazyThreadSafetyMode

/**
 * Delegated, so every read goes through the SharedPreference delegate's getValue.
 */
private val baseUrl by SharedPreference("base_url_key", Constant.getBaseUrl())

/**
 * Builds a service on every call, with no caching.
 */
fun <T> getApi(serviceClass: Class<T>) = NetworkApi.INSTANCE.getApi(serviceClass, baseUrl)

/**
 * Both fields are read and written only inside the synchronized getter below.
 */
private var apiServiceUrl: String? = null
private var apiServiceFor: ApiService? = null

/**
 * One instance for the stored baseUrl; rebuilt when the stored URL changes (sign-in sets it).
 */
val apiService: ApiService
    get() = synchronized(NetworkApi.INSTANCE) {
        val url = baseUrl
        // A changed stored URL, for example after sign-in, replaces the cached instance.
        if (apiServiceFor == null || apiServiceUrl != url) {
            apiServiceFor = NetworkApi.INSTANCE.getApi(ApiService::class.java, url)
            apiServiceUrl = url
        }
        apiServiceFor!!
    }

/**
 * The default is the constant URL, not the stored preference.
 */
fun getApiService(baseUrl: String = Constant.getBaseUrl()): ApiService {
    return NetworkApi.INSTANCE.getApi(ApiService::class.java, baseUrl)
}
