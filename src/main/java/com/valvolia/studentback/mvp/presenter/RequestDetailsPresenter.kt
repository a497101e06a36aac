/*
 * Loads one request's details and changes its state through RequestDetailsModel. Both calls follow
 * the same pattern: show loading, subscribe, and dismiss loading on every outcome. Then code
 * "000000" reaches a view callback, any other code shows msg, and a stream error shows
 * ExceptionHandle's text. View calls go through getView()?, so they are skipped when no view is
 * present.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.studentback.mvp.contract.IRequestDetailsContract
import com.valvolia.studentback.mvp.model.RequestDetailsModel

class RequestDetailsPresenter : MvpPresenter<IRequestDetailsContract.IRequestDetailsView>() {

    private val model by lazy { RequestDetailsModel() }

    fun getRequestDetails(id: String) {
        getView()?.showLoad()
        val sub = model.getRequestDetailsInfo(id)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            requestDetailsInfoBack(it.data)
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

    /**
     * status and id go to cancelRequest unchanged. Success reports only cancelRequestBack with no
     * data, whatever status was sent.
     */
    fun updateRequestState(status: Int, id: String) {
        getView()?.showLoad()
        val sub = model.cancelRequest(status, id)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            cancelRequestBack()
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
