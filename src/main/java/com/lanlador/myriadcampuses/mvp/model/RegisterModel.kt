/*
 * Supports sign-up. fetchVerifyCode requests a code for the given account, and register submits
 * the filled request. Both go through RetrofitManager.service rather than service2 and are
 * composed with the shared transformer.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.RegisterReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.bean.response.Register
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.lanlador.myriadcampuses.util.FormatValidator
import io.reactivex.Observable

class RegisterModel {
    fun fetchVerifyCode(name: String?): Observable<BaseCall<CodeBean>> {
        // The endpoint is chosen by the account's format: a name that FormatValidator.isEmail
        // accepts goes to getEmailCode, and any other value goes to getCode. VerifyCodeModel makes
        // the same choice, so keep the two in step.
        val observable: Observable<BaseCall<CodeBean>> = if (FormatValidator.isEmail(name)) {
            RetrofitManager.service.getEmailCode(name).compose(TransformerFactory.create())
        } else {
            RetrofitManager.service.getCode(name).compose(TransformerFactory.create())
        }

        return observable
    }

    fun register(registerReq: RegisterReq): Observable<BaseCall<Register>> {
        return RetrofitManager.service.register(registerReq).compose(TransformerFactory.create())
    }

}
