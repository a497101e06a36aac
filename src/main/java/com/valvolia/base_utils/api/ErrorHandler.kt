/*
 * Both methods pass the throwable to ExceptionHandle.handleException and return its text
 * unchanged.
 */
package com.valvolia.base_utils.api

/**
 * 请求失败的提示文字 (ExceptionHandle.handleException does the work).
 */
object ErrorHandler {

    @JvmStatic
    fun getErrorMessage(e: Throwable): String = ExceptionHandle.handleException(e)

    @JvmStatic
    fun handleError(e: Throwable): String = ExceptionHandle.handleException(e)
}
