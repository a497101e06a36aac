/*
 * Loads the user's past health clock records with no parameters and passes the data to
 * getHistoryClockInfoBack. Other codes show the server message, and a failed request shows the
 * ExceptionHandle text. The loader opens before the call and closes in both callbacks.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.studentback.mvp.contract.IHistoryHealthClockContract
import com.valvolia.studentback.mvp.model.HistoryHealthClockModel

class HistoryHealthClockPresenter : MvpPresenter<IHistoryHealthClockContract.IHistoryHealthClockView>() {

    private val model by lazy { HistoryHealthClockModel() }

    fun getHistoryClockInfo() {
        getView()?.showLoad()
        val sub = model.getHistoryHealthClockInfo()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            getHistoryClockInfoBack(it.data)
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
