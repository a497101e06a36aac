/*
 * Declares the MVP pair for adding a new back request: the presenter loads address and user base
 * info and submits an AddBackRequestBean, while the view receives the area list, the user info and
 * a submit callback.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.UserBaseInfoBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.request.epidemic.AddBackRequestBean

interface IAddNewRequestContract {

    interface IAddNewRequestPresenter : IPresenter<IAddNewRequestView> {

        fun getAddressInfo()

        fun submitInfo(info: AddBackRequestBean)

        fun getUserBaseInfo()
    }


    interface IAddNewRequestView : IBaseView {

        fun addressInfoBack(rooms: MutableList<AreaInfoBack>?)

        fun submitBack()

        fun userBaseInfoBack(back: UserBaseInfoBack?)
    }
}
