package com.valvolia.base_utils.api

/**
 * 请求失败的提示文字 (ExceptionHandle.handleException does the work; these are the names the
 * presenters call).
 */
object ApiErrorHandler {

    @JvmStatic
    fun getErrorMessage(e: Throwable): String = ExceptionHandle.handleException(e)

    @JvmStatic
    fun handleError(e: Throwable): String = ExceptionHandle.handleException(e)

    @JvmStatic
    fun errorMessage(e: Throwable): String = ExceptionHandle.handleException(e)

    @JvmStatic
    fun httpError(e: Throwable): String = ExceptionHandle.handleException(e)
}
