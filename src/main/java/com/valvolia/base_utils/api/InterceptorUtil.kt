package com.valvolia.base_utils.api

import okhttp3.Interceptor

/**
 * 网络拦截器: the request side adds the login headers (HeaderInterceptor), the response side logs.
 */
object InterceptorUtil {

    @JvmStatic
    fun requestInterceptor(): Interceptor = getHeaderInterceptor()

    @JvmStatic
    fun responseInterceptor(): Interceptor = getLogInterceptor()
}
