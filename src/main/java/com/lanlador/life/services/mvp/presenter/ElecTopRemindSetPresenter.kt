/*
 * Fetches room info for an id, fetches saved settings, and submits an ElecTopRemindInfo, each
 * through a model that is built on first use. All three follow one flow: show loading, subscribe,
 * dismiss loading, then call the matching view callback when the code is "000000" or "0", or else
 * show the server's msg. A thrown error shows ApiErrorHandler's text, and each subscription goes
 * to addSubscription. If the view is null when a reply arrives, nothing on screen changes.
 */
package com.lanlador.life.services.mvp.presenter

import com.lanlador.life.services.contract.view.ElecTopRemindSetView
import com.lanlador.life.services.mvp.model.ElecTopRemindSetModel
import com.valvolia.base_utils.api.ApiErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfo

class ElecTopRemindSetPresenter : MvpPresenter<ElecTopRemindSetView>() {
    private val model by lazy {
        ElecTopRemindSetModel()
    }

    /**
     * id may be null and is forwarded to the model as is.
     */
    fun getRoomInfo(id: String?) {
        view?.showLoad()
        model.getRoomInfo(id)
            .subscribe({
                view?.run {
                    dismissLoad()
                    if (it.code == "000000" || it.code == "0") {
                        roomInfoBack(it.data)
                    } else {
                        showMsg(it.msg)
                    }
                }
            }, {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.httpError(it))
                }
            })
            .let { addSubscription(it) }
    }

    /**
     * Takes no arguments, so the model decides which settings to load.
     */
    fun getSetInfo() {
        view?.showLoad()
        model.getSetInfo()
            .subscribe({
                view?.run {
                    dismissLoad()
                    if (it.code == "000000" || it.code == "0") {
                        setInfoBack(it.data)
                    } else {
                        showMsg(it.msg)
                    }
                }
            }, {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.httpError(it))
                }
            })
            .let { addSubscription(it) }
    }

    fun submitInfo(bean: ElecTopRemindInfo) {
        view?.showLoad()
        model.submitInfo(bean)
            .subscribe({
                view?.run {
                    dismissLoad()
                    if (it.code == "000000" || it.code == "0") {
                        // submitBack gets no data; only the reply code is checked.
                        submitBack()
                    } else {
                        showMsg(it.msg)
                    }
                }
            }, {
                view?.run {
                    dismissLoad()
                    showMsg(ApiErrorHandler.httpError(it))
                }
            })
            .let { addSubscription(it) }
    }
}
