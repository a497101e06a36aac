/*
 * Defines the MVP contract for editing a user's base information. The presenter passes a nullable
 * MyData to the model, which returns an untyped BaseCall, and the view is told through
 * editBaseInfoBack.
 */
package com.valvolia.tuition.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.bean.BaseCall
import com.valvolia.base_utils.mvp.back.tuition.MyData

import io.reactivex.Observable

interface IUserBaseInfoContract {

    interface IUserBaseInfoView : IBaseView {

        fun editBaseInfoBack(back: Any?)
    }

    interface IUserBaseInfoModel  {

        fun editBaseInfo(data: MyData?): Observable<BaseCall<Any>>

    }

    interface IUserBaseInfoPresenter : IPresenter<IUserBaseInfoView>{

        fun editBaseInfo(data: MyData?)

    }

}
