/*
 * Sends a repair-record node to the model and reports the outcome to the attached view. Each
 * method shows the loader, subscribes to the model's request, and dismisses the loader on any
 * reply. A code of "000000" or "0" counts as success; any other code puts the server's msg on
 * screen, and a thrown error is turned into text by ExceptionHandle. If no view is attached when
 * the reply arrives, view?.run skips everything, including dismissLoad.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.AddNewRepairRecordView
import com.lanlador.repair.mvp.model.AddNewRepairRecordModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import com.valvolia.base_utils.mvp.request.repair.RepairNodeBean

/**
 * A progress note and the finish go to the same endpoint; the bean's fields tell them apart.
 */
class AddNewRepairRecordPresenter : MvpPresenter<AddNewRepairRecordView>() {
    private val model by lazy { AddNewRepairRecordModel() }

    /**
     * Success ends in addNodeBack. finishRepair sends through the same model call but ends in
     * finishRepairBack, so the callback is the only difference between the two.
     */
    fun addRepair(bean: RepairNodeBean?) {
        view?.showLoad()
        val disposable = model.managerRepairNode(bean)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            addNodeBack()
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

    fun finishRepair(bean: RepairNodeBean?) {
        view?.showLoad()
        val disposable = model.managerRepairNode(bean)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            finishRepairBack()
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
