/*
 * Loads the complaint types for a school and submits a new complaint through SubmitComplainModel
 * for a SubmitComplainView. Both methods show the loader, subscribe, and dismiss the loader on a
 * reply or an error. Each reaches its callback only when the code is "000000"; otherwise it shows
 * the message.
 */
package com.lanlador.complain.advice.mvp.presenter

import com.lanlador.complain.advice.mvp.contract.SubmitComplainView
import com.lanlador.complain.advice.mvp.model.SubmitComplainModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.complain.ComplainInfoBean

class SubmitComplainPresenter : MvpPresenter<SubmitComplainView>() {
    private val model by lazy { SubmitComplainModel() }

    fun loadComplainTypeInfo(schoolId: String?, type: String?) {
        view?.showLoad()
        val disposable = model.getComplainType(schoolId, type).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    // Drops null entries from the types, so [a, null] reaches the view as [a].
                    // When data itself is null, the view gets null.
                    complainTypeInfoBack(t.data?.filterNotNull())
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
     * The bean may be null and is passed to submitComplainInfo as is. The view only gets
     * submitInfoBack, with no data, on success.
     */
    fun submitComplain(info: ComplainInfoBean?) {
        view?.showLoad()
        val disposable = model.submitComplainInfo(info).subscribe({ t ->
            view?.run {
                dismissLoad()
                if (t.code == "000000") {
                    submitInfoBack()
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
