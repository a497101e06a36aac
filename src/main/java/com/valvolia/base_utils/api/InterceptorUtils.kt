/*
 * Factory functions for the HTTP client's interceptors: one logs full request and response bodies
 * through logE, and the other adds the common headers.
 */
package com.valvolia.base_utils.api

import me.obnevel.mvvm.ext.util.logE
import okhttp3.logging.HttpLoggingInterceptor

fun getLogInterceptor(): HttpLoggingInterceptor {

    val logInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            message.logE()
        }
    });
    logInterceptor.level = HttpLoggingInterceptor.Level.BODY
    return logInterceptor
}


/**
 * 设置公共参数
 */
fun getHeaderInterceptor(): HeaderInterceptor {
    return HeaderInterceptor()
}
