/*
 * Submits a complaint evaluation through ComplainEvaluateModel and tells a ComplainEvaluateView
 * how it went. The loader is shown, then dismissed on a reply or an error. complainEvaluateBack
 * runs only for code "000000"; otherwise the message is shown.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.contract.view.ComplainEvaluateView
import com.lanlador.complain.advice.mvp.model.ComplainEvaluateModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.complain.ComplainEvaluateBean

class ComplainEvaluatePresenter : MvpPresenter<ComplainEvaluateView>() {
    private val model by lazy { ComplainEvaluateModel() }

    /**
     * A null bean is passed on to the model unchanged, with no check here.
     */
    fun complainEvaluate(bean: ComplainEvaluateBean?) {
        view?.showLoad()
        val disposable = model.complainEvaluate(bean).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    complainEvaluateBack()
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
