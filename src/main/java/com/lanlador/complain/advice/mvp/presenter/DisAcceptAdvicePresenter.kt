/*
 * Sends a disaccept request for an advice item through DisAcceptAdviceModel and reports to a
 * DisAcceptAdviceView. The loader is shown, then dismissed on a reply or an error. disAcceptBack
 * runs only for code "000000"; otherwise a message is shown.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.mvp.contract.DisAcceptAdviceView
import com.lanlador.complain.advice.mvp.model.DisAcceptAdviceModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class DisAcceptAdvicePresenter : MvpPresenter<DisAcceptAdviceView>() {
    private val model by lazy { DisAcceptAdviceModel() }

    /**
     * The map may be null and reaches the model unchanged.
     */
    fun disAcceptAdvice(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.disAcceptAdvice(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    disAcceptBack()
                } else {
                    showMsg(t.msg)
                }
            }
        }, { e ->
            view?.run {
                dismissLoad()
                showMsg(ApiErrorHandler.getErrorMessage(e))
            }
        })
        addSubscription(disposable)
    }
}
