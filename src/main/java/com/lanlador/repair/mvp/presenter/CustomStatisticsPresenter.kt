/*
 * Loads custom repair statistics for the filter map and hands the data to repairStatisticsInfoBack
 * on "000000" or "0", else shows a message. The view type and callback are the same ones
 * RepairStatisticsPresenter uses, though each presenter calls a different model.
 */
package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.RepairStatisticsView
import com.lanlador.repair.mvp.model.CustomStatisticsModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class CustomStatisticsPresenter : MvpPresenter<RepairStatisticsView>() {
    private val model by lazy { CustomStatisticsModel() }

    fun loadStatistics(map: HashMap<String, Any>?) {
        view?.showLoad()
        val disposable = model.getRepairStatisticsInfo(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            repairStatisticsInfoBack(it.data)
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
