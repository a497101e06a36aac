/*
 * Pairs the history pending details presenter, which fetches by a string id with no show flag,
 * with a view that receives the nullable HistoryPendingHealthBack through
 * historyPendingDetailsListBack.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.HistoryPendingHealthBack

interface IHistoryPendingDetailsContract {

    interface IHistoryPendingDetailsPresenter : IPresenter<IHistoryPendingDetailsView> {

        fun getHistoryPendingDetailsInfo(id: String)
    }


    interface IHistoryPendingDetailsView : IBaseView {

        fun historyPendingDetailsListBack(back: HistoryPendingHealthBack?)
    }
}
