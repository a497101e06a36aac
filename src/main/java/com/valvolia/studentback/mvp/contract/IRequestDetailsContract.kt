/*
 * Pairs the request details presenter with its view: it fetches details by string id and cancels
 * with an Int status and id, with results reaching the view as RequestDetailsBack or
 * cancelRequestBack.
 */
package com.valvolia.studentback.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.epidemic.RequestDetailsBack

interface IRequestDetailsContract {

    interface IRequestDetailsPresenter : IPresenter<IRequestDetailsView> {

        fun getRequestDetailsInfo(id: String)

        fun cancelRequest(status: Int, id: String)
    }


    interface IRequestDetailsView : IBaseView {

        fun requestDetailsInfoBack(back: RequestDetailsBack?)

        fun cancelRequestBack()
    }
}
