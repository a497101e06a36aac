/*
 * Integer codes for request outcomes. Zero means success, and 1002 to 1005 name the failure kinds
 * that ExceptionHandle draws its errorCode from.
 */
package com.lanlador.myriadcampuses.api

object ErrorStatus {
    /**
     * 请求成功
     */
    const val SUCCESS: Int = 0

    /**
     * 未知错误
     */
    const val UNKNOWN_ERROR: Int = 1002

    /**
     * 服务器异常
     */
    const val SERVER_ERROR: Int = 1003

    /**
     * 网络连接异常
     */
    const val NETWORK_ERROR: Int = 1004

    /**
     * API解析异常、ConvertException
     */
    const val API_ERROR: Int = 1005
}
