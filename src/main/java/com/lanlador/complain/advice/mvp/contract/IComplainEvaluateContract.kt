/*
 * Declares the contract for evaluating a complaint: one nullable ComplainEvaluateBean goes out,
 * and a no-argument callback tells the view it finished.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.request.complain.ComplainEvaluateBean

interface IComplainEvaluateContract {
    interface IComplainEvaluateView : IBaseView {
        fun complainEvaluateBack()
    }

    interface IComplainEvaluatePresenter : IPresenter<IComplainEvaluateView> {
        fun complainEvaluate(bean: ComplainEvaluateBean?)
    }

}
