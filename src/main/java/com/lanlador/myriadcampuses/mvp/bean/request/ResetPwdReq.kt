/*
 * Password-reset request of mobile, new password and verification code, all nullable.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class ResetPwdReq(
        var mobile: String?,
        var newPsw: String?,
        var verCode: String?
)
