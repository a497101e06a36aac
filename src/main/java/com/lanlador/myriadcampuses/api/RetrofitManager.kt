/*
 * Builds ApiService and ApiService2 from one Retrofit instance on the base URL read from
 * preferences, and rebuilds both whenever that URL changes. Each service access runs check first,
 * so a URL saved elsewhere takes effect on the next call. The lazy OkHttpClient and retrofit() are
 * shared with RetrofitManagerD, which uses the default URL.
 */
package com.lanlador.myriadcampuses.api

import android.content.Context
import com.valvolia.base_utils.api.HeaderInterceptor
import com.valvolia.base_utils.utils.ActivityStack
import com.valvolia.base_utils.utils.Constant
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's Retrofit services on the stored base URL (preference "base_url_key", default
 * Constant.getDefaultBaseUrl()). service is ApiService, service2 ApiService2; both are rebuilt
 * when the stored URL changes. Every request carries the token headers (HeaderInterceptor).
 */
object RetrofitManager {

    /**
     * URL the current services were built on; check compares it with the stored value.
     */
    private var url: String? = null
    private var api: ApiService? = null
    private var api2: ApiService2? = null

    /**
     * One client for every Retrofit instance, so rebuilding for a new URL keeps the same 60-second
     * timeouts and interceptors.
     */
    internal val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    internal fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private fun storedBaseUrl(): String {
        val app = ActivityStack.getApplication()
        // This is the same file as the default shared preferences; the fallback covers a key
        // stored as null.
        return app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("base_url_key", Constant.getDefaultBaseUrl()) ?: Constant.getDefaultBaseUrl()
    }

    /**
     * Synchronized so two threads that both see a new URL cannot interleave and leave api and api2
     * built on different URLs.
     */
    @Synchronized
    private fun check() {
        val current = storedBaseUrl()
        if (current != url || api == null) {
            val retrofit = retrofit(current)
            api = retrofit.create(ApiService::class.java)
            api2 = retrofit.create(ApiService2::class.java)
            // url is written last, after both services exist.
            url = current
        }
    }

    /**
     * Java sees service(); the rename also keeps this getter from clashing with getService below.
     */
    @get:JvmName("service")
    val service: ApiService
        get() {
            check()
            // Non-null once check has run.
            return api!!
        }

    @get:JvmName("service2")
    val service2: ApiService2
        get() {
            check()
            return api2!!
        }

    fun getService(): ApiService = service
}
