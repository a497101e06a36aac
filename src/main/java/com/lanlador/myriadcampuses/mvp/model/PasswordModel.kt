package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.request.ResetPwdReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.lanlador.myriadcampuses.util.FormatValidator
import io.reactivex.Observable

/**
 * Every request in this model is composed with TransformerFactory.create(), so callers get it
 * already transformed.
 */
class PasswordModel {
    fun resetPwd(resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>> {
        return RetrofitManager.getService().resetPwd(resetPwdReq)
            .compose(TransformerFactory.create())
    }

    /**
     * Takes the same ResetPwdReq as resetPwd but sends it to the phone-based reset endpoint.
     */
    fun resetPwdByPhone(resetPwdReq: ResetPwdReq): Observable<BaseCall<Any>> {
        return RetrofitManager.getService().resetPwdByPhone(resetPwdReq)
            .compose(TransformerFactory.create())
    }

    /**
     * Any input isPhone rejects goes to the email endpoint, not only email addresses.
     */
    fun getVerifyCode(number: String?): Observable<BaseCall<CodeBean>> {
        // Phone numbers and other inputs are sent to different endpoints
        return if (FormatValidator.isPhone(number)) {
            RetrofitManager.getService().getVerifyCodeByPhone(number)
                .compose(TransformerFactory.create())
        } else {
            RetrofitManager.getService().getVerifyCodeByEmail(number)
                .compose(TransformerFactory.create())
        }
    }
}
