/*
 * Declares the contract for submitting a complaint: the presenter loads complaint types for a
 * school and submits a nullable ComplainInfoBean, with one view callback for each step.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.complain.ComplainInfoBean

interface ISubmitComplainContract {
    interface ISubmitComplainView : IBaseView {
        fun complainTypeInfoBack(list: List<RepairTypeBeanBack>?)

        fun submitInfoBack()
    }

    interface ISubmitComplainPresenter : IPresenter<ISubmitComplainView> {
        fun getComplainType(schoolId: String?, type: String?)

        fun submitComplainInfo(info: ComplainInfoBean?)
    }

}
