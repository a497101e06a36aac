package com.valvolia.base_utils.api

import com.valvolia.base_utils.utils.ActivityStack
import com.valvolia.base_utils.utils.Constant
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * RxJava 接口 (api.ApiService): one client on the service address, sending the login headers
 * (HeaderInterceptor) with every request.
 */
object RetrofitManager {

    @get:JvmName("service")
    val service: ApiService
        get() = synchronized(this) {
            val retrofit = current()
            api ?: retrofit.create(ApiService::class.java).also { api = it }
        }

    private var api: ApiService? = null
    private var url: String? = null
    private var retrofit: Retrofit? = null

    /** The client for the stored address; rebuilt when the stored address changes (sign-in sets it). */
    @Synchronized
    private fun current(): Retrofit {
        val stored = Constant.getBaseUrl()
        if (retrofit == null || stored != url) {
            retrofit = getRetrofit()
            url = stored
            api = null
        }
        return retrofit!!
    }

    /** Another service interface on the same client and address. */
    @JvmStatic
    fun <T> create(service: Class<T>): T = current().create(service)

    @JvmStatic
    fun getService(): ApiService = service

    private fun getRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(getHeaderInterceptor())
            .addInterceptor(getLogInterceptor())
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(Constant.getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
