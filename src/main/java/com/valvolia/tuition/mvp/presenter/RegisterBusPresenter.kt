/*
 * Four requests are keyed by a student id or a form map. Each is wrapped in the view's loading
 * indicator and answered by its own view callback on a success code. Three methods take only
 * studentId and pass it straight to the model, while registerStation takes a HashMap. All share
 * one lazily built model and send their subscriptions to addDisposable. Failures, whether a
 * non-success code or a thrown error, end in showMsg rather than a callback.
 */
package com.valvolia.tuition.mvp.presenter

import com.valvolia.base_utils.api.ErrorHandler
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.tuition.mvp.contract.IRegisterBusContract.IRegisterBusView as RegisterBusView
import com.valvolia.tuition.mvp.model.RegisterBusModel

class RegisterBusPresenter : MvpPresenter<RegisterBusView>() {

    private val model by lazy { RegisterBusModel() }

    fun loadStationInfo(studentId: String) {
        // showLoad comes before the subscription, so the indicator is already up even if the
        // model's stream replies at once.
        getView()?.showLoad()
        // studentId is not checked here; an empty string is passed to the model as is.
        val sub = model.getStationInfo(studentId)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        // "000000" marks a successful response
                        if (it.code == "000000") {
                            stationInfoBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    // Here it is the throwable, and its message comes from ErrorHandler, not from
                    // the server's msg field.
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ErrorHandler.getErrorMessage(it))
                    }
                })
        addDisposable(sub)
    }

    fun loadDateRange(studentId: String) {
        getView()?.showLoad()
        val sub = model.getDateRangeInfo(studentId)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            dateRangeInfoBack(it.data)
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

    fun loadStationList(studentId: String) {
        getView()?.showLoad()
        val sub = model.getStationList(studentId)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            stationListBack(it.data)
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

    fun registerStation(map: HashMap<String, Any>) {
        getView()?.showLoad()
        // Nothing here blocks repeat calls, so calling registerStation again while a reply is
        // pending starts a second request.
        val sub = model.registerStation(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            // Only the data field reaches registerBack; msg is shown only on a
                            // non-success code.
                            registerBack(it.data)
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
