/*
 * Declares the contract for submitting new advice: the presenter first loads the type list for a
 * school, then saves a nullable AdviceInfoBean, and each step has its own view callback.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.advice.AdviceInfoBean

interface ISubmitAdviceContract {
    interface ISubmitAdviceView : IBaseView {
        fun adviceTypeInfoBack(list: List<RepairTypeBeanBack>?)

        fun submitBack()
    }

    interface ISubmitAdvicePresenter : IPresenter<ISubmitAdviceView> {
        fun getAdviceType(schoolId: String?, type: String?)

        fun saveAdviceInfo(info: AdviceInfoBean?)
    }
}
