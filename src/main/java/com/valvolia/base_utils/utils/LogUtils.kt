/*
 * Forwards each message to LogUtil after toString, which turns null into the text "null"; log,
 * debug and d go to the debug level, info and i to info, warn and w to warn, error and e to error,
 * v to verbose.
 */
package com.valvolia.base_utils.utils

/**
 * 日志: the short names the pages use, written through LogUtil.
 */
object LogUtils {

    @JvmStatic
    fun log(msg: Any?) = LogUtil.d(msg.toString())

    @JvmStatic
    fun debug(msg: Any?) = LogUtil.d(msg.toString())

    @JvmStatic
    fun info(msg: Any?) = LogUtil.i(msg.toString())

    @JvmStatic
    fun warn(msg: Any?) = LogUtil.w(msg.toString())

    @JvmStatic
    fun error(msg: Any?) = LogUtil.e(msg.toString())

    @JvmStatic
    fun d(msg: Any?) = LogUtil.d(msg.toString())

    @JvmStatic
    fun i(msg: Any?) = LogUtil.i(msg.toString())

    @JvmStatic
    fun w(msg: Any?) = LogUtil.w(msg.toString())

    @JvmStatic
    fun v(msg: Any?) = LogUtil.v(msg.toString())

    @JvmStatic
    fun e(msg: Any?) = LogUtil.e(msg.toString())
}
