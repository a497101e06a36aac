/*
 * Drives the screen that processes a pending request. getLabelList loads the labels through
 * DoPendingModel, and doPending posts a PendingStateBean. The presenter keeps no state between the
 * two calls, so the view makes any link between the chosen labels and the bean. Both calls share
 * the same loader, code check and error handling.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.epidemic.PendingStateBean
import com.valvolia.studentback.mvp.contract.IDoPendingContract
import com.valvolia.studentback.mvp.model.DoPendingModel

class DoPendingPresenter : MvpPresenter<IDoPendingContract.IDoPendingView>() {

    private val model by lazy { DoPendingModel() }

    fun getLabelList() {
        getView()?.showLoad()
        val sub = model.getLabelListInfo()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            labelListBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }

    fun doPending(bean: PendingStateBean) {
        getView()?.showLoad()
        val sub = model.doPending(bean)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            // No data comes back. doPendingBack only reports that the server
                            // accepted the state.
                            doPendingBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }
}
