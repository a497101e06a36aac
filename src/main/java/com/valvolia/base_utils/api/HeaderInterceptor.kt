/*
 * Adds the saved user token, the user type and the system language as headers to each outgoing
 * OkHttp request, then passes the request down the chain.
 */
package com.valvolia.base_utils.api

import com.blankj.utilcode.util.LanguageUtils
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.UiUtils
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Both values are read through delegated properties on every request, with "" as the
        // default, so a changed login applies without rebuilding the client.
        val token by SharedPreference("token", "")
        val type by SharedPreference("type", "")
        val builder = originalRequest.newBuilder()
                .header("x-user-token",  token)
                .header("user_type",   type)
                .header("sys-language",LanguageUtils. getSystemLanguage().language)
                .method(originalRequest.method, originalRequest.body)
        val request = builder.build()
        UiUtils.setupHttpKeepAlive()
        return chain.proceed(request)
    }
}
