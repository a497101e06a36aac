/*
 * Runs a registration screen's three server calls through RegistrationSchoolModel. Each call
 * subscribes to the model's stream, then dismisses the view's loading state on any outcome. A code
 * of "000000" passes the data to a view callback, any other code shows the server's msg, and a
 * stream error shows the text ExceptionHandle makes of it. Every view call goes through
 * getView()?, so a result that arrives while getView() returns null is dropped.
 */
package com.valvolia.studentback.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.back.epidemic.YqAttendanceData
import com.valvolia.studentback.mvp.contract.IRegistrationSchoolContract
import com.valvolia.studentback.mvp.model.RegistrationSchoolModel

class RegistrationSchoolPresenter : MvpPresenter<IRegistrationSchoolContract.IRegistrationSchoolView>() {

    /**
     * The model is built on first use, so a presenter that never calls the server never creates
     * one.
     */
    private val model by lazy { RegistrationSchoolModel() }

    fun getInitData() {
        getView()?.showLoad()
        val sub = model.getInitData()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        // This is the only call here that sends the view elsewhere on a
                        // non-success code. The other two calls only show the message.
                        if (it.code == "000000") {
                            initDataBack(it.data)
                        } else {
                            showMsg(it.msg)
                            // No approved return application to register against: the page offers
                            // a new application instead.
                            toRequestPage()
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        // Every subscription goes to addDisposable, which keeps it with the presenter's other
        // subscriptions.
        addDisposable(sub)
    }

    fun getBackWayInfo() {
        val sub = model.getBackWay()
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            backWayInfoBack(it.data)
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
     * bean may be null and is handed to the model as it is. Success carries no data to the view,
     * only the submitRegisterDataBack signal.
     */
    fun submitRegisterData(bean: YqAttendanceData?) {
        getView()?.showLoad()
        val sub = model.submitRegisterData(bean)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            submitRegisterDataBack()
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
