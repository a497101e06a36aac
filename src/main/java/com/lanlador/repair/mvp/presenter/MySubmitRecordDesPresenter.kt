/*
 * Drives the detail screen of a repair record the user submitted: loading it, annulling it and
 * deleting it, each keyed by the record id. Every method shows the loader, subscribes to one model
 * request and dismisses the loader on any reply. It then calls its own view callback when the code
 * is "000000" or "0", and otherwise shows the server's msg or, for a thrown error,
 * ExceptionHandle's text. Nothing here ties the three calls together or orders them.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.MySubmitRecordDesView
import com.lanlador.repair.mvp.model.MySubmitRecordDesModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter

class MySubmitRecordDesPresenter : MvpPresenter<MySubmitRecordDesView>() {
    private val model by lazy { MySubmitRecordDesModel() }

    /**
     * The reply's data goes to recordDesInfoBack as given; the id is not checked before the
     * request.
     */
    fun getRecordDes(id: String?) {
        view?.showLoad()
        val disposable = model.getRecordDesInfo(id)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            recordDesInfoBack(it.data)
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
     * Annul and delete share one shape: both pass only the id and report success through a
     * callback with no data. Only the model request and the callback name differ.
     */
    fun annulRepairRecord(id: String?) {
        view?.showLoad()
        val disposable = model.annulRepairRecord(id)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            annulRepairRecordBack()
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
     * A refused delete leaves the view with just the server's msg; deleteRepairRecordBack is
     * reached only on "000000" or "0".
     */
    fun deleteRepairRecord(id: String?) {
        view?.showLoad()
        val disposable = model.deleteRepairRecord(id)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            deleteRepairRecordBack()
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
