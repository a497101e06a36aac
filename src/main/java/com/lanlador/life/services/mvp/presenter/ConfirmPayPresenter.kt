/*
 * Runs the confirm-pay screen's three server calls: an amount check, a pay password check and a
 * pay info request. Each call shows loading on the attached view, subscribes to the lazily built
 * model's stream, and sends the reply to a view callback or to a message. Each subscription is
 * passed to addSubscription. Replies are read through a nullable view, so when it is null the
 * reply is ignored and loading is never dismissed.
 */
package com.lanlador.life.services.mvp.presenter

import com.lanlador.life.services.contract.view.ConfirmPayView
import com.lanlador.life.services.mvp.model.ConfirmPayModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.ToUpPayBean

class ConfirmPayPresenter : MvpPresenter<ConfirmPayView>() {
    private val model by lazy {
        ConfirmPayModel()
    }

    fun checkPayMoney(money: String) {
        view?.showLoad()
        model.checkPayMoneyOver(money)
            .subscribe({
                view?.run {
                    dismissLoad()
                    // Only the code "000000" passes data to checkPayMoneyOverBack; any other code
                    // shows the server's msg.
                    if (it.code == "000000") {
                        checkPayMoneyOverBack(it.data)
                    } else {
                        showMsg(it.msg)
                    }
                }
            }, {
                // A stream error also dismisses loading, then shows the text ApiErrorHandler
                // builds from the throwable.
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.httpError(it))
                }
            })
            .let { addSubscription(it) }
    }

    fun checkPayPwd(pwd: String) {
        view?.showLoad()
        model.checkPayPwd(pwd)
            .subscribe({
                view?.run {
                    dismissLoad()
                    if (it.code == "000000") {
                        checkPayPwdBack()
                    } else if (it.code == "0301001") {
                        showPwdErrorDialog()
                    } else {
                        showMsg(it.msg)
                    }
                }
            }, {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.httpError(it))
                }
            }).let { addSubscription(it) }
    }

    /**
     * bean may be null and is handed to the model unchanged.
     */
    fun requestPayInfo(bean: ToUpPayBean?) {
        view?.showLoad()
        model.getPayInfo(bean = bean)
            .subscribe({
                view?.run {
                    dismissLoad()
                    // Unlike the two checks above, this request also treats "0" as success.
                    if (it.code == "000000" || it.code == "0") {
                        payInfoBack(info = it.data)
                    } else {
                        showMsg(it.msg)
                    }
                }
            }, {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.httpError(it))
                }
            }).let { addSubscription(it) }
    }
}
