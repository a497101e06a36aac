/*
 * Fetches the complaint record list for a ComplainInfoView through ComplainRecordModel. Both
 * methods send the same model request with the caller's map and deliver the result to
 * complainInfoBack. They differ only in whether the loader is shown.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.contract.view.ComplainInfoView
import com.lanlador.complain.advice.mvp.model.ComplainRecordModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter

class ComplainRecordPresenter : MvpPresenter<ComplainInfoView>() {
    private val model by lazy { ComplainRecordModel() }

    /**
     * Always shows the loader; requestComplainInfo with a show argument is the variant that skips
     * it.
     */
    fun getComplainInfo(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getComplainInfo(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    complainInfoBack(t.data)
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
     * The loader is shown only when no show value is given. For example, requestComplainInfo(map)
     * shows it and requestComplainInfo(map, true) does not, while dismissLoad runs on every reply.
     */
    fun requestComplainInfo(map: HashMap<String, Any>, vararg show: Boolean) {
        if (show.isEmpty()) {
            view?.showLoad()
        }
        val disposable = model.getComplainInfo(map).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    complainInfoBack(t.data)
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
