/*
 * Fetches the user's return request list with no parameters and hands it to backRequestListBack,
 * or shows the server message or the ExceptionHandle text.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.studentback.mvp.contract.IBackRequestContract
import com.valvolia.studentback.mvp.model.BackRequestModel

class BackRequestPresenter : MvpPresenter<IBackRequestContract.IBackRequestView>() {

    private val model by lazy { BackRequestModel() }

    fun loadList(show: Boolean) {
        // The show flag only controls whether the loader opens. The request and the dismissLoad
        // calls run either way.
        if (show) getView()?.showLoad()
        val sub = model.getBackRequestList()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            backRequestListBack(it.data)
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
