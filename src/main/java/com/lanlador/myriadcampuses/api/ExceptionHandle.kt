/*
 * Turns any request failure into a user-facing message and an error code, both held in companion
 * fields shared by all callers. handleException picks a branch by the exception's type, logs it,
 * overwrites errorMsg and errorCode, and returns the message, so errorCode must be read after that
 * call. Until the first call, the fields hold UNKNOWN_ERROR and the generic retry message.
 */
package com.lanlador.myriadcampuses.api

import com.google.gson.JsonParseException
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.util.LogUtil
import com.lanlador.myriadcampuses.util.Utils

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONException

class ExceptionHandle {

    companion object {
        var errorCode: Int = ErrorStatus.UNKNOWN_ERROR
        var errorMsg: String = "请求失败，请稍后重试" // 均视为未知错误

        fun handleException(e: Throwable): String {
            e.printStackTrace()

            when (e) {
                is SocketTimeoutException -> {    //  网络超时
                    LogUtil.e("网络连接超时: ${e.message}")
                    // Only the timeout message comes from a string resource, and reading it needs
                    // the application context from Utils.getApp().
                    errorMsg = Utils.getApp().getString(R.string.str_net_connect_timeout)
                    errorCode = ErrorStatus.NETWORK_ERROR //均视为网络错误
                }
                is ConnectException -> {        //  连接错误
                    LogUtil.e("网络连接异常: ${e.message}")
                    errorMsg = "网络连接异常"
                    errorCode = ErrorStatus.NETWORK_ERROR
                }

                is JsonParseException, is JSONException, is ParseException -> {
                    LogUtil.e("数据解析异常: ${e.message}")
                    errorMsg = "数据解析异常"
                    errorCode = ErrorStatus.SERVER_ERROR
                }

                is UnknownHostException -> {    //  网络异常
                    LogUtil.e("网络连接异常: ${e.message}")
                    errorMsg = "网络连接异常"
                    errorCode = ErrorStatus.NETWORK_ERROR
                }

                is IllegalArgumentException -> {
                    errorMsg = "参数错误"
                    errorCode = ErrorStatus.SERVER_ERROR
                }
                else -> {
                    // If logging itself throws, a fixed fallback line is logged instead, so the
                    // message and code are still set.
                    try {
                        LogUtil.e("错误: ${e.message}")
                    } catch (e: Exception) {
                        LogUtil.e("未知错误Debug调试")
                    }
                    errorMsg = "服务异常"
                    val m = e.message
                    // A message containing at least one Chinese character is shown as it is, for
                    // example a Chinese server text. A message such as "HTTP 500" contains none,
                    // so it stays 服务异常.
                    if (null != m) {
                        errorMsg = if (isContainChinese(m)) {
                            m
                        } else {
                            "服务异常"
                        }
                    }
                    errorCode = ErrorStatus.UNKNOWN_ERROR
                }
            }
            return errorMsg
        }


        private fun isContainChinese(str: String): Boolean {
            // Matches characters from U+4E00 to U+9FA5. find() succeeds as soon as a single such
            // character appears anywhere in the string.
            val p = Pattern.compile("[\u4e00-\u9fa5]")
            val m: Matcher = p.matcher(str)
            return m.find()
        }


    }

}
