package com.valvolia.base_utils.api

/**
 * 请求失败的提示文字 (ExceptionHandle.handleException does the work).
 */
object ErrorHandle {

    @JvmStatic
    fun handle(e: Throwable): String = ExceptionHandle.handleException(e)
}
