/*
 * Integer error codes that ExceptionHandle records when sorting failures; @JvmField makes each one
 * a plain static field for Java.
 */
package com.valvolia.base_utils.api

object ErrorStatus {

    //成功
    @JvmField val  SUCCESS = 0 //服务端响应码
    /**未知错误  */
    @JvmField
    val UNKNOWN_ERROR = 1002

    /**服务器错误  */
    @JvmField
    val SERVER_ERROR = 1003

    /**网络错误  */
    @JvmField
    val NETWORK_ERROR = 1004

    /**API解析错误  */
    @JvmField
    val API_ERROR = 1005

}
