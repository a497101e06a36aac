/*
 * Feeds the repair monitoring screen with a sorted list of monitoring records for chosen schools,
 * and with the list of schools to choose from. Both requests dismiss the loader on any reply and
 * pass data to the view on "000000" or "0". Otherwise they show the server's msg or
 * ExceptionHandle's text.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.RepairMonitorView
import com.lanlador.repair.mvp.model.RepairMonitorModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter

class RepairMonitorPresenter : MvpPresenter<RepairMonitorView>() {
    private val model by lazy { RepairMonitorModel() }

    /**
     * show false leaves the loader hidden. sort, sortDirection and schools reach the model
     * unchanged.
     */
    fun getMonitoringRecords(sort: String, sortDirection: String, schools: String, show: Boolean) {
        if (show) view?.showLoad()
        val disposable = model.getMonitoringRecords(sort, sortDirection, schools)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            // Null entries are dropped before the view sees the list; if data
                            // itself is null, the view gets null rather than an empty list.
                            repairsMonitoringrecordsBack(it.data?.filterNotNull())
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

    fun getSchoolInfo() {
        view?.showLoad()
        val disposable = model.getSchoolInfo()
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            schoolInfoBack(it.data)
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
