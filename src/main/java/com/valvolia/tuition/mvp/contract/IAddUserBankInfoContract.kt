/*
 * Declares the contract for adding bank information. The model returns an Observable of
 * BaseCall<Any>. The presenter trigger returns nothing, so the view hears the outcome through
 * addBankBack, which takes a nullable payload.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import io.reactivex.Observable
import java.util.HashMap

interface IAddUserBankInfoContract {
    interface IAddUserBankModel {
        fun addBankInfo(map:HashMap<String,Any>):Observable<BaseCall<Any>>
    }


    interface IAddUserBankPresenter : IPresenter<IAddUserBankInfoView> {
        fun addBankInfo(map:HashMap<String,Any>)
    }

    interface IAddUserBankInfoView : IBaseView {
        fun addBankBack(back:Any?)
    }
}
