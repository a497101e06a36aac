/*
 * Handles a screen built on ClosePayModel. It reads whether a setting is open, changes its state,
 * checks a payment password and loads the screen's info. Each request shows loading, and when a
 * view is attached on completion it hides loading and sends successful data to the matching
 * callback. Code "000000" marks success; checkPayPwd also gives code "0301001" its own dialog. Any
 * other code, or an error turned into text by ApiErrorHandler, is shown as a message. Every
 * disposable goes to addSubscription.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.ClosePayView
import com.lanlador.myriadcampuses.mvp.model.ClosePayModel

class ClosePayPresenter : BasePresenter<ClosePayView>() {

    private val model by lazy {
        ClosePayModel()
    }

    /**
     * status is passed through unchanged, and the server's reply to the change reaches
     * changeMinPayStateBack.
     */
    fun changeMinPayState(status: String) {
        getView()?.showLoad()
        val disposable = model.changeMinPayState(status)
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        if (it?.code == "000000") {
                            getView()?.changeMinPayStateBack(it.data)
                        } else {
                            getView()?.showMsg(it?.msg)
                        }
                    }
                }, {
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        getView()?.showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addSubscription(disposable)
    }

    fun checkMinPayOpen() {
        getView()?.showLoad()
        val disposable = model.checkMinPayIsOpen()
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        // The response is read without a safe call here, unlike changeMinPayState
                        // and loadClosePayInfo.
                        if (it.code == "000000") {
                            getView()?.checkMinPayOpenBack(it.data)
                        } else {
                            getView()?.showMsg(it.msg)
                        }
                    }
                }, {
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        getView()?.showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * The result splits three ways by code, so the view receives exactly one of checkPayPwdBack,
     * showPwdErrorDialog or showMsg.
     */
    fun checkPayPwd(pwd: String) {
        getView()?.showLoad()
        val disposable = model.checkPayPwd(pwd)
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        if (it.code == "000000") {
                            // checkPayPwdBack takes no data, so the view learns the password
                            // passed from this call alone.
                            getView()?.checkPayPwdBack()
                        } else if (it.code == "0301001") {
                            // wrong payment password
                            getView()?.showPwdErrorDialog()
                        } else {
                            // This branch covers every code other than the two above, including a
                            // null code.
                            getView()?.showMsg(it.msg)
                        }
                    }
                }, {
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        getView()?.showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * Same flow as the others, and the info data reaches closePayInfoBack only on code "000000".
     */
    fun loadClosePayInfo() {
        getView()?.showLoad()
        var disposable = model.getClosePayInfo()
                .subscribe({
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        if (it?.code == "000000") {
                            getView()?.closePayInfoBack(it.data)
                        } else {
                            getView()?.showMsg(it?.msg)
                        }
                    }
                }, {
                    if (null != getView()) {
                        getView()?.dismissLoad()
                        getView()?.showMsg(ApiErrorHandler.handleError(it))
                    }
                })
        addSubscription(disposable)
    }
}
