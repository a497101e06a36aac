/*
 * Payment-password request of phone, password and verification code, all nullable.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class SetPayPwdReq(
        var phoneNum: String?,
        var payPassword: String?,
        var verificationCode: String?,
)
