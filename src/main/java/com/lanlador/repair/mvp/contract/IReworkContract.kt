/*
 * Pairs one presenter request that sends a nullable ReworkBean with a single no-argument view
 * callback.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.request.repair.ReworkBean

interface IReworkContract {

    interface IReworkView : IBaseView {

        fun reworkBack()
    }

    interface IReworkPresenter : IPresenter<IReworkView> {

        fun repairRework(reworkBean: ReworkBean?)
    }
}
