/*
 * Turns a Throwable from a network call into a message for the user. handleError prints and logs
 * the error, picks a category by exception type, and stores the message and an ErrorStatus code in
 * shared companion fields before returning the message. errorCode matches the returned message
 * only until the next call overwrites both fields.
 */
package com.lanlador.myriadcampuses.api

import com.google.gson.JsonParseException
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.util.AppUtils
import com.lanlador.myriadcampuses.util.IdentityTypeStore
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.regex.Pattern
import org.json.JSONException

class ApiErrorHandler {

	companion object {

		/**
		 * Every branch of handleError overwrites this field; it stays 0 only until the first call.
		 */
		var errorCode: Int = 0

		/**
		 * Read before any handleError call; each branch replaces it.
		 */
		var errorMessage: String = "请求失败，请稍后重试"

		private fun isChinese(str: String): Boolean {
			// find() succeeds if at least one character lies in U+4E00–U+9FA5, so "abc中" matches
			// and "abc" does not.
			val pattern = Pattern.compile("[\u4E00-\u9FA5]")
			val matcher = pattern.matcher(str)
			return matcher.find()
		}

		/**
		 * 处理异常
		 */
		fun handleError(e: Throwable): String {
			// 打印异常
			e.printStackTrace()
			// 网络连接超时
			if (e is SocketTimeoutException) {
				IdentityTypeStore.log("网络连接超时: " + e.message)
				val str = AppUtils.getApp().getString(R.string.str_net_connect_timeout)
				errorMessage = str
				errorCode = ErrorStatus.NETWORK_ERROR
				// 网络连接异常
			} else if (e is ConnectException) {
				IdentityTypeStore.log("网络连接异常: " + e.message)
				errorMessage = "网络连接异常"
				errorCode = ErrorStatus.NETWORK_ERROR
				// 数据解析异常
			} else if (e is JsonParseException || e is JSONException || e is ParseException) {
				IdentityTypeStore.log("数据解析异常: " + e.message)
				errorMessage = "数据解析异常"
				errorCode = ErrorStatus.SERVER_ERROR
				// 网络连接异常
			} else if (e is UnknownHostException) {
				IdentityTypeStore.log("网络连接异常: " + e.message)
				errorMessage = "网络连接异常"
				errorCode = ErrorStatus.NETWORK_ERROR
			}
			// 参数异常
			else if (e is IllegalArgumentException) {
				errorMessage = "参数错误"
				errorCode = ErrorStatus.SERVER_ERROR
			}
			// 其它异常
			else {
				try {
					IdentityTypeStore.log("错误: " + e.message)
				} catch (e: Exception) {
					IdentityTypeStore.log("未知错误Debug调试")
				}
				val str = "服务异常"
				errorMessage = "服务异常"
				errorCode = ErrorStatus.UNKNOWN_ERROR
				// 含中文的异常信息直接展示
				e.message?.let {
					// A message with any Chinese character is shown exactly as it is. An English
					// message, such as "timeout", keeps the generic text, and so does a null
					// message.
					errorMessage = if (isChinese(it)) it else str
				}
			}
			return errorMessage
		}
	}

}
