/*
 * Pairs the BackPendingDes presenter, which fetches by string id with a show flag, with a view
 * receiving the nullable RequestDetailsBack result.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.RequestDetailsBack

interface IBackPendingDesContract {

    interface IBackPendingDesPresenter : IPresenter<IBackPendingDesView> {

        fun getBackPendingDesInfo(id: String, show: Boolean)
    }


    interface IBackPendingDesView : IBaseView {

        fun backPendingDesInfoBack(back: RequestDetailsBack?)
    }
}
