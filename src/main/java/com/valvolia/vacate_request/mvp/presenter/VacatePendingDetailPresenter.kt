/*
 * Loads one pending leave's detail by id and sends an approval action as a map, passing each
 * result to its own view callback. Both calls show a loader, subscribe to the model's stream and
 * close the loader on either outcome. A "000000" code forwards the data to vacatePendingDetailBack
 * or pendingBack; any other code shows the response message. Errors are worded by ExceptionHandle.
 * The two calls share no state besides the lazily built model.
 */
package com.valvolia.vacate_request.mvp.presenter

import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.vacate_request.mvp.contract.IVacatePendingDetailContract
import com.valvolia.vacate_request.mvp.model.VacatePendingDetailModel
import java.util.HashMap

class VacatePendingDetailPresenter : MvpPresenter<IVacatePendingDetailContract.IVacatePendingDetailView>(), IVacatePendingDetailContract.IVacatePendingDetailPresenter {

    /**
     * Built on first use and shared by both calls.
     */
    private val model by lazy { VacatePendingDetailModel() }

    override fun getVacatePendingDetail(id: String) {
        getView()?.showLoad()
        val sub = model.getVacatePendingDetail(id)
                .subscribe({
                    getView()?.apply {
                        dismissLoad()
                        if (it.code == "000000") {
                            vacatePendingDetailBack(it.data)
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

    override fun doPending(map: HashMap<String, Any>) {
        getView()?.showLoad()
        val sub = model.doPending(map)
                .subscribe({
                    getView()?.apply {
                        // The loader closes before the code check, so a rejected action does not
                        // leave it showing.
                        dismissLoad()
                        if (it.code == "000000") {
                            pendingBack(it.data)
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
        // Kept through addDisposable, like the detail subscription above.
        addDisposable(sub)
    }
}
