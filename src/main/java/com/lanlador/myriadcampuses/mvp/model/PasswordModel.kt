/*
 * Builds the password-related network calls: changing a password, resetting a forgotten one, and
 * fetching a verification code. Each call is taken from RetrofitManager's service and passed
 * through TransformerFactory.create(). The verification-code method does the same as CodeModel's.
 * None of these methods subscribes, so no request starts until the caller does.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.ResetPwdReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.lanlador.myriadcampuses.util.FormatValidator
import io.reactivex.Observable

class PasswordModel {
    /**
     * Sends the request to changePwd, and its payload type is Any, so callers get no typed data
     * back.
     */
    fun resetPwd(resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>> {
        return RetrofitManager.getService().changePwd(resetPwdReq)
            .compose(TransformerFactory.create())
    }

    /**
     * Takes the same ResetPwdReq as resetPwd but sends it to the forgotten-password endpoint.
     */
    fun resetPwdByPhone(resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>> {
        return RetrofitManager.getService().forgetPwd(resetPwdReq)
            .compose(TransformerFactory.create())
    }

    /**
     * Same branching as CodeModel.getVerifyCode: isPhone picks getCode, and any other input goes
     * to getEmailCode.
     */
    fun getVerifyCode(number: String?): Observable<BaseCall<CodeBean>> {
        // Phone numbers and other inputs are sent to different endpoints
        return if (FormatValidator.isPhone(number)) {
            RetrofitManager.getService().getCode(number)
                .compose(TransformerFactory.create())
        } else {
            RetrofitManager.getService().getEmailCode(number)
                .compose(TransformerFactory.create())
        }
    }
}
