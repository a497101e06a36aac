/*
 * Two requests, one keyed by studentId and one by a map, each run under the view's loading
 * indicator and are answered through their own view callback when the code is a success. Other
 * codes show the server's msg, thrown errors show ErrorHandler text, and the model is built on
 * first use.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IReportRegisterContract.IReportRegisterView as ReportRegisterView
import com.valvolia.tuition.mvp.model.ReportRegisterModel

class ReportRegisterPresenter : MvpPresenter<ReportRegisterView>() {

    private val model by lazy { ReportRegisterModel() }

    fun loadUserRegisterInfo(studentId: String) {
        getView()?.showLoad()
        val sub = model.getUserRegisterInfo(studentId)
                .subscribe({
                    getView()?.apply {
                        // Closing the indicator first means it is cleared even when the code check
                        // below fails.
                        dismissLoad()
                        // "000000" marks a successful response
                        if (it.code == "000000") {
                            userRegisterDataBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(sub)
    }

    fun confirmReport(map: HashMap<String, Any>) {
        getView()?.showLoad()
        // confirmReport passes its map to the model unchanged, and calling it again before a reply
        // starts a second, independent request.
        val sub = model.confirmReport(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            confirmReportBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(sub)
    }
}
