/*
 * Runs the detail-screen actions on one suggestion: loading it, accepting it, withdrawing it and
 * deleting it. Every method follows one pattern. It shows the loader and subscribes to the model's
 * call, then dismisses the loader on either outcome. When the code is "000000" it passes data or a
 * completion callback to the view; otherwise it shows the server message. Finally it registers the
 * disposable with addSubscription.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.contract.view.AdviceDesInfoView
import com.lanlador.complain.advice.mvp.model.AdviceDesInfoModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class AdviceDesInfoPresenter : MvpPresenter<AdviceDesInfoView>() {
    /**
     * The model is created on first use, so a presenter that never sends a request never builds
     * one.
     */
    private val model by lazy { AdviceDesInfoModel() }

    fun getAdviceDesInfo(id: String?) {
        // When view is null the safe calls skip the UI, but the request is still sent.
        view?.showLoad()
        val disposable = model.getAdviceDesInfo(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                // "000000" is the only success code; any other code, even one that carries data,
                // goes to showMsg.
                if (t.code == "000000") {
                    adviceDesInfoBack(t.data)
                } else {
                    showMsg(t.msg)
                }
            }
        }, { e ->
            view?.run {
                dismissLoad()
                // Failures of the stream itself land here, and ApiErrorHandler turns the throwable
                // into text.
                showMsg(ApiErrorHandler.getErrorMessage(e))
            }
        })
        // Registering the disposable hands it to the base presenter to track.
        addSubscription(disposable)
    }

    fun acceptAdvice(map: HashMap<String, Any>?) {
        view?.showLoad()
        // The map goes to the model unchanged; success reports back through isAcceptBack, which
        // carries no data.
        val disposable = model.isAcceptAdvice(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    isAcceptBack()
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

    fun annulAdvice(id: String?) {
        view?.showLoad()
        val disposable = model.annulAdvice(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // Success of a withdrawal carries no data back; the view is told only that the
                    // call went through.
                    annulAdviceBack()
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

    fun deleteAdvice(id: String?) {
        view?.showLoad()
        val disposable = model.deleteAdviceRecord(id).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // As with withdrawal, success of a deletion passes nothing back but the
                    // callback.
                    deleteBack()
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
