/*
 * Loads the pending list for the filter parameters in map and delivers it to PendingView through
 * pendingListBack. It shows the response message on a non-success code, or the handled error on
 * failure.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.api.ApiErrorHandler
import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.PendingView
import com.lanlador.myriadcampuses.mvp.model.PendingModel
import java.util.HashMap

/**
 * description：待办
 */
class PendingPresenter : BasePresenter<PendingView>() {

    private val model: PendingModel by lazy {
        PendingModel()
    }

    /**
     * 获取列表
     */
    fun loadPendingList(map: HashMap<String, Any>, vararg show: Any) {
        // Passing any vararg value skips showLoad, so even loadPendingList(map, false) skips it,
        // because only the argument count is checked. dismissLoad runs in both callbacks
        // regardless.
        if (show.isEmpty())
            view?.showLoad()
        addSubscription(model.fetchPending(map)
                .subscribe({
                    view?.run {
                        dismissLoad()
                        if (it.code == "000000") {
                            pendingListBack(it.data)
                        } else {
                            showMsg(it.msg)
                        }
                    }
                }, {
                    view?.run {
                        dismissLoad()
                        showMsg(ApiErrorHandler.handleError(it))
                    }
                }))

    }

}
