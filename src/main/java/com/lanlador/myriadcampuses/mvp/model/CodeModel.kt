/*
 * Requests a verification code from the service held by RetrofitManager, choosing getCode or
 * getEmailCode by whether FormatValidator.isPhone accepts the input. The returned Observable goes
 * through TransformerFactory.create(), and subscribing is left to the caller.
 */
package com.lanlador.myriadcampuses.mvp.model

import com.lanlador.myriadcampuses.api.RetrofitManager
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.schedulers.TransformerFactory
import com.lanlador.myriadcampuses.util.FormatValidator
import io.reactivex.Observable

class CodeModel {
    /**
     * Nothing here checks number for null or blank before isPhone sees it, so such input can reach
     * getEmailCode.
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
