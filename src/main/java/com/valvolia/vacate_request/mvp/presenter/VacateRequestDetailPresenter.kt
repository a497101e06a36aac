/*
 * Loads one leave request's detail by id and cancels a request described by a map, passing each
 * result to its own view callback. Each call shows a loader and closes it on success or error.
 * Only a "000000" code forwards the data; any other code shows the response message. Thrown errors
 * are converted by ExceptionHandle into text for showMsg. Both subscriptions go to addDisposable.
 */
package com.valvolia.vacate_request.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.vacate_request.mvp.contract.IVacateRequestDetailContract
import com.valvolia.vacate_request.mvp.model.VacateRequestDetailModel
import java.util.HashMap

class VacateRequestDetailPresenter : MvpPresenter<IVacateRequestDetailContract.IVacateRequestDetailView>(), IVacateRequestDetailContract.IVacateRequestDetailPresenter {

    /**
     * Created lazily on first use and reused by both calls.
     */
    private val model by lazy { VacateRequestDetailModel() }

    override fun getVacateRequestDetail(id: String) {
        getView()?.showLoad()
        val sub = model.getVacateRequestDetail(id)
                .subscribe({
                    // A null view at callback time drops the detail without error.
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            vacateRequestDetailBack(it.data)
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

    override fun cancelVacateRequest(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.cancelVacateRequest(map)
                .subscribe({
                    getView()?.apply {
                        // Closed before the code check, so the loader ends whether the
                        // cancellation is accepted or rejected.
                        dismissLoad()
                        if (it.code == "000000") {
                            cancelVacateRequestBack(it.data)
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
