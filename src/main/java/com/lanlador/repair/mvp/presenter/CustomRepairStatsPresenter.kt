/*
 * Loads custom repair stats for the given filter map and hands the reply's data to the view
 * through repairStatsInfoBack. Codes "000000" and "0" count as success. Other codes and thrown
 * errors become a message, and the loader is dismissed either way.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.CustomStatsView
import com.lanlador.repair.mvp.model.CustomRepairStatsModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class CustomRepairStatsPresenter : MvpPresenter<CustomStatsView>() {
    private val model by lazy { CustomRepairStatsModel() }

    /**
     * The map goes to the model as given, null included; nothing here checks or adds a filter.
     */
    fun loadStatistics(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.getRepairStatsInfo(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            repairStatsInfoBack(it.data)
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
