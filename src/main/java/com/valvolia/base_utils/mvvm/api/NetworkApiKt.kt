package com.valvolia.base_utils.mvvm.api

import com.valvolia.base_utils.utils.Constant
import com.valvolia.base_utils.utils.SharedPreference
import kotlin.LazyThreadSafetyMode

private val baseUrl by SharedPreference("base_url_key", Constant.getBaseUrl())

fun <T> getApi(serviceClass: Class<T>) = NetworkApi.INSTANCE.getApi(serviceClass, baseUrl)

/**
 * Built once, on first use, with the baseUrl read at that moment. Later changes to the stored URL
 * do not reach this instance.
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, baseUrl)
}

/**
 * Builds a new service for the given URL on every call, separate from the shared apiService.
 */
fun getApiService(baseUrl: String = Constant.getBaseUrl()): ApiService {
    return NetworkApi.INSTANCE.getApi(ApiService::class.java, baseUrl)
}
