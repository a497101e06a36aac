/*
 * Declares the contract for listing complaint records: the presenter takes a query map built by
 * the caller, and the view gets the nullable page result.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack

interface IComplainRecordContract {
    interface IComplainRecordView : IBaseView {
        fun complainInfoBack(back: ComplainRecordInfoBack?)
    }

    interface IComplainRecordPresenter : IPresenter<IComplainRecordView> {
        /**
         * The map must be non-null, while show is a vararg of Any? that may be empty.
         */
        fun getComplainInfo(map: HashMap<String, Any>, vararg show: Any?)
    }
}
