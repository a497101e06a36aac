/*
 * Declares the MVP pair for handling a pending item: the presenter loads label data and posts a
 * PendingStateBean, and the view gets the BackWayInfoBack labels and a parameterless completion
 * callback.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.BackWayInfoBack
import com.valvolia.base_utils.mvp.request.epidemic.PendingStateBean

interface IDoPendingContract {

    interface IDoPendingPresenter : IPresenter<IDoPendingView> {

        fun getLabelListInfo()

        fun pendingState(bean: PendingStateBean)
    }


    interface IDoPendingView : IBaseView {

        fun labelListBack(back: BackWayInfoBack?)

        fun doPendingBack()
    }
}
