/*
 * Declares the contract for adding an address. The model returns an Observable of BaseCall<Any>.
 * The presenter is bound to the address view and returns nothing, so the view receives the outcome
 * through a callback that takes a nullable payload.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import io.reactivex.Observable
import java.util.HashMap

interface IAddUserAddressInfoContract {
    interface IAddUserAddressModel {
        fun addAddressInfo(map:HashMap<String,Any>): Observable<BaseCall<Any>>
    }

    interface IAddUserAddressPresenter : IPresenter<IAddUserAddressInfoView> {
        fun addAddressInfo(map:HashMap<String,Any>)
    }

    interface IAddUserAddressInfoView : IBaseView {
        fun addAddressBack(back:Any?)
    }
}
