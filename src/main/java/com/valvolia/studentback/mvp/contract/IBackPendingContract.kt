/*
 * Binds the back pending list presenter to its view; the presenter takes a query map and a show
 * flag, and results arrive through backPendingListBack as a nullable BackPendingListBack.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.BackPendingListBack
import java.util.HashMap

interface IBackPendingContract {

    interface IBackPendingPresenter : IPresenter<IBackPendingView> {

        fun getBackPendingList(map: HashMap<String, Any>, show: Boolean)
    }


    interface IBackPendingView : IBaseView {

        fun backPendingListBack(back: BackPendingListBack?)
    }
}
