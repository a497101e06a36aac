/*
 * Loads advice records through AdviceRecordModel for an AdviceRecordView, passing the caller's
 * query map through unchanged. Both methods follow one path: they optionally show the loader and
 * subscribe to the model's request. On a reply or an error they dismiss the loader. Then they
 * either hand the data to adviceInfoBack or show a message.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.mvp.contract.AdviceRecordView
import com.lanlador.complain.advice.mvp.model.AdviceRecordModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class AdviceRecordPresenter : MvpPresenter<AdviceRecordView>() {
    /**
     * Built on first use, then reused by every call on this presenter.
     */
    private val model by lazy { AdviceRecordModel() }

    fun loadAdviceRecords(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getAdviceInfo(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    adviceInfoBack(t.data)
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
     * Same request as loadAdviceRecords, but passing any show value, even false, skips the loader.
     * For example, refreshAdviceRecords(map) shows it and refreshAdviceRecords(map, false) does
     * not, yet dismissLoad still runs when the reply arrives.
     */
    fun refreshAdviceRecords(map: HashMap<String, Any>, vararg show: Boolean) {
        if (show.isEmpty()) {
            view?.showLoad()
        }
        val disposable = model.getAdviceInfo(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    adviceInfoBack(t.data)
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
