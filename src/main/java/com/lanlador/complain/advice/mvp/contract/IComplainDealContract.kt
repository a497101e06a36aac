/*
 * Declares the contract for handling a complaint: the presenter sends either a DealComplainBean or
 * a BreakDealBean, both nullable, and the view has a no-argument callback for each, so no result
 * data comes back.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.request.complain.BreakDealBean
import com.valvolia.base_utils.mvp.request.complain.DealComplainBean

interface IComplainDealContract {
    interface  IComplainDealView : IBaseView {
        fun dealComplainBack()

        fun breakDealBack()
    }

    interface IComplainDealPresenter : IPresenter<IComplainDealView> {
        fun dealComplain(bean: DealComplainBean?)

        fun breakDeal(bean: BreakDealBean?)
    }
}
