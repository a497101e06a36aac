/*
 * Declares the contract for listing advice records: the presenter takes a caller-built query map,
 * and the view receives the nullable page result.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack

interface IAdviceRecordContract {
    interface IAdviceRecordView : IBaseView {
        fun adviceInfoBack(back: AdviceRecordInfoBack?)
    }

    interface IAdviceRecordPresenter : IPresenter<IAdviceRecordView> {
       /**
        * The map is non-null here, while show is a vararg of Any? that can be empty or hold nulls.
        */
       fun getAdviceInfo(map: HashMap<String, Any>, vararg show: Any?)
    }
}
