/*
 * Pairs one presenter request that submits a nullable PostEvaluateBean with a single no-argument
 * view callback, so the view gets no data back from it.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.request.repair.PostEvaluateBean

interface IRepairEvaluateContract {

    interface IRepairEvaluateView : IBaseView {

        fun submitEvaluateBack()
    }

    interface IRepairEvaluatePresenter : IPresenter<IRepairEvaluateView> {

        fun submitEvaluateInfo(evaluateBean: PostEvaluateBean?)
    }
}
