/*
 * Turns a throwable from a network call into a short Chinese message for the user and an
 * ErrorStatus code. handleException picks the case by the exception's type, logs it, and writes
 * both results into shared companion fields, which hold their values until the next call. Only the
 * message is returned, so a caller that needs the code reads errorCode after the call.
 */
package com.valvolia.base_utils.api

import com.google.gson.JsonParseException
import com.valvolia.base_utils.utils.LogUtil
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.regex.Pattern

class ExceptionHandle {

    companion object {

        //默认错误信息
        var errorMsg = "请求失败，请稍后重试"
        //默认错误码
        var errorCode = ErrorStatus.UNKNOWN_ERROR


        fun handleException(e: Throwable): String {
            e.printStackTrace()
            when (e) {

                is SocketTimeoutException -> {
                    LogUtil.e("网络连接超时: " + e.message)
                    errorMsg = "网络连接超时"
                    errorCode = ErrorStatus.NETWORK_ERROR
                }
                is ConnectException -> {
                    LogUtil.e("网络连接异常: " + e.message)
                    errorMsg = "网络连接异常"
                    errorCode = ErrorStatus.NETWORK_ERROR
                }
                //均视为解析错误
                is JsonParseException,
                is JSONException,
                is ParseException -> {
                    LogUtil.e("数据解析异常: " + e.message)
                    errorMsg = "数据解析异常"
                    errorCode = ErrorStatus.SERVER_ERROR
                }
                is UnknownHostException -> {
                    LogUtil.e("网络连接异常: " + e.message)
                    errorMsg = "网络连接异常"
                    errorCode = ErrorStatus.NETWORK_ERROR
                }
                is IllegalArgumentException -> {
                    errorMsg = "参数错误"
                    errorCode = ErrorStatus.SERVER_ERROR
                }
                else -> {
                    try {
                        LogUtil.e("错误: " + e.message)
                    } catch (e1: Exception) {
                        LogUtil.e("未知错误Debug调试 ")
                    }

                    // For any other throwable, the default text is replaced by the exception's own
                    // message only when that message has a Chinese character. For example, a
                    // message containing 服务 is shown as is, while an English-only one yields 服务异常.
                    errorMsg = "服务异常"
                    val message = e.message
                    if(message != null)
                    {
                        if(isContainChinese(message))
                        {
                            errorMsg = message;
                        }
                    }

                    errorCode = ErrorStatus.UNKNOWN_ERROR
                }
            }
            return errorMsg
        }

        private fun isContainChinese(str: String): Boolean {
            // Matches one character in the CJK range U+4E00 to U+9FA5, and find succeeds on the
            // first such character anywhere in the string.
            val p = Pattern.compile("[\u4E00-\u9FA5]")
            val m = p.matcher(str)
            return m.find()
        }

    }
}
