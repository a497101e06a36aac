package com.lanlador.myriadcampuses.api

import com.valvolia.base_utils.utils.Constant

/**
 * ApiService on the default base URL (Constant.getDefaultBaseUrl()), whatever is stored: it asks
 * for a new base URL when the stored host cannot be reached.
 */
object RetrofitManagerD {

    private val api: ApiService by lazy {
        RetrofitManager.retrofit(Constant.getDefaultBaseUrl()).create(ApiService::class.java)
    }

    @get:JvmName("service")
    val service: ApiService
        get() = api

    fun getService(): ApiService = api
}
