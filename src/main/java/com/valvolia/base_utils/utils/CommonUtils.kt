/*
 * Top-level helpers that read strings through ActivityStack's Application, show short toasts and
 * check the language setting.
 */
package com.valvolia.base_utils.utils

import com.blankj.utilcode.util.ToastUtils

/** 读取字符串资源 */
fun getStringRes(id: Int): String = ActivityStack.getApplication().getString(id)

/** 弹出该文字 */
fun String.toast() {
    ToastUtils.showShort(this)
}

/** 系统语言是中文 */
fun isChineseLanguage(): Boolean = !LanguageConfig.getInstance().isNonChineseLanguage()
