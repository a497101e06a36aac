/*
 * Binds the back request list presenter to its view; getBackRequestList takes only a show flag and
 * the view receives a nullable BackRequestListBack.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.BackRequestListBack

interface IBackRequestContract {

    interface IBackRequestPresenter : IPresenter<IBackRequestView> {

        fun getBackRequestList(show: Boolean)
    }


    interface IBackRequestView : IBaseView {

        fun backRequestListBack(back: BackRequestListBack?)
    }
}
