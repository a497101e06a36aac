/*
 * Loads history entries for the given query map and passes the reply data to historyStateBack.
 */
package com.lanlador.myriadcampuses.mvp.presenter

import com.lanlador.myriadcampuses.base.BasePresenter
import com.lanlador.myriadcampuses.contract.view.HistoryStateView
import com.lanlador.myriadcampuses.mvp.model.HistoryStateModel
import java.util.HashMap

/**
 * 历史动态
 */
class HistoryStatePresenter : BasePresenter<HistoryStateView>() {
    private val model by lazy { HistoryStateModel() }

    fun loadHistoryState(map: HashMap<String, Any>) {
        // Uses call's defaults: the loading dialog shows, and only a 000000 reply reaches
        // historyStateBack.
        call(model.getHistoryState(map)) { historyStateBack(it) }
    }
}
