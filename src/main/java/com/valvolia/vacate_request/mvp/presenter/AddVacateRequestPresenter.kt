/*
 * Runs the add screen's two requests: fetching the leave types for an office and submitting a new
 * request. Both calls show a loader, subscribe to the model's stream and close the loader on
 * either outcome. They pass the data to the view only when the response code is "000000"; any
 * other code shows the response message. Each subscription is handed to addDisposable.
 */
package com.valvolia.vacate_request.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.vacate_request.mvp.contract.IAddVacateRequestContract
import com.valvolia.vacate_request.mvp.model.AddVacateRequestModel
import java.util.HashMap

class AddVacateRequestPresenter : MvpPresenter<IAddVacateRequestContract.IAddVacateRequestView>(), IAddVacateRequestContract.IAddVacateRequestPresenter {

    /**
     * Built on first use, then reused by both requests.
     */
    private val model by lazy { AddVacateRequestModel() }

    override fun getVacateType(officeId: String) {
        getView()?.showLoad()
        val sub = model.getVacateType(officeId)
                .subscribe({
                    // If getView() is null by the time the result arrives, the result is dropped
                    // without error.
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            vacateTypeBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    getView()?.apply {
                        dismissLoad()
                        // ExceptionHandle turns the throwable into display text, so a failed
                        // request still closes the loader and tells the user.
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addDisposable(sub)
    }

    override fun addVacateRequest(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.addVacateRequest(map)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            addVacateRequestBack(it.data)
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
