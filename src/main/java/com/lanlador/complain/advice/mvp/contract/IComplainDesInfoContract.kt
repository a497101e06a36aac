/*
 * Declares the contract for the detail screen of one complaint: each presenter request takes only
 * a nullable id, and only the fetch delivers data to the view; cancel and delete just signal
 * completion.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.complain.ComplainDesInfoBack

interface IComplainDesInfoContract {
    interface IComplainDesInfoView : IBaseView {
        fun complainDesInfoBack(back: ComplainDesInfoBack?)

        fun cancelComplainBack()

        fun deleteComplainBack()
    }

    interface IComplainDesInfoPresenter : IPresenter<IComplainDesInfoView> {
        fun getComplainDesInfo(id: String?)

        fun cancelComplain(id: String?)

        fun deleteComplainRecord(id: String?)
    }
}
