/*
 * Backs the screen for reporting a new repair. It loads the repair types and the repair areas to
 * pick from, then submits the filled-in report. The two lookups copy the returned data into a new
 * mutable list before handing it over, so the view can add to or sort it without touching the
 * reply. submitRepair reports success through submitRepairBack. Every method shows the loader,
 * dismisses it on any reply, and on failure shows the server's msg or ExceptionHandle's text.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.ReportRepairView
import com.lanlador.repair.mvp.model.ReportRepairModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.repair.RepairInfoBean

class ReportRepairPresenter : MvpPresenter<ReportRepairView>() {
    private val model by lazy { ReportRepairModel() }

    /**
     * id and type go to the model as given; a null data field reaches the view as null, not as an
     * empty list.
     */
    fun getRepairType(id: String?, type: String?) {
        view?.showLoad()
        val disposable = model.getRepairType(id, type)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            repairTypeInfoBack(it.data?.toMutableList())
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }

    fun getRepairArea(id: String?) {
        view?.showLoad()
        val disposable = model.getRepairArea(id)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            repairAreaInfoBack(it.data?.toMutableList())
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }

    /**
     * The bean is passed on as given, null included, and nothing here checks its fields.
     */
    fun submitRepair(bean: RepairInfoBean?) {
        view?.showLoad()
        val disposable = model.submitRepairInfo(bean)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            submitRepairBack()
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ExceptionHandle.handleException(it))
                    }
                })
        addSubscription(disposable)
    }
}
