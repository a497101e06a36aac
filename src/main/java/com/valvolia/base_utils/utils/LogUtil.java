package com.valvolia.base_utils.utils;

import com.blankj.utilcode.util.LogUtils;

public class LogUtil {

    private static boolean isOpen = true;

    /**
     * 日志打印，info模式
     *
     * @param msg  日志内容
     * @param args 日志参数
     */
    public static void i(String msg, Object... args) {
        if (isOpen) {
            LogUtils.i(msg, args);
        }
    }

    /**
     * 日志打印，debug模式
     *
     * @param msg  日志内容
     * @param args 日志参数
     */
    public static void d(String msg, Object... args) {
        if (isOpen) {
            LogUtils.d(msg, args);
        }
    }

    /**
     * 日志打印，debug模式
     *
     * @param object 日志内容
     */
    public static void d(Object object) {
        if (isOpen) {
            LogUtils.d(object);
        }
    }

    /**
     * 日志打印，error模式
     *
     * @param msg  日志内容
     * @param args 日志参数
     */
    public static void e(String msg, Object... args) {
        if (isOpen) {
            LogUtils.e(null, msg, args);
        }
    }

    /**
     * 日志打印，error模式
     *
     * @param tr   错误日志
     * @param msg  日志内容
     * @param args 日志参数
     */
    public static void e(Throwable tr, String msg, Object... args) {
        if (isOpen) {
            LogUtils.e(tr, msg, args);
        }
    }

    /**
     * 日志打印，verbose模式
     *
     * @param msg  日志内容
     * @param args 日志参数
     */
    public static void v(String msg, Object... args) {
        if (isOpen) {
            LogUtils.v(msg, args);
        }
    }

    /**
     * 日志打印，warning模式
     *
     * @param msg  日志内容
     * @param args 日志参数
     */
    public static void w(String msg, Object... args) {
        if (isOpen) {
            LogUtils.w(msg, args);
        }
    }
}
