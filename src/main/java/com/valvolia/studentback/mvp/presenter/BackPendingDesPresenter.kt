/*
 * Loads one pending return record by id and passes its data to backPendingDesInfoBack, or shows
 * the server message or the ExceptionHandle text.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.studentback.mvp.contract.IBackPendingDesContract
import com.valvolia.studentback.mvp.model.BackPendingDesModel

class BackPendingDesPresenter : MvpPresenter<IBackPendingDesContract.IBackPendingDesView>() {

    private val model by lazy { BackPendingDesModel() }

    fun loadDetails(id: String, show: Boolean) {
        // With show false no loader opens, yet both callbacks still call dismissLoad, so the view
        // receives a dismiss with no loader open.
        if (show) getView()?.showLoad()
        val sub = model.getBackPendingDesInfo(id)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            backPendingDesInfoBack(it.data)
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
