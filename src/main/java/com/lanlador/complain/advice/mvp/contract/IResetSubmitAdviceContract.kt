/*
 * Declares the contract for resubmitting advice with a nullable SubmitAdviceBean; the view only
 * learns that it finished.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.request.advice.SubmitAdviceBean

interface IResetSubmitAdviceContract {
    interface IResetSubmitAdviceView : IBaseView {
        fun submitAdviceBack()
    }

    interface IResetSubmitAdvicePresenter : IPresenter<IResetSubmitAdviceView> {
        fun submitAdvice(bean: SubmitAdviceBean?)
    }
}
