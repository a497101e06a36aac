/*
 * Request body that binds an id to a person's name and ID card.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

import com.blankj.utilcode.util.LanguageUtils

data class BindReq(
    var id: String?,
    var name: String?,
    var idCard: String?,
    var loginFlag: String = if (LanguageUtils.getSystemLanguage().toString().startsWith("en")) "1" else ""
)
