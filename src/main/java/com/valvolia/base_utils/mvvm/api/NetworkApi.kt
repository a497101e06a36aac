/*
 * Fills BaseNetworkApi's two builder hooks: the OkHttp client gets a disk cache, three
 * interceptors and 60-second timeouts, and Retrofit gets Gson conversion.
 */
package com.valvolia.base_utils.mvvm.api

import com.valvolia.base_utils.api.InterceptorUtil
import com.valvolia.base_utils.api.LoggingInterceptor
import com.valvolia.base_utils.utils.ActivityStack

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val cacheFile = File(ActivityStack.getApplication().cacheDir, "cache")
        // Size limit 1024 * 1024 * 50 = 52,428,800 bytes (50 MiB).
        val cache = Cache(cacheFile, 1024 * 1024 * 50)
        builder.cache(cache)
        // Application interceptors run in the order added, so the logger sees each request after
        // the two earlier ones.
        builder.addInterceptor(InterceptorUtil.requestInterceptor())
        builder.addInterceptor(InterceptorUtil.responseInterceptor())
        builder.addInterceptor(LoggingInterceptor())
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create())
        return builder
    }

    companion object {
        /**
         * Built on first access; SYNCHRONIZED makes concurrent first calls share one instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }
}
