/*
 * Serves the epidemic service home screen with two calls: whether the user has clocked in today,
 * and the screen's initial info. Both route code "000000" to their view callback. Otherwise they
 * show the server message or the ExceptionHandle text.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.studentback.mvp.contract.IEpidemicServiceMainContract
import com.valvolia.studentback.mvp.model.EpidemicServiceMainModel

class EpidemicServiceMainPresenter : MvpPresenter<IEpidemicServiceMainContract.IEpidemicServiceMainView>() {

    private val model by lazy { EpidemicServiceMainModel() }

    fun checkIsClockToDay(show: Boolean) {
        // With show false, the check runs without opening the loader.
        if (show) getView()?.showLoad()
        val sub = model.checkIsClockToDay()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            checkIsClockToDayBack(it.data)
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

    fun getInitInfo() {
        // getInitInfo opens no loader of its own, yet it calls dismissLoad in both callbacks. It
        // therefore also closes a loader opened by checkIsClockToDay if that call is still
        // running.
        val sub = model.getInitInfo()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            initInfoBack(it.data)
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
