/*
 * Declares the contract for adding contract information. The model returns an Observable of
 * BaseCall<Any>. The presenter trigger returns nothing, so the view learns the outcome through
 * addInfoBack, which takes a nullable payload.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import io.reactivex.Observable
import java.util.HashMap

interface IAddUserContractContract {
    interface IAddUserContractModel {
        fun addContractInfo(map:HashMap<String,Any>):Observable<BaseCall<Any>>
    }

    interface IAddUserContractPresenter : IPresenter<IAddUserContractView> {
        fun addContractInfo(map:HashMap<String,Any>)
    }

    interface IAddUserContractView : IBaseView {
        fun addInfoBack(back:Any?)
    }
}
