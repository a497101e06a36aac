package com.valvolia.base_utils.utils

/**
 * True while the app runs in Chinese (the services that only exist for Chinese users are asked
 * for only then).
 */
fun isChineseLanguage(): Boolean = !LanguageConfig.getInstance().isNonChineseLanguage()
