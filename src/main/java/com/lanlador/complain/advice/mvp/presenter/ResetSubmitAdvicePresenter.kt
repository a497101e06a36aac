/*
 * Resubmits an advice through ResetSubmitAdviceModel for a ResetSubmitAdviceView, showing the
 * loader during the request. submitAdviceBack is called only when the reply code is "000000". Any
 * other code shows its msg, and a thrown error shows ApiErrorHandler's text.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.mvp.contract.ResetSubmitAdviceView
import com.lanlador.complain.advice.mvp.model.ResetSubmitAdviceModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.advice.SubmitAdviceBean

class ResetSubmitAdvicePresenter : MvpPresenter<ResetSubmitAdviceView>() {
    private val model by lazy { ResetSubmitAdviceModel() }

    /**
     * A null bean is passed to the model unchanged; nothing is checked here.
     */
    fun submitAdvice(bean: SubmitAdviceBean?) {
        view?.showLoad()
        val disposable = model.submitAdvice(bean).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    submitAdviceBack()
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
