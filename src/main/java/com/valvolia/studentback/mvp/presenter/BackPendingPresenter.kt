/*
 * Fetches the pending return list for the given query map and hands the data to
 * backPendingListBack. Failures show the server message or the ExceptionHandle text.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.studentback.mvp.contract.IBackPendingContract
import com.valvolia.studentback.mvp.model.BackPendingModel

class BackPendingPresenter : MvpPresenter<IBackPendingContract.IBackPendingView>() {

    private val model by lazy { BackPendingModel() }

    fun loadBackPendingList(map: HashMap<String, Any>, show: Boolean) {
        // A show of false skips opening the loader. The list request and both dismissLoad calls
        // run unchanged.
        if (show) getView()?.showLoad()
        val sub = model.getBackPendingList(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            backPendingListBack(it.data)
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
