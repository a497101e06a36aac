/*
 * Loads repair stats for a filter map and routes the reply three ways. Data goes to
 * repairStatsInfoBack on "000000" or "0", noLookPermissionBack is called on the refusal code, and
 * the server's msg is shown for anything else. A thrown error shows ExceptionHandle's text, and
 * the loader is dismissed in every case while a view is attached.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.RepairStatsView
import com.lanlador.repair.mvp.model.RepairStatsModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class RepairStatsPresenter : MvpPresenter<RepairStatsView>() {
    private val model by lazy { RepairStatsModel() }

    /**
     * A refusal (the user may not see the statistics) opens the no-permission dialog instead of a
     * toast.
     */
    fun getRepairStatsInfo(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.getRepairStatsInfo(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            repairStatsInfoBack(it.data)
                        } else if (it.code == NO_LOOK_PERMISSION) {
                            noLookPermissionBack()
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

    companion object {
        /**
         * Checked only after the success codes; a reply with exactly this code never reaches
         * showMsg.
         */
        const val NO_LOOK_PERMISSION = "000003"
    }
}
