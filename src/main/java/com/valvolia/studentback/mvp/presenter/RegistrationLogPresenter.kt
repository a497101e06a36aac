/*
 * Reads and saves the registration log. getLogInfo fetches the record and hands it to
 * getLogInfoBack, and saveLogInfo posts a RegistrationLogInfoBack. Both calls use one loader,
 * accept only code "000000" and otherwise show the server message or the ExceptionHandle text.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.back.epidemic.RegistrationLogInfoBack
import com.valvolia.studentback.mvp.contract.IRegistrationLogContract
import com.valvolia.studentback.mvp.model.RegistrationLogModel

class RegistrationLogPresenter : MvpPresenter<IRegistrationLogContract.IRegistrationLogView>() {

    private val model by lazy { RegistrationLogModel() }

    fun getLogInfo() {
        getView()?.showLoad()
        val sub = model.getRegistrationLogInfo()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            getLogInfoBack(it.data)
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

    fun saveLogInfo(info: RegistrationLogInfoBack?) {
        // A null info returns at once: no loader opens, no request is sent and the view gets no
        // callback.
        if (info == null) return
        getView()?.showLoad()
        val sub = model.saveLogInfo(info)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            // The save reply carries no data. saveLogInfoBack only signals
                            // success.
                            saveLogInfoBack()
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
