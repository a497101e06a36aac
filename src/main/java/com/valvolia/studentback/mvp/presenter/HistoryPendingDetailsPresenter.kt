/*
 * Loads the detail list of one past pending item by id and passes the data to
 * historyPendingDetailsListBack. A code other than "000000" shows the server message and a failed
 * request shows the ExceptionHandle text. The loader closes on each path.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.studentback.mvp.contract.IHistoryPendingDetailsContract
import com.valvolia.studentback.mvp.model.HistoryPendingDetailsModel

class HistoryPendingDetailsPresenter : MvpPresenter<IHistoryPendingDetailsContract.IHistoryPendingDetailsView>() {

    private val model by lazy { HistoryPendingDetailsModel() }

    fun getHistoryPendingDetailsList(id: String) {
        getView()?.showLoad()
        val sub = model.getHistoryPendingDetailsInfo(id)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            historyPendingDetailsListBack(it.data)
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
