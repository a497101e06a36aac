/*
 * Searches repair staff by the criteria in the map and hands the matches to repairPersonBack on
 * "000000" or "0". Other codes show the server's msg, and thrown errors show ExceptionHandle's
 * text. The loader is dismissed on each reply.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.RepairPersonView
import com.lanlador.repair.mvp.model.SearchRepairPersonModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class SearchRepairPersonPresenter : MvpPresenter<RepairPersonView>() {
    private val model by lazy { SearchRepairPersonModel() }

    /**
     * Each call starts its own request, and a reply from an earlier search is delivered just like
     * one from the latest.
     */
    fun searchRepairPerson(map: HashMap<String, Any>) {
        view?.showLoad()
        val disposable = model.getRepairPersonList(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            repairPersonBack(it.data)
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
