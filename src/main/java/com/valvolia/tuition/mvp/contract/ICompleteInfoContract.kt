/*
 * Declares two lookups keyed by a customerId string. One fetches the completion state of the
 * user's information and the other fetches the user's base information. Each has a model
 * Observable, a presenter trigger that returns nothing, and a nullable view callback.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.UserBaseInfoBack
import com.valvolia.base_utils.mvp.back.tuition.UserInfoCompleteStateBack
import io.reactivex.Observable

interface ICompleteInfoContract {
    interface ICompleteInfoModel {
        fun getCompleteState(customerId:String):Observable<BaseCall<UserInfoCompleteStateBack>>

        fun getUserBaseInfo(customerId:String):Observable<BaseCall<UserBaseInfoBack>>

    }

    interface ICompleteInfoPresenter : IPresenter<ICompleteInfoView> {
        fun getCompleteState(customerId:String)

        fun getUserBaseInfo(customerId:String)

    }

    interface ICompleteInfoView : IBaseView {
        fun completeStateBack(back:UserInfoCompleteStateBack?)

        /**
         * The callback name differs from the request name: getUserBaseInfo is paired with
         * userBaseDataBack.
         */
        fun userBaseDataBack(back:UserBaseInfoBack?)

    }


}
