/*
 * Login request carrying mobile, password and an optional type.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

import com.blankj.utilcode.util.LanguageUtils

data class LoginReq(
    var mobile: String?,
    var pwd: String?,
    var type: String? = null,
    var loginFlag: String = if (LanguageUtils.getSystemLanguage().toString().startsWith("en")) "1" else ""
)
