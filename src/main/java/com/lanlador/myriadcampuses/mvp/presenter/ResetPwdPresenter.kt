/*
 * Handles two kinds of password reset and verification-code requests through PasswordModel,
 * reporting to ResetPwdView. changePwd and forgetPwd take the same ResetPwdReq but call different
 * model methods, resetPwd and resetPwdByPhone. Every method shows loading before subscribing and
 * dismisses it on each outcome while the view is attached. Each chooses its success callback only
 * for code "000000".
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.ResetPwdView
import com.lanlador.myriadcampuses.mvp.bean.request.ResetPwdReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseCall
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.model.PasswordModel

/**
 * 密码
 *
 */
class ResetPwdPresenter : BasePresenter<ResetPwdView>() {
    private val model by lazy { PasswordModel() }

    fun changePwd(resetPwdReq: ResetPwdReq) {
        getView()?.showLoad()
        // The response is typed nullable, so a null body fails the code check and reaches showMsg
        // with a null message instead of throwing.
        val disposable = model.resetPwd(resetPwdReq).subscribe({ t: BaseCall<Any>? ->
            getView()?.run {
                dismissLoad()
                if (t?.code == "000000") {
                    changePwdBack()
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
        addSubscription(disposable)
    }

    /**
     * Forgotten-password reset. Success is reported separately, through forgetPwdBack() rather than
     * changePwdBack().
     */
    fun forgetPwd(resetPwdReq: ResetPwdReq) {
        getView()?.showLoad()
        val disposable = model.resetPwdByPhone(resetPwdReq).subscribe({ t: BaseCall<Any>? ->
            getView()?.run {
                dismissLoad()
                if (t?.code == "000000") {
                    forgetPwdBack()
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
        addSubscription(disposable)
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    fun getCode(phone: String?) {
        getView()?.showLoad()
        // This uses the same request shape as RegisterPresenter.getCode and
        // SendCodePresenter.sendCode, but goes through PasswordModel.getVerifyCode.
        val disposable = model.getVerifyCode(phone).subscribe({ t: BaseCall<CodeBean>? ->
            getView()?.run {
                dismissLoad()
                if (t?.code == "000000") {
                    // On success the data is asserted non-null and handed to getCodeBack, so a
                    // null payload throws here.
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
        addSubscription(disposable)
    }
}
