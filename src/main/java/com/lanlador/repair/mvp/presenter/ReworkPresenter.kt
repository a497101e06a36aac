/*
 * Submits a rework request for a repair and calls reworkBack when the server answers "000000" or
 * "0". Any other code shows its msg, and a thrown error shows ExceptionHandle's text. The loader
 * shown at the start is dismissed on either outcome while a view is attached.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.ReworkView
import com.lanlador.repair.mvp.model.ReworkModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.repair.ReworkBean

class ReworkPresenter : MvpPresenter<ReworkView>() {
    private val model by lazy { ReworkModel() }

    fun submitRework(bean: ReworkBean?) {
        view?.showLoad()
        val disposable = model.repairRework(bean)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            reworkBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }
}
