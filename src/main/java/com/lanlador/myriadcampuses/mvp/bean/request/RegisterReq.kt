/*
 * Holds registration input as nullable strings; loginFlag is computed per instance at construction
 * unless passed, otherwise empty for non-English.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

import com.blankj.utilcode.util.LanguageUtils

data class RegisterReq(
        var tel: String?,
        var regpsw: String?,
        var regConfirmPsw: String?,
        var validCode: String?,
        // "1" when the system language is English
        var loginFlag: String = if (LanguageUtils.getSystemLanguage().toString().startsWith("en")) "1" else ""
)
