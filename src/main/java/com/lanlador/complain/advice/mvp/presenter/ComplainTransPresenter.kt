/*
 * Loads the departments or units a complaint or advice can be moved to, and submits the move, all
 * through ComplainTransModel for a ComplainTransView. Every method shows the loader, subscribes,
 * and dismisses the loader on a reply or an error. Only code "000000" reaches the success
 * callback; otherwise the message is shown, and thrown errors become text through ApiErrorHandler.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.mvp.contract.ComplainTransView
import com.lanlador.complain.advice.mvp.model.ComplainTransModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class ComplainTransPresenter : MvpPresenter<ComplainTransView>() {
    private val model by lazy { ComplainTransModel() }

    /**
     * Shares departInfoBack with loadAdviceDepartInfo, so the view cannot tell which request a
     * list came from. If both are in flight, whichever reply arrives last is delivered last.
     */
    fun loadDepartInfo(officeId: String?) {
        view?.showLoad()
        val disposable = model.getDepartInfo(officeId).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    departInfoBack(t.data)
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

    /**
     * Calls the model's getUnitInfo with repairsType and type passed through unchanged. Unlike
     * officeId, repairsType must not be null.
     */
    fun loadAdviceDepartInfo(officeId: String?, repairsType: String, type: Int) {
        view?.showLoad()
        val disposable = model.getUnitInfo(officeId, repairsType, type).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    departInfoBack(t.data)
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

    /**
     * Success carries no data; the view only learns that the move was accepted through
     * complainTransBack.
     */
    fun complainTrans(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.complainTransInfo(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    complainTransBack()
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

    /**
     * Same flow as complainTrans, but through the model's adviceTransInfo, reporting with
     * adviceTransBack.
     */
    fun adviceTrans(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.adviceTransInfo(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    adviceTransBack()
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
