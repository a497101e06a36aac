/*
 * Declares the contract for adding family information. The model returns an Observable of
 * BaseCall<Any>. The presenter trigger returns nothing, so the view learns the outcome through
 * addFamilyBack, which takes a nullable payload.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import io.reactivex.Observable
import java.util.HashMap

interface IAddUserFamilyInfoContract {
    interface IAddUserFamilyModel {
        fun addFamilyInfo(map:HashMap<String,Any>):Observable<BaseCall<Any>>
    }

    interface IAddUserFamilyPresenter : IPresenter<IAddUserFamilyInfoView> {
        fun addFamilyInfo(map:HashMap<String,Any>)
    }

    interface IAddUserFamilyInfoView : IBaseView {
        fun addFamilyBack(back:Any?)
    }
}
