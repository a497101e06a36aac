/*
 * Requests a verification code for a phone number through CodeModel and gives the returned
 * CodeBean to SendCodeView's getCodeBack when the code is "000000". Other codes show the server
 * message, and stream errors show ApiErrorHandler's text.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.SendCodeView
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.model.CodeModel

/**
 *发送验证码
 *
 */
class SendCodePresenter : BasePresenter<SendCodeView>() {
    private val model by lazy { CodeModel() }

    fun sendCode(phone: String?) {
        getView()?.showLoad()
        val disposable = model.getVerifyCode(phone).subscribe({ t: BaseCall<CodeBean>? ->
            getView()?.run {
                dismissLoad()
                if (t?.code == "000000") {
                    getCodeBack(t?.data!!)
                } else {
                    showMsg(t?.msg)
                }

            }
        }, { e: Throwable? ->
            getView()?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.handleError(e!!))
            }
        })
        // After sendCode returns, the disposable handed to addSubscription is the only reference
        // left to this request.
        addSubscription(disposable)
    }
}
