package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.RepairRecordView
import com.lanlador.repair.mvp.model.RepairRecordModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class RepairRecordPresenter : MvpPresenter<RepairRecordView>() {
    private val model by lazy { RepairRecordModel() }

    fun getRepairRecordList(map: HashMap<String, Any>) {
        view?.showLoad()
        // The screen reuses one map for every request. A reply whose request has since been
        // replaced (another tab was picked meanwhile) is dropped, so it can't land in that tab.
        val sent = HashMap(map)
        val disposable = model.getRepairInfo(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            if (map == sent) repairInfoBack(it.data)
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
     * Paging and refresh: the loader only when show is true.
     */
    fun loadRepairRecordList(map: HashMap<String, Any>, show: Boolean) {
        if (show) view?.showLoad()
        // The screen reuses one map for every request. A reply whose request has since been
        // replaced (another tab was picked meanwhile) is dropped, so it can't land in that tab.
        val sent = HashMap(map)
        val disposable = model.getRepairInfo(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            if (map == sent) repairInfoBack(it.data)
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
