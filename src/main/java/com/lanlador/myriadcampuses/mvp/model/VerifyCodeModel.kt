/*
 * Requests a verification code for an account through RetrofitManager.service, using the same
 * email-or-other split as RegisterModel.fetchVerifyCode.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.lanlador.myriadcampuses.util.FormatValidator
import io.reactivex.Observable

class VerifyCodeModel {
    fun fetchVerifyCode(name: String?): Observable<BaseCall<CodeBean>> {
        // An account that FormatValidator.isEmail accepts is sent to getEmailCode. Every other
        // value goes to getCode.
        val observable: Observable<BaseCall<CodeBean>> = if (FormatValidator.isEmail(name)) {
            RetrofitManager.service.getEmailCode(name).compose(TransformerFactory.create())
        } else {
            RetrofitManager.service.getCode(name).compose(TransformerFactory.create())
        }

        return observable
    }
}
