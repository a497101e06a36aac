package com.lanlador.repair.mvp.presenter

import com.lanlador.repair.contract.view.DealRepairRecordView
import com.lanlador.repair.mvp.model.DealRepairRecordModel
import com.valvolia.base_utils.api.ExceptionHandle
import com.valvolia.base_utils.base.MvpPresenter
import java.util.HashMap

class DealRepairRecordPresenter : MvpPresenter<DealRepairRecordView>() {
    private val model by lazy { DealRepairRecordModel() }

    /**
     * A tab's first page shows the loader; paging and refresh pass pageAdd false.
     */
    fun getDealRepairRecordInfo(map: HashMap<String, Any>, pageAdd: Boolean = true) {
        if (pageAdd) view?.showLoad()
        // The screen reuses one map for every request. A reply whose request has since been
        // replaced (another tab was picked meanwhile) is dropped, so it can't land in that tab.
        val sent = HashMap(map)
        val disposable = model.getDealRepairRecordInfo(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000" || it.code == "0") {
                            if (map == sent) dealRepairRecordInfoBack(it.data)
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
