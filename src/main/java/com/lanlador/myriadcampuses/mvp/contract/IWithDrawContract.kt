/*
 * Pairs a presenter that submits a whole list of WithDrawReq entries in one call with a view told
 * of completion through a callback that has no data.
 */
package com.lanlador.myriadcampuses.mvp.contract

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.base.IPresenter
import com.lanlador.myriadcampuses.mvp.bean.request.WithDrawReq

interface
IWithDrawContract {

    interface IWithDrawPresenter : IPresenter<IWithDrawView> {
        fun submit(list: MutableList<WithDrawReq>)
    }

    interface IWithDrawView : IBaseView {
        fun submitBack()
    }
}
