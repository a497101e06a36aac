/*
 * Declares the view and presenter pair for the detail screen of one advice record. The presenter
 * takes a record id or a parameter map to fetch, delete, accept or annul, and the view has a
 * callback named after each of those four requests.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.advice.AdviceDesInfoBack

interface IAdviceDesInfoContract {
    interface IAdviceDesInfoView : IBaseView {
        fun adviceDesInfoBack(back: AdviceDesInfoBack?)

        fun deleteBack()

        fun isAcceptBack()

        fun annulAdviceBack()
    }

    interface IAdviceDesInfoPresenter : IPresenter<IAdviceDesInfoView> {
        fun getAdviceDesInfo(id: String?)

        fun deleteAdviceRecord(id: String?)

        fun isAcceptAdvice(map: HashMap<String, Any>?)

        fun annulAdvice(id: String?)
    }
}
